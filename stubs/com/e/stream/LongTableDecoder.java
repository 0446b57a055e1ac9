package com.e.stream;

/**
 * STAND-IN for the product's hidden-table block engine behind ChannelCodec (its key is expanded
 * into hidden lookup tables). By design it reads no table: dispatch throws, so the hidden table
 * stays unavailable at run time. words is the scratch state ChannelCodec.close wipes.
 */
final class LongTableDecoder {

    final long[] words = new long[4];

    LongTableDecoder(byte[] key) {
    }

    static Object dispatch(Object[] args, int key1, int key2, int seed) {
        throw new IllegalStateException("hidden table not in the tree");
    }
}
