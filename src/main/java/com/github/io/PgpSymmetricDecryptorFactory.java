/*
 * Builds PgpDecryptor objects for one symmetric algorithm, digest calculator and s2k count, all
 * set at construction. The shorter constructors fill in a new ModificationDetector and the count
 * 0x60 where these are not given, and all of them end in the four-argument constructor, which
 * checks the count. createDecryptor makes sure a SecureRandom exists, either one set through
 * setRandom or a new one. It then returns an anonymous decryptor that runs the block cipher over
 * the input and remembers the IV it used.
 */
package com.github.io;

import org.bouncycastle.operator.DigestCalculator;

import java.security.SecureRandom;

import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.openpgp.PGPException;

public class PgpSymmetricDecryptorFactory {

    /**
     * This initial value is always overwritten, because every constructor ends in the
     * four-argument one that assigns the checked count.
     */
    private int s2kCount = 0x60;
    private int encryptionAlgorithm;
    private DigestCalculator digestCalculator;
    private SecureRandom random;

    public PgpSymmetricDecryptorFactory(int encryptionAlgorithm) {
        this(encryptionAlgorithm, new ModificationDetector());
    }

    public PgpSymmetricDecryptorFactory(int encryptionAlgorithm, int s2kCount) {
        this(encryptionAlgorithm, new ModificationDetector(), s2kCount);
    }

    public PgpSymmetricDecryptorFactory(int encryptionAlgorithm, DigestCalculator digestCalculator) {
        this(encryptionAlgorithm, digestCalculator, 0x60);
    }

    public PgpSymmetricDecryptorFactory(int encryptionAlgorithm, DigestCalculator digestCalculator, int s2kCount) {
        this.encryptionAlgorithm = encryptionAlgorithm;
        this.digestCalculator = digestCalculator;

        // Only 0 to 255 is accepted; 256 or -1, for example, throws before the count is stored.
        if ((s2kCount < 0) || (s2kCount > 0xff)) {
            throw new IllegalArgumentException("s2KCount value outside of range 0 to 255.");
        }

        this.s2kCount = s2kCount;
    }

    /**
     * Creates a {@link PgpDecryptor} with the given passphrase.
     *
     * @param passPhrase the passphrase used as the key.
     * @return a {@link PgpDecryptor} instance.
     */
    public PgpDecryptor createDecryptor(char[] passPhrase) {
        if (random == null) {
            random = new SecureRandom();
        }

        return new PgpDecryptor(encryptionAlgorithm, digestCalculator, s2kCount, random, passPhrase) {
            // Shadowed by the iv parameter below, hence this.iv. It holds the last IV used so
            // getIv can return it, and it is null before the first decrypt.
            private byte[] iv;

            @Override
            public byte[] decrypt(byte[] key, byte[] encData, int offset, int length) throws PGPException {
                // Delegates with a null IV, so a fresh random IV as long as the cipher's block
                // size is generated.
                return decrypt(key, null, encData, offset, length);
            }

            @Override
            public byte[] decrypt(byte[] key, byte[] iv, byte[] encData, int offset, int length) throws PGPException {
                try {
                    BlockCipherEngine2 engine = AlgorithmRegistry.createBlockCipher(encryptionAlgorithm);
                    if (iv != null) {
                        this.iv = iv;
                    } else {
                        if (random == null) {
                            random = new SecureRandom();
                        }

                        this.iv = new byte[engine.getBlockSize()];
                        random.nextBytes(this.iv);
                    }

                    CipherEngine2 cipherEngine = CryptoUtils3.initCipherWithIv(true, engine, key, this.iv);
                    // The output buffer has the input length and is returned whole; doFinal writes
                    // after the bytes that processBytes already produced.
                    byte[] dataBytes = new byte[length];
                    int outLength = cipherEngine.processBytes(encData, offset, length, dataBytes, 0);

                    cipherEngine.doFinal(dataBytes, outLength);
                    return dataBytes;
                } catch (InvalidCipherTextException e) {
                    // Cipher text errors are rethrown as PGPException, with the cause kept.
                    throw new PGPException("decryption failed: " + e.getMessage(), e);
                }
            }

            @Override
            public byte[] getIv() {
                return iv;
            }
        };
    }

    public PgpSymmetricDecryptorFactory setRandom(SecureRandom random) {
        this.random = random;
        return this;
    }
}
