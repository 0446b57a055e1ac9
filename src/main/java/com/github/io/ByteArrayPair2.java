/*
 * Holds two byte arrays as a fixed pair; the getters return the stored array references
 * themselves, uncopied.
 */
package com.github.io;

public class ByteArrayPair2 {
    private final byte[] first;
    private final byte[] second;

    public ByteArrayPair2(byte[] first, byte[] second) {
        this.first = first;
        this.second = second;
    }

    public byte[] getSecond() {
        return second;
    }

    public byte[] getFirst() {
        return first;
    }
}
