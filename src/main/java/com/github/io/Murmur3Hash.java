package com.github.io;

import java.nio.charset.StandardCharsets;

/**
 * MurmurHash3 (x86, 32-bit, seed 0). Callers pick the input by a pair of keys whose sum is the
 * case number; hash and dispatch are the same entry: case 0 hashes a CharSequence (its UTF-8
 * bytes), case 1 a range of a byte array (data, offset, length).
 */
public final class Murmur3Hash {

    private Murmur3Hash() {
    }

    public static Object hash(Object[] args, int key, int salt, int hash) {
        return dispatch(args, key, salt, hash);
    }

    public static Object dispatch(Object[] args, int key, int salt, int hash) {
        switch (key + salt) {
            case 0: {
                byte[] data = args[0].toString().getBytes(StandardCharsets.UTF_8);
                return murmur3(data, 0, data.length);
            }
            case 1:
                return murmur3((byte[]) args[0], ((Number) args[1]).intValue(), ((Number) args[2]).intValue());
            default:
                throw new IllegalArgumentException();
        }
    }

    private static int murmur3(byte[] data, int offset, int length) {
        final int c1 = 0xcc9e2d51;
        final int c2 = 0x1b873593;
        int h = 0;
        int end = offset + (length & ~3);
        for (int i = offset; i < end; i += 4) {
            int k = (data[i] & 0xff) | (data[i + 1] & 0xff) << 8 | (data[i + 2] & 0xff) << 16 | data[i + 3] << 24;
            k *= c1;
            k = Integer.rotateLeft(k, 15);
            k *= c2;
            h ^= k;
            h = Integer.rotateLeft(h, 13);
            h = h * 5 + 0xe6546b64;
        }
        int k = 0;
        switch (length & 3) {
            case 3:
                k ^= (data[end + 2] & 0xff) << 16;
            case 2:
                k ^= (data[end + 1] & 0xff) << 8;
            case 1:
                k ^= data[end] & 0xff;
                k *= c1;
                k = Integer.rotateLeft(k, 15);
                k *= c2;
                h ^= k;
        }
        h ^= length;
        h ^= h >>> 16;
        h *= 0x85ebca6b;
        h ^= h >>> 13;
        h *= 0xc2b2ae35;
        h ^= h >>> 16;
        return h;
    }
}
