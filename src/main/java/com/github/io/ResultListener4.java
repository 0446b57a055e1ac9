/*
 * Callback that receives a result code, a message and ResponseData through onResult.
 */
package com.github.io;

public interface ResultListener4 {
   void onResult(int code, String message, ResponseData data);
}
