/*
 * Maps a cipher algorithm identifier to a RandomBytesSource that is configured with the caller's
 * SecureRandom and a size matching that algorithm. forOid tests the identifier against known
 * constants in a fixed order and returns from the first test that passes. Most matches go through
 * createCipher. The tripleDesAlgorithm and cipher64 matches get a dedicated DesEdeKeyGenerator or
 * DesKeyGenerator instead.
 */
package com.github.io;

import java.security.SecureRandom;

public class CipherFactory {
    /**
     * Private, so the class is never instantiated and is used only through its static methods.
     */
    private CipherFactory() {
    }

    /**
     * Builds a new RandomBytesSource and configures it with random and keySize before returning
     * it, so each caller gets its own ready instance.
     */
    private static RandomBytesSource createCipher(
            SecureRandom random,
            int keySize) {
        RandomBytesSource cipher = new RandomBytesSource();
        cipher.configure(new CipherInitParams(random, keySize));
        return cipher;
    }

    /**
     * For example, an algorithm that passes the aesAlgorithm22 test gets a source configured with
     * 192. An identifier that passes no test throws IllegalArgumentException with the identifier
     * in the message; null is never returned.
     */
    public static RandomBytesSource forOid(
            org.bouncycastle.asn1.l algorithm,
            SecureRandom random)
            throws IllegalArgumentException {
        if (NistObjectIds.aesAlgorithm2.s(algorithm)) {
            return createCipher(random, 128);
        }
        if (NistObjectIds.aesAlgorithm22.s(algorithm)) {
            return createCipher(random, 192);
        }
        if (NistObjectIds.aesAlgorithm42.s(algorithm)) {
            return createCipher(random, 256);
        }

        if (NistObjectIds.aesAlgorithm6.s(algorithm)) {
            return createCipher(random, 128);
        }
        if (NistObjectIds.aesAlgorithm26.s(algorithm)) {
            return createCipher(random, 192);
        }
        if (NistObjectIds.aesAlgorithm46.s(algorithm)) {
            return createCipher(random, 256);
        }

        if (Encodable.tripleDesAlgorithm.s(algorithm)) {
            DesEdeKeyGenerator keyGen = new DesEdeKeyGenerator();
            keyGen.configure(new CipherInitParams(random, 192));
            return keyGen;
        }

        if (ExtendedCipherOids.cipher128.s(algorithm)) {
            return createCipher(random, 128);
        }
        if (ExtendedCipherOids.cipher192.s(algorithm)) {
            return createCipher(random, 192);
        }
        if (ExtendedCipherOids.cipher256.s(algorithm)) {
            return createCipher(random, 256);
        }
        if (BlockCipherOids.cipher128.s(algorithm)) {
            return createCipher(random, 128);
        }
        if (AlternateCipherOids.cipher128.s(algorithm)) {
            return createCipher(random, 128);
        }
        if (LegacyCipherOids.cipher64.s(algorithm)) {
            DesKeyGenerator keyGen = new DesKeyGenerator();
            keyGen.configure(new CipherInitParams(random, 64));
            return keyGen;
        }
        if (Encodable.cipher128AltAlgorithm.s(algorithm)) {
            return createCipher(random, 128);
        }
        if (Encodable.cipher128Algorithm.s(algorithm)) {
            return createCipher(random, 128);
        }
        throw new IllegalArgumentException("cannot recognise cipher: " + algorithm);
    }
}
