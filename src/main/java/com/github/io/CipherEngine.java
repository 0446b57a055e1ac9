/*
 * Cipher contract: init with a flag and key marker, then encrypt or decrypt byte arrays.
 */
package com.github.io;

import org.bouncycastle.crypto.InvalidCipherTextException;

public interface CipherEngine {

    byte[] encrypt(byte[] data);

    byte[] decrypt(byte[] encryptText) throws InvalidCipherTextException;

    void init(boolean b, KeyPairMarker keyPairMarker);
}
