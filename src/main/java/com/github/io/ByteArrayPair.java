/*
 * Holds two byte arrays and an int count as a KeyPairMarker; the arrays are cloned with Bouncy
 * Castle Arrays.clone on construction and on every getter call.
 */
package com.github.io;

public class ByteArrayPair implements KeyPairMarker {
    private byte[] first;
    private byte[] second;
    private int count;

    public ByteArrayPair(byte[] first, byte[] second, int count) {
        this.first = org.bouncycastle.util.Arrays.clone(first);
        this.second = org.bouncycastle.util.Arrays.clone(second);
        this.count = count;
    }

    public byte[] getFirst() {
        return org.bouncycastle.util.Arrays.clone(first);
    }

    public byte[] getSecond() {
        return org.bouncycastle.util.Arrays.clone(second);
    }

    public int getCount() {
        return count;
    }

}
