/*
 * Holds salt, IV, iteration count, key size, nonce and a flag as a parameter spec for key
 * derivation. Byte arrays are copied when they come in and when they go out, so callers never
 * share the stored arrays. The shorter constructors fill in a key size of -1, a null nonce and a
 * false flag.
 */
package com.github.io;

import java.security.spec.AlgorithmParameterSpec;

public class KeyDerivationSpec implements AlgorithmParameterSpec {
    private int iterationCount;
    private int keySize;
    private byte[] salt;
    private byte[] iv;
    private byte[] nonce;
    private boolean flag;


    public KeyDerivationSpec(byte[] salt, byte[] iv, int iterationCount) {
        this(salt, iv, iterationCount, -1,null,false);
    }

    public int getKeySize() {
        return keySize;
    }

    /**
     * Returns a copy, so changing the result does not alter the spec.
     */
    public byte[] getSalt() {
        return org.bouncycastle.util.Arrays.clone(salt);
    }

    public byte[] getIv() {
        return org.bouncycastle.util.Arrays.clone(iv);
    }

    public int getIterationCount() {
        return iterationCount;
    }

    public byte[] getNonce() {
        return org.bouncycastle.util.Arrays.clone(nonce);
    }

    public boolean isFlag() {
        return flag;
    }

    /**
     * The flag is the only value that can change after construction.
     */
    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public KeyDerivationSpec(byte[] salt, byte[] iv,  int iterationCount, int keySize, byte[] nonce) {
        this(salt, iv, iterationCount, keySize, nonce,false);
    }

    public KeyDerivationSpec(byte[] salt, byte[] iv, int iterationCount, int keySize, byte[] nonce, boolean flag) {
        // A null salt or IV is kept as null rather than copied.
        if (salt != null) {
            this.salt = new byte[salt.length];
            System.arraycopy(salt, 0, this.salt, 0, salt.length);
        } else {
            this.salt = null;
        }
        if (iv != null) {
            this.iv = new byte[iv.length];
            System.arraycopy(iv, 0, this.iv, 0, iv.length);
        } else {
            this.iv = null;
        }
        this.iterationCount = iterationCount;
        this.keySize = keySize;
        this.nonce = org.bouncycastle.util.Arrays.clone(nonce);
        this.flag = flag;
    }

}
