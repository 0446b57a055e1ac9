package com.github.io;

import java.security.SecureRandom;

public class RandomUtils {
    /**
     * Uniform random int from [0..n) -- between 0 (inclusive) and n (exclusive).
     */
    static int nextBoundedInt(SecureRandom rndSrc, int n) {
        // For a power of two, this scales the 31-bit value by n. For n = 8 it keeps the top 3
        // bits.
        if ((-n & n) == n) // i.e., n is a power of 2
        {
            return (int) (((long) n * (rndSrc.nextInt() >>> 1)) >> 31);
        }

        int bits, val;
        do {
            bits = (rndSrc.nextInt() >>> 1);
            val = bits % n;
        } while (bits - val + (n - 1) < 0);

        return val;
    }

}
