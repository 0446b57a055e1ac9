/*
 * Adapts R61 to BlockCipherEngine: init creates the engine on its first call and reinitialises it
 * on every call, and processBlock passes the bytes through a, f and b.
 */
package com.github.io;

import java.math.BigInteger;

public class RsaBlockCipher implements BlockCipherEngine {
    private R61 engine;

    @Override
    public int getInputBlockSize() {
        return engine.d();
    }

    @Override
    public int getOutputBlockSize() {
        return engine.c();
    }

    @Override
    public byte[] processBlock(byte[] buf, int off, int len) {
        // Using processBlock before init throws IllegalStateException instead of a null
        // dereference.
        if (engine == null)
            throw new IllegalStateException("RSA engine not initialised");

        BigInteger input = engine.a(buf, off, len);
        BigInteger result = engine.f(input);
        return engine.b(result);
    }

    @Override
    public void init(boolean forEncryption, KeyParams param) {
        if (engine == null)
            engine = new R61();

        engine.e(forEncryption, param);
    }
}
