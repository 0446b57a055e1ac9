package com.cipher.stream;

/**
 * STAND-IN for the cursor/state object of the product's hidden string decoders (TransactionLimitChecker, CardSession, RootStateBitMasks, HexCodec2); only those
 * decoders use it. It holds the fields they read and write and nothing else: it decodes nothing and
 * holds no table, by design.
 */
public final class DecodeState {

    public int index;

    public int offset;
}
