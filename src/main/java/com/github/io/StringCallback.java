/*
 * Single-method callback that receives one string result.
 */
package com.github.io;

public interface StringCallback {
    void onResult(String serial);
}
