/*
 * Single-method callback that receives one String per call.
 */
package com.github.io;

public interface MessageCallback {
    void onMessage(String error);
}
