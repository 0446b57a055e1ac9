/*
 * Declares what an implementation supplies: an algorithm id, an Encoder built from a key, and a
 * SecureRandom.
 */
package com.github.io;

import java.security.SecureRandom;

import org.bouncycastle.openpgp.PGPException;

public interface PgpCryptoProvider
{
    int getAlgorithm();

    Encoder createDecryptor(byte[] key)
            throws PGPException;

    SecureRandom getRandom();
}
