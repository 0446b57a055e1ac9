package com.codec.engine;

/**
 * STAND-IN for the cursor/state object of the product's hidden string decoders (ErrorReporter); only those
 * decoders use it. It holds the fields they read and write and nothing else: it decodes nothing and
 * holds no table, by design.
 */
public final class CryptoHelper {

    public int key;

    public int index;
}
