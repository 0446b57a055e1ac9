package com.github.io;

import java.security.SecureRandom;

public class RandomBytesSource {
    protected SecureRandom random;
    protected int byteLength;

    /**
     * Gets the next random data bytes.
     *
     * @return the next random data bytes
     */
    public byte[] nextRandomBytes()
    {
        // configure must run first, or random is null.
        byte[] nonce = new byte[byteLength];
        random.nextBytes(nonce);
        return nonce;
    }

    public void configure(CipherInitParams params)
    {
        this.random = params.getRandom();
        // Rounds bits up to whole bytes: 128 gives 16, 129 gives 17.
        this.byteLength = (params.getBitLength() + 7) / 8;
    }
}
