/*
 * Pairs a ByteArrayData with key bytes; the constructor stores a clone of the array, so later
 * changes to the caller's array do not reach it, while getBytes returns that stored clone itself.
 */
package com.github.io;

public class WrappedKey
    implements KeyPairMarker
{
    private final ByteArrayData keyAlgorithm;
    private final byte[] keyData;

    public WrappedKey(ByteArrayData keyAlgorithm, byte[] keyData)
    {
        this.keyAlgorithm = keyAlgorithm;
        this.keyData = org.bouncycastle.util.Arrays.clone(keyData);
    }

    public ByteArrayData getKey() {
        return keyAlgorithm;
    }

    public byte[] getBytes() {
        return keyData;
    }
}
