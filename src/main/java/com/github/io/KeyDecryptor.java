/*
 * Keeps a passphrase and a DecryptorProvider. It fetches key material by id from the provider and
 * derives key bytes from the passphrase with an S2K specifier, while session-key decryption is
 * left to subclasses.
 */
package com.github.io;

import org.bouncycastle.operator.DigestCalculator;

import org.bouncycastle.openpgp.PGPException;

public abstract class KeyDecryptor {
    private char[] passPhrase;
    private DecryptorProvider keyRing;

    protected KeyDecryptor(char[] passPhrase, DecryptorProvider keyRing) {
        // The array is kept by reference, so changes the caller makes to it afterwards are seen by
        // decryptKey.
        this.passPhrase = passPhrase;
        this.keyRing = keyRing;
    }

    public DigestCalculator getKey(int keyID) throws PGPException {
        return keyRing.get(keyID);
    }

    public byte[] decryptKey(int keyAlgorithm, Signature2 s2k) throws PGPException
    {
        return KeyDerivationUtil.makeKeyFromPassPhrase(keyRing, keyAlgorithm, s2k, passPhrase);
    }

    public abstract byte[] decryptSessionKey(int keyID, byte[] keyBlock, byte[] iv, byte[] cv, int maxChecksum, int keySize)
            throws PGPException;
}
