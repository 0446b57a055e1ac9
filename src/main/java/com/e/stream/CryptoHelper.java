package com.e.stream;

import com.github.io.ClosableResource;

/**
 * A keyed cipher over whole messages; with(iv) gives the same cipher bound to an IV or associated
 * data.
 */
public interface CryptoHelper extends ClosableResource {

    byte[] encrypt(byte[] plain);

    byte[] decrypt(byte[] cipher);

    CryptoHelper with(byte[] iv);
}
