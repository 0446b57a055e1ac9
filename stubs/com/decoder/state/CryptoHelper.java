package com.decoder.state;

/**
 * STAND-IN for the cursor/state object of the product's hidden string decoders (RootStateBitMasks); only those
 * decoders use it. It holds the fields they read and write and nothing else: it decodes nothing and
 * holds no table, by design.
 */
public final class CryptoHelper {

    public int seed;

    public int index;
}
