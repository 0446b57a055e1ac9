/*
 * Wraps a byte array together with a separately stored length so the pair can serve as a value
 * key. The array is cloned on the way in and on the way out, and equality and hashing use both the
 * length and the full array contents.
 */
package com.github.io;

public class ByteArrayKey {
    private byte[] data;
    private int length;

    public ByteArrayKey(byte[] data, int length) {
        this.data = org.bouncycastle.util.Arrays.clone(data);
        this.length = length;
    }

    public int getLength() {
        return length;
    }

    public byte[] getData() {
        return org.bouncycastle.util.Arrays.clone(data);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ByteArrayKey)) {
            return false;
        }

        ByteArrayKey other = (ByteArrayKey) o;

        // The stored length is compared on its own, so two keys with equal bytes but different
        // lengths are unequal.
        if (other.length != length) {
            return false;
        }

        return org.bouncycastle.util.Arrays.areEqual(data, other.data);
    }

    @Override
    public int hashCode() {
        return length ^ org.bouncycastle.util.Arrays.hashCode(data);
    }
}
