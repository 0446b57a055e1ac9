/*
 * Static helpers for unsigned 320-bit numbers held as five 64-bit words, least significant word
 * first at index 0. They copy, compare, test for zero or one, allocate five- or ten-word arrays,
 * and convert to and from BigInteger.
 */
package com.github.io;

import java.math.BigInteger;

public abstract class Nat320 {
    public static void a(long[] x, int xOff, long[] z, int zOff) {
        z[zOff] = x[xOff];
        z[zOff + 1] = x[xOff + 1];
        z[zOff + 2] = x[xOff + 2];
        z[zOff + 3] = x[xOff + 3];
        z[zOff + 4] = x[xOff + 4];
    }

    public static void b(long[] x, long[] z) {
        z[0] = x[0];
        z[1] = x[1];
        z[2] = x[2];
        z[3] = x[3];
        z[4] = x[4];
    }

    public static long[] c() {
        return new long[5];
    }

    public static long[] d() {
        // Ten words, twice the five-word size that c returns.
        return new long[10];
    }

    /**
     * Scans from the most significant word down and returns at the first difference.
     */
    public static boolean e(long[] x, long[] y) {
        for (int i = 4; i >= 0; --i) {
            if (x[i] != y[i]) {
                return false;
            }
        }

        return true;
    }

    public static long[] f(BigInteger x) {
        // Negative values, and values wider than 320 bits, cannot fit five unsigned words.
        if (x.signum() < 0 || x.bitLength() > 320) {
            throw new IllegalArgumentException();
        } else {
            long[] z = c();

            // Each pass stores the low 64 bits and shifts them off until x is zero, and the width
            // check keeps i below 5. For 2^64 + 5, z[0] is 5 and z[1] is 1.
            for(int i = 0; x.signum() != 0; ++i) {
                z[i] = x.longValue();
                x = x.shiftRight(64);
            }

            return z;
        }
    }

    public static boolean g(long[] x) {

        // True only for the value one: word 0 is 1 and the four higher words are 0.
        if (x[0] != 1L) {
            return false;
        }
        for (int i = 1; i < 5; ++i) {
            if (x[i] != 0L) {
                return false;
            }
        }

        return true;
    }

    public static boolean h(long[] x) {
        for (int i = 0; i < 5; ++i) {
            if (x[i] != 0L) {
                return false;
            }
        }

        return true;
    }

    public static BigInteger i(long[] x) {
        byte[] bs = new byte[40];

        for(int i = 0; i < 5; ++i) {
            long x_i = x[i];
            if (x_i != 0L) {
                // Minus binds tighter than the shift, so word i lands at byte offset (4 - i) * 8:
                // word 4 at 0, word 0 at 32, giving big-endian order. Zero words are skipped
                // because the array starts zeroed.
                BytePacker.longToBigEndian(x_i, bs, 4 - i << 3);
            }
        }

        // Signum 1 reads the 40 bytes as a nonnegative magnitude, even when the top bit is set.
        return new BigInteger(1, bs);
    }


}
