package com.github.io;

/**
 * STAND-IN for the product's reader of its hidden resource blob (ResourceTable's table). By design it
 * decodes nothing and holds no table: decode throws, so the hidden table stays unavailable at run time,
 * as the empty hidden data in this tree already makes it.
 */
public final class ByteDecoder {

    private ByteDecoder() {
    }

    public static Object decode(Object[] args, int key1, int key2, int seed) {
        throw new IllegalStateException("hidden method table not available");
    }
}
