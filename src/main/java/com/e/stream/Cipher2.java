package com.e.stream;

import com.github.io.ClosableResource;

/**
 * A 64-bit block cipher working on whole blocks held in a long; close drops the key schedule.
 */
public abstract class Cipher2 implements ClosableResource {

    public abstract long encryptBlock(long block);

    public abstract long decryptBlock(long block);

    @Override
    public abstract void close();
}
