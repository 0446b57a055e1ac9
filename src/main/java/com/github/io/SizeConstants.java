package com.github.io;

/**
 * Groups fixed integer sizes and a modulus as package-private constants; nothing here is computed.
 */
class SizeConstants
{
    static final int SIZE_IV = 16;
    static final int MODULUS = 12289;
    static final int SIZE_POLY = 1792;
    static final int SIZE_SB = 32;
    static final int SIZE_SEED = 256;
    static final int SIZE_PUBLIC = 1024;
}
