package com.cipher.stream;

/**
 * STAND-IN for the cursor/state object of the product's hidden string decoders (CvmResetWindow); only those
 * decoders use it. It holds the fields they read and write and nothing else: it decodes nothing and
 * holds no table, by design. Its decoding calls throw.
 */
public final class BlockMixer {

    public int position;

    public int left;

    public int right;

    public static void reverseWords(int[] words) {
        throw new IllegalStateException("hidden method table not available");
    }

    public static int mixWord(int word) {
        throw new IllegalStateException("hidden method table not available");
    }
}
