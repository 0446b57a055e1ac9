/*
 * Loads OpenPGP keys from files or streams, and writes a file's content through a
 * DataStreamGenerator into a byte array. The find methods decode the input into a key ring
 * collection and scan every ring and key in iteration order. They return the first key that passes
 * the encryption or signing test, or throw IllegalArgumentException when none does. The file
 * variants delegate to findEncryptionKey and findSigningKey and close their stream in a finally
 * block, so it is closed on both success and failure.
 */
package com.github.io;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.NoSuchProviderException;
import java.util.Iterator;

import org.bouncycastle.openpgp.PGPException;

class PgpKeyLoader {
    static byte[] armorFileToBytes(String filename, int lineWrap) throws IOException {
        ByteArrayOutputStream bs = new ByteArrayOutputStream();
        DataStreamGenerator wc = new DataStreamGenerator(lineWrap);
        // Content is written into bs through the generator's stream; the generator is closed
        // before bs is read so that anything it emits on close is part of the result.
        PgpUtil.writeFile(wc.open(bs), 'b', new File(filename));
        wc.close();
        return bs.toByteArray();
    }

    static PgpPublicKey findEncryptionKeyFromFile(String filename) throws IOException, PGPException {
        InputStream publicKeyIn = new BufferedInputStream(new FileInputStream(filename));
        try {
            return findEncryptionKey(publicKeyIn);
        } finally {
            publicKeyIn.close();
        }
    }

    static PgpPublicKey findEncryptionKey(InputStream in) throws IOException, PGPException {
        PublicKeyRingCollection pgpKeyRing = new PublicKeyRingCollection(PgpUtil.getDecoderStream(in), new DefaultFingerprintCalculator());
        Iterator<PublicKeyRing> keyRingIter = pgpKeyRing.getKeyRings();
        while (keyRingIter.hasNext()) {
            Iterator<PgpPublicKey> keyIter = keyRingIter.next().getPublicKeys();
            while (keyIter.hasNext()) {
                PgpPublicKey key = keyIter.next();
                // Only the first match is returned, so with several encryption keys the earliest
                // one in the first ring that has one wins.
                if (key.isEncryptionKey()) return key;
            }
        }
        throw new IllegalArgumentException("Can't find encryption key in key ring.");
    }

    static PgpSecretKey findDecryptionKey(SecretKeyRingCollection pgpSec, long keyID, char[] pass)
            throws PGPException, NoSuchProviderException {
        // An unknown key ID yields null rather than an exception; a found key is unlocked with
        // pass using the provider named BC.
        PgpProtectedKey pgpSecKey = pgpSec.getSecretKey(keyID);
        if (pgpSecKey == null) {
            return null;
        }

        return pgpSecKey.extractKey(
                new DecryptorBuilder().setProvider("BC").build(pass));
    }

    static PgpProtectedKey findSigningKeyFromFile(String filename) throws IOException, PGPException {
        InputStream publicKeyIn = new BufferedInputStream(new FileInputStream(filename));
        try {
            return findSigningKey(publicKeyIn);
        } finally {
            publicKeyIn.close();
        }
    }

    static PgpProtectedKey findSigningKey(InputStream in) throws IOException, PGPException {
        SecretKeyRingCollection pgpKeyRing = new SecretKeyRingCollection(PgpUtil.getDecoderStream(in), new DefaultFingerprintCalculator());
        Iterator<SecretKeyRing> keyRingIter = pgpKeyRing.getKeyRings();
        while (keyRingIter.hasNext()) {
            Iterator<PgpProtectedKey> keyIter = keyRingIter.next().getSecretKeys();
            while (keyIter.hasNext()) {
                PgpProtectedKey key = keyIter.next();
                if (key.isSigningKey()) return key;
            }
        }
        throw new IllegalArgumentException("Can't find signing key in key ring.");
    }
}
