/*
 * Receives byte data, either alone or together with a long value.
 */
package com.github.io;

public interface DataCallback {
    void onBytes(byte[] data);
    void onEntry(long sr, byte[] data);
}
