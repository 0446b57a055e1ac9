/*
 * Holds an IV as an AlgorithmParameterSpec and copies the bytes on construction and on every read,
 * so callers cannot change the stored array.
 */
package com.github.io;

import java.security.spec.AlgorithmParameterSpec;

public class IvParameterSpecWrapper implements AlgorithmParameterSpec {
    private final byte[] iv;

    public IvParameterSpecWrapper(byte[] iv) {
        this.iv = org.bouncycastle.util.Arrays.clone(iv);
    }

    public byte[] getIv() {
        return org.bouncycastle.util.Arrays.clone(this.iv);
    }
}
