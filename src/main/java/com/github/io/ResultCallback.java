/*
 * Callback that receives a numeric status and its accompanying string data.
 */
package com.github.io;

public interface ResultCallback {
    void onStatus(int status,String data);
}
