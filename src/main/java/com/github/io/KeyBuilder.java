package com.github.io;

import org.bouncycastle.openpgp.PGPException;

public interface KeyBuilder
{
    /**
     * Build a key transform.
     *
     * @param forEncryption true for encryption, false for decryption.
     * @param encAlgorithm the algorithm ID.
     * @param key key bytes.
     * @return the transform built for the key.
     * @throws PGPException on failure.
     */
    public StreamTransform buildKey(boolean forEncryption, int encAlgorithm, byte[] key)
        throws PGPException;

}
