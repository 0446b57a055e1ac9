/*
 * Closable session that encrypts and decrypts byte arrays and can be rebound to an authentication
 * tag.
 */
package com.e.stream;

import com.github.io.ClosableResource;

public interface CipherSession extends ClosableResource {

    byte[] encrypt(byte[] plain);

    byte[] decrypt(byte[] cipher);

    CipherSession with(byte[] authTag);
}
