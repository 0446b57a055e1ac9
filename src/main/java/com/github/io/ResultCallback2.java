/*
 * Callback with one method that receives a single string result.
 */
package com.github.io;

public interface ResultCallback2 {
    void onResult(String string);
}
