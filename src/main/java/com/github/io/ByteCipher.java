/*
 * Contract for byte-array encryption and decryption, each returning the resulting bytes.
 */
package com.github.io;

public interface ByteCipher {
    byte[] encrypt(byte[] plainBytes);

    byte[] decrypt(byte[] plainBytes);
}
