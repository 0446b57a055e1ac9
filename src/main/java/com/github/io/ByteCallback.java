/*
 * Callback contract that receives incoming and outgoing byte arrays through two separate methods.
 */
package com.github.io;

public interface ByteCallback {
    void onBytesIn(byte[] result);
    void onBytesOut(byte[] result);
}
