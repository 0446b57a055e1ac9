/*
 * Keeps its own copy of a byte range, taken at construction; getBytes returns that internal array,
 * not another copy.
 */
package com.github.io;

public class ByteArrayData implements KeyPairMarker {
    private byte[] bytes;

    public ByteArrayData(byte[] bytes) {
        this(bytes, 0, bytes.length);
    }

    public byte[] getBytes() {
        return bytes;
    }

    public ByteArrayData(byte[] bytes, int offset, int length) {
        this.bytes = new byte[length];

        System.arraycopy(bytes, offset, this.bytes, 0, length);
    }

}
