package com.github.io;

import java.security.spec.AlgorithmParameterSpec;

/**
 * Holds an IV. The array passes through ArrayHashes.copy both when stored and when returned.
 */
public class IvParameterSpecWrapper implements AlgorithmParameterSpec {
    private final byte[] iv;

    public IvParameterSpecWrapper(byte[] iv) {
        this.iv = ArrayHashes.copy(iv);
    }

    public byte[] getIv() {
        return ArrayHashes.copy(this.iv);
    }
}
