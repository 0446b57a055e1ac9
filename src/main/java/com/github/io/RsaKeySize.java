/*
 * Lists RSA key lengths in bits; size() returns the number each constant was created with, such as
 * 3072 for _3072.
 */
package com.github.io;

public enum RsaKeySize implements LengthProvider {
    @Deprecated
    _1024(1024),
    @Deprecated
    _2048(2048),
    _3072(3072),
    _4096(4096),
    _8192(8192);
    
    private final int bits;

    private RsaKeySize(int bits2) {
        this.bits = bits2;
    }

    @Override
    public int size() {
        return this.bits;
    }
}
