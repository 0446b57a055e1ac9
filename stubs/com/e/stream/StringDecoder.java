package com.e.stream;

/**
 * STAND-IN for the product's decoder of its hidden strings (StreamSession's two texts). By design it
 * decodes nothing: decode returns null, so the hidden strings stay unavailable at run time.
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static Object decode(Object[] args, int key1, int key2, int seed) {
        return null;
    }
}
