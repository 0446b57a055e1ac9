/*
 * Runs a lattice key exchange over 1024-coefficient polynomials. generateKeyPair makes a public
 * key and a transformed secret, encapsulate turns a public key into a ciphertext and shared key,
 * and sharedSecretFromCiphertext recovers the same key from that ciphertext and the secret.
 * NttTransform does the polynomial arithmetic and byte encoding, and FalconMath the sign encoding
 * of the key. Both sides finish with hashSeed, so the two key derivations must stay in step. A
 * public key is an encoded polynomial with a 32-byte seed at offset 1792; a ciphertext is an
 * encoded polynomial with 256 bytes of packed 2-bit hints.
 */
package com.github.io;

import java.security.SecureRandom;

class NewHopeKemHelper {
    private static final boolean DEBUG_ENABLED = false;
    public static final int SEED_BYTES = 32;
    public static final int POLY_SIZE = 1024;
    public static final int COMPRESSED_OFFSET = 1824;
    public static final int DOUBLE_POLY_SIZE = 2048;

    /**
     * Reads a public key: decodes the polynomial from r and copies the 32-byte seed at offset 1792
     * into z.
     */
    static void packPolyWithSeed(short[] pA, byte[] z, byte[] r) {
        NttTransform.fromBytes(pA, r);

        System.arraycopy(r, 1792, z, 0, 32);
    }

    static void unpackCompressed(short[] pB, short[] bpBytes, byte[] bBytes) {
        NttTransform.fromBytes(pB, bBytes);

        // Each byte expands to four 2-bit values, lowest bits first; byte 0xE4 (binary 11100100)
        // gives 0, 1, 2, 3.
        for (int i = 0; i < 256; ++i) {
            int v = bBytes[i + 1792] & 255;

            bpBytes[i * 4] = (short) (v & 3);
            bpBytes[i * 4 + 1] = (short) (v >>> 2 & 3);
            bpBytes[i * 4 + 2] = (short) (v >>> 4 & 3);
            bpBytes[i * 4 + 3] = (short) (v >>> 6);
        }
    }

    static void storeSeedAndPoly(byte[] output, short[] poly, byte[] seed) {
        NttTransform.toBytes(output, poly);
        // Append the seed after the encoded polynomial
        System.arraycopy(seed, 0, output, 1792, 32);
    }

    static void packCompressed(byte[] a, short[] h, short[] bpBytes) {
        NttTransform.toBytes(a, h);
        // Pack four 2-bit values into each byte after the encoded polynomial
        for (int i = 0; i < 256; ++i) {
            a[i + 1792] = (byte) (bpBytes[i * 4] | bpBytes[i * 4 + 1] << 2 | bpBytes[i * 4 + 2] << 4 | bpBytes[i * 4 + 3] << 6);
        }
    }

    static void expandSeed(short[] a, byte[] seed) {
        NttTransform.fromSeed(a, seed);
    }

    public static void generateKeyPair(SecureRandom random, byte[] publicKey, short[] a) {
        byte[] b = new byte[32];
        random.nextBytes(b);
        // The seed is hashed before it is expanded and stored, so the published seed is the
        // digest, and encapsulate expands it to the same polynomial.
        hashSeed(b);

        short[] s = new short[1024];
        expandSeed(s, b);

        byte[] noise1 = new byte[32];
        random.nextBytes(noise1);
        // The caller's array receives the secret, sampled with nonce 0 and kept in transformed
        // form for sharedSecretFromCiphertext.
        NttTransform.sampleNoise(a, noise1, (byte) 0);
        NttTransform.forward(a);

        short[] noise2 = new short[1024];
        NttTransform.sampleNoise(noise2, noise1, (byte) 1);
        NttTransform.forward(noise2);

        short[] s2 = new short[1024];
        NttTransform.multiply(s, a, s2);

        short[] y = new short[1024];
        NttTransform.add(s2, noise2, y);

        storeSeedAndPoly(publicKey, y, b);
    }

    static void hashSeed(byte[] seed) {
        Sha256Digest2 SHA384Digest = new Sha256Digest2(256);
        SHA384Digest.update(seed, 0, 32);
        SHA384Digest.doFinal(seed, 0);
    }

    public static void sharedSecretFromCiphertext(byte[] key, short[] sk, byte[] ciphertext) {
        short[] d = new short[1024];
        short[] h = new short[1024];
        unpackCompressed(d, h, ciphertext);

        short[] tmpPoly = new short[1024];
        NttTransform.multiply(sk, d, tmpPoly);
        NttTransform.inverse(tmpPoly);
        FalconMath.decodeSigns(key, tmpPoly, h);
        hashSeed(key);
    }

    public static void encapsulate(SecureRandom sr, byte[] k, byte[] c, byte[] serverReceived) {
        short[] pB = new short[1024];
        byte[] seed = new byte[32];
        packPolyWithSeed(pB, seed, serverReceived);
        short[] bp = new short[1024];
        expandSeed(bp, seed);

        byte[] bPrimeSeed = new byte[32];
        sr.nextBytes(bPrimeSeed);

        short[] sp = new short[POLY_SIZE];
        // Nonces 0 to 3 draw separate noise streams from one fresh seed. The third noise is added
        // after the inverse transform, so it is never transformed itself.
        NttTransform.sampleNoise(sp, bPrimeSeed, (byte) 0);
        NttTransform.forward(sp);
        short[] ep = new short[POLY_SIZE];
        NttTransform.sampleNoise(ep, bPrimeSeed, (byte) 1);
        NttTransform.forward(ep);
        short[] bpSp = new short[POLY_SIZE];
        NttTransform.multiply(bp, sp, bpSp);
        NttTransform.add(bpSp, ep, bpSp);

        short[] v = new short[POLY_SIZE];
        NttTransform.multiply(pB, sp, v);
        NttTransform.inverse(v);
        short[] epp = new short[POLY_SIZE];
        NttTransform.sampleNoise(epp, bPrimeSeed, (byte) 2);
        NttTransform.add(v, epp, v);

        short[] h = new short[POLY_SIZE];
        FalconMath.encodeSigns(h, v, bPrimeSeed, (byte) 3);

        packCompressed(c, bpSp, h);

        // Derive the shared key and hash it
        FalconMath.decodeSigns(k, v, h);
        hashSeed(k);
    }
}
