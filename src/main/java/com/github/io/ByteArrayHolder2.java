/*
 * Holds a byte array and returns that same reference from getData.
 */
package com.github.io;

public class ByteArrayHolder2 implements YG {
    byte[] data;

    public ByteArrayHolder2(byte[] data) {
        this.data = data;
    }
    public byte[] getData() {
        return data;
    }
}
