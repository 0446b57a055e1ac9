/*
 * Builds PGP data encryptors for one symmetric algorithm id, with an optional SecureRandom and an
 * integrity-packet flag set through chained setters. createDecryptor creates a CipherEncryptor. It
 * looks up the algorithm's BlockCipherSpec, initialises a CipherEngine from the spec, the flag and
 * the key, and later wraps an output stream in an EncryptingOutputStream using that engine. The
 * flag is read when the engine is built and read again in getKeyParams, so set it before creating
 * encryptors.
 */
package com.github.io;

import org.bouncycastle.operator.DigestCalculator;

import java.io.OutputStream;
import java.security.SecureRandom;

import org.bouncycastle.openpgp.PGPException;

public class PgpDataEncryptorBuilder
        implements PgpCryptoProvider {
    private int algorithm;
    private SecureRandom secureRandom;
    private boolean useIntegrityPacket;

    public PgpDataEncryptorBuilder(
            int encAlgorithm) {
        // The field is assigned before the check, but an id of 0 throws, so no builder is returned
        // for it.
        this.algorithm = encAlgorithm;

        // algorithm 0 is the null cipher
        if (encAlgorithm == 0) {
            throw new IllegalArgumentException("null cipher specified");
        }
    }

    public PgpDataEncryptorBuilder setSecureRandom(SecureRandom secureRandom) {
        this.secureRandom = secureRandom;
        return this;
    }

    @Override
    public int getAlgorithm() {
        return algorithm;
    }

    /**
     * Controls whether integrity packets should be used.
     *
     * @param useIntegrityPacket pass true if integrity packets should be used.
     */
    public PgpDataEncryptorBuilder setUseIntegrityPacket(boolean useIntegrityPacket) {
        this.useIntegrityPacket = useIntegrityPacket;
        return this;
    }

    @Override
    public Encoder createDecryptor(byte[] key)
            throws PGPException {

        return new CipherEncryptor(key);
    }

    @Override
    public SecureRandom getRandom() {
        // Created lazily on the first call and reused afterwards. A setSecureRandom call made
        // later replaces it.
        if (secureRandom == null) {
            secureRandom = new SecureRandom();
        }

        return secureRandom;
    }

    private class CipherEncryptor
            implements Encoder {
        private final CipherEngine engine;

        CipherEncryptor(byte[] key)
                throws PGPException {
            // Reads the outer builder's algorithm at construction, so each encryptor uses the id
            // fixed in the constructor.
            BlockCipherSpec blockCipherSpec = AlgorithmRegistry.getCipherSpec(algorithm);

            try {
                engine = CipherFactory.initCipher(true, blockCipherSpec, useIntegrityPacket, key);
            } catch (IllegalArgumentException e) {
                // Argument errors from engine setup surface as PGPException, keeping the original
                // exception as the cause.
                throw new PGPException("invalid parameters: " + e.getMessage(), e);
            }
        }

        @Override
        public int getBlockSize() {
            return engine.getBlockSize();
        }

        @Override
        public DigestCalculator getKeyParams() {
            // Gives a new DefaultRandom only while integrity packets are enabled, and null
            // otherwise.
            return (useIntegrityPacket) ? new DefaultRandom() : null;
        }

        @Override
        public OutputStream wrapStream(OutputStream unencOut) {
            return new EncryptingOutputStream(unencOut, engine);
        }
    }
}
