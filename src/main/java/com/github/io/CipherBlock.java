/*
 * Holds cipher parameters, a key size, an IV and an optional tag. The IV and tag arrays are cloned
 * when stored and again when returned, so callers never share the instance's arrays.
 */
package com.github.io;

public class CipherBlock implements KeyPairMarker {
    private int keySize;
    private byte[] iv;
    private ByteArrayData params;
    private byte[] tag;

    public CipherBlock(ByteArrayData params, int keySize, byte[] iv) {
        // The three-argument form stores a null tag.
        this(params, keySize, iv, (byte[])null);
    }

    public byte[] getTag() {
        return org.bouncycastle.util.Arrays.clone(this.tag);
    }

    public ByteArrayData getParams() {
        return this.params;
    }

    public int getKeySize() {
        return this.keySize;
    }

    public byte[] getIv() {
        return org.bouncycastle.util.Arrays.clone(this.iv);
    }

    public CipherBlock(ByteArrayData params, int keySize, byte[] iv, byte[] tag) {
        this.params = params;
        this.keySize = keySize;
        this.iv = org.bouncycastle.util.Arrays.clone(iv);
        this.tag = org.bouncycastle.util.Arrays.clone(tag);
    }
}
