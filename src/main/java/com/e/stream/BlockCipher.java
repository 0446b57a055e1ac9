package com.e.stream;

/**
 * Encrypts or decrypts whole arrays of blocks; with(byte[]) yields another BlockCipher.
 */
public interface BlockCipher extends CryptoHelper {
    byte[][] decryptAll(byte[][] blocks);

    byte[][] encryptAll(byte[][] blocks);

    BlockCipher with(byte[] bytes);
}
