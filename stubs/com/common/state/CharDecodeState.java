package com.common.state;

/**
 * STAND-IN for the cursor/state object of the product's hidden string decoders (TraceSession); only those
 * decoders use it. It holds the fields they read and write and nothing else: it decodes nothing and
 * holds no table, by design.
 */
public final class CharDecodeState {

    public int index;

    public int shift;

    public char current;
}
