/*
 * Bundles a password, a salt, an iteration count and key, IV and tag lengths as a KeySpec.
 */
package com.github.io;

import java.security.spec.KeySpec;

public class PbeKeySpec
        implements KeySpec {
    private final char[] password;
    private final byte[] salt;
    private final int iterationCount;
    private final int keyLength;
    private final int ivLength;
    private final int tagLength;

    public PbeKeySpec(char[] password, byte[] salt, int iterationCount, int keyLength, int ivLength, int tagLength) {
        this.password = password;
        // The salt is cloned here and again in getSalt, so neither the caller's array nor the
        // returned copy can change the stored salt. The password array, by contrast, is stored and
        // returned as the same reference.
        this.salt = org.bouncycastle.util.Arrays.clone(salt);
        this.iterationCount = iterationCount;
        this.keyLength = keyLength;
        this.ivLength = ivLength;
        this.tagLength = tagLength;
    }

    public int getKeyLength() {
        return this.keyLength;
    }

    public int getIterationCount() {
        return this.iterationCount;
    }

    public int getTagLength() {
        return this.tagLength;
    }

    public int getIvLength() {
        return this.ivLength;
    }

    public char[] getPassword() {
        return this.password;
    }

    public byte[] getSalt() {
        return org.bouncycastle.util.Arrays.clone(this.salt);
    }
}
