package com.cipher.engine;

/**
 * STAND-IN for the cursor/state object of the product's hidden string decoders (SM1); only those
 * decoders use it. It holds the fields they read and write and nothing else: it decodes nothing and
 * holds no table, by design.
 */
public final class DataFormatter {

    public int position;

    public char current;
}
