package com.common.encoding;

/**
 * STAND-IN for the cursor/state object of the product's hidden string decoders (DecryptingStream); only those
 * decoders use it. It holds the fields they read and write and nothing else: it decodes nothing and
 * holds no table, by design. Its decoding calls throw.
 */
public final class TagEncoder {

    public int index;

    public int left;

    public int right;

    public static void reverse(int[] words) {
        throw new IllegalStateException("hidden method table not available");
    }

    public static int mix(int word) {
        throw new IllegalStateException("hidden method table not available");
    }
}
