package com.cipher.stream;

/**
 * STAND-IN for the cursor/state object of the product's hidden string decoders (StringDecodeException, TransactionLimitChecker, DeviceFingerprint); only those
 * decoders use it. It holds the fields they read and write and nothing else: it decodes nothing and
 * holds no table, by design. Its decoding calls throw.
 */
public final class CipherState {

    public int position;

    public int offset;

    public int index;

    public int key;

    public static char[] prepare(long key, char[] data, int shift) {
        throw new IllegalStateException("hidden method table not available");
    }

    public static char[] decrypt(long key, char[] data, int shift) {
        throw new IllegalStateException("hidden method table not available");
    }
}
