/*
 * Carries the inputs for an HKDF derivation: the input keying material, an optional salt, info
 * bytes and a skipSalt flag. Arrays are cloned when they come in and again in every getter, so
 * callers and this object do not hold the same arrays.
 */
package com.github.io;

import org.bouncycastle.crypto.DerivationParameters;

public class HkdfParameters implements DerivationParameters {
    private final byte[] ikm;
    private final byte[] info;
    private final boolean skipSalt;
    private final byte[] salt;

    /**
     * Normalizes the input: a null IKM is rejected, a null or empty salt is stored as null, and a
     * null info becomes an empty array.
     */
    private HkdfParameters(byte[] ikm2, boolean skipSalt2, byte[] salt2, byte[] info2) {
        if (ikm2 == null) {
            throw new IllegalArgumentException("IKM (input keying material) should not be null");
        }
        this.ikm = org.bouncycastle.util.Arrays.clone(ikm2);
        this.skipSalt = skipSalt2;
        if (salt2 == null || salt2.length == 0) {
            this.salt = null;
        } else {
            this.salt = org.bouncycastle.util.Arrays.clone(salt2);
        }
        if (info2 == null) {
            this.info = new byte[0];
        } else {
            this.info = org.bouncycastle.util.Arrays.clone(info2);
        }
    }

    public static HkdfParameters of(byte[] ikm2) {
        return new HkdfParameters(ikm2, false, null, null);
    }

    /**
     * Sets skipSalt to true with no salt, whereas of leaves it false.
     */
    public static HkdfParameters withInfo(byte[] ikm2, byte[] info2) {
        return new HkdfParameters(ikm2, true, null, info2);
    }

    public byte[] getIkm() {
        return org.bouncycastle.util.Arrays.clone(this.ikm);
    }

    public byte[] getInfo() {
        return org.bouncycastle.util.Arrays.clone(this.info);
    }

    public byte[] getSalt() {
        return org.bouncycastle.util.Arrays.clone(this.salt);
    }

    public boolean isSkipSalt() {
        return this.skipSalt;
    }

    public HkdfParameters(byte[] ikm2, byte[] salt2, byte[] info2) {
        this(ikm2, false, salt2, info2);
    }
}
