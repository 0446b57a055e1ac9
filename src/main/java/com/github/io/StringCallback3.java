/*
 * Single-method callback that receives one String result from an operation.
 */
package com.github.io;

public interface StringCallback3 {
    void onResult(String result);
}
