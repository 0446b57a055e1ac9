/*
 * Field arithmetic on 512-bit elements held as eight longs, with word 0 holding the lowest 64
 * coefficients. Each method writes its result into a caller-supplied array. xor, copy, multiply,
 * mulX, mulByX8 and square read all the input they need before writing each output word, so the
 * output may be one of the input arrays. The multiplying methods and square reduce their results
 * back to eight words, so calls can be chained directly.
 */
package com.github.io;

/**
 * Arithmetic on 512-bit binary field elements stored as eight longs,
 * reduced by x^512 + x^8 + x^5 + x^2 + 1 (0x125).
 */
public class GaloisFieldOps512 {

    public static final int WORDS = 8;

    public static void xor(final long[] x, final long[] y, final long[] z) {
        z[0] = x[0] ^ y[0];
        z[1] = x[1] ^ y[1];
        z[2] = x[2] ^ y[2];
        z[3] = x[3] ^ y[3];
        z[4] = x[4] ^ y[4];
        z[5] = x[5] ^ y[5];
        z[6] = x[6] ^ y[6];
        z[7] = x[7] ^ y[7];
    }

    public static void copy(final long[] x, final long[] z) {
        z[0] = x[0];
        z[1] = x[1];
        z[2] = x[2];
        z[3] = x[3];
        z[4] = x[4];
        z[5] = x[5];
        z[6] = x[6];
        z[7] = x[7];
    }

    public static boolean equal(final long[] x, final long[] y) {
        // Differences are OR-ed over all eight words with no early exit, so the work does not
        // depend on where the inputs differ.
        long d = 0;
        d |= x[0] ^ y[0];
        d |= x[1] ^ y[1];
        d |= x[2] ^ y[2];
        d |= x[3] ^ y[3];
        d |= x[4] ^ y[4];
        d |= x[5] ^ y[5];
        d |= x[6] ^ y[6];
        d |= x[7] ^ y[7];
        return d == 0;
    }

    public static void multiply(final long[] x, final long[] y, final long[] z) {
        long y0 = y[0], y1 = y[1], y2 = y[2], y3 = y[3];
        long y4 = y[4], y5 = y[5], y6 = y[6], y7 = y[7];

        long z0 = 0, z1 = 0, z2 = 0, z3 = 0, z4 = 0, z5 = 0, z6 = 0, z7 = 0, z8 = 0;

        // Two words of x are consumed per pass, one bit of each per step
        for (int i = 0; i < 8; i += 2) {
            long u = x[i], v = x[i + 1];
            // During the inner loop the running multiple of y has its words 0..7 in y0, w1, y2,
            // y4, y5, y6, w6, y7. A set bit of u adds it into z0..z7; a set bit of v adds it one
            // word higher, into z1..z8. Each m mask is -(bit), so it is all zeros or all ones and
            // no branch is needed.
            long w1 = y1;
            long w6 = y6;
            y6 = y5;
            y5 = y4;
            y4 = y3;

            for (int j = 0; j < 64; ++j) {
                final long m0 = -(u & 1);
                u >>>= 1;
                z0 ^= y0 & m0;
                // prev1 keeps word 1 from before this step, because w1 is shifted before y2 and
                // the v term need its old value.
                final long prev1 = w1;
                final long m1 = -(v & 1);
                v >>>= 1;
                z1 ^= (w1 & m0) ^ (y0 & m1);
                z2 ^= (y2 & m0) ^ (prev1 & m1);
                z3 ^= (y4 & m0) ^ (y2 & m1);
                z4 ^= (y5 & m0) ^ (y4 & m1);
                z5 ^= (y6 & m0) ^ (y5 & m1);
                z6 ^= (w6 & m0) ^ (y6 & m1);
                z7 ^= (y7 & m0) ^ (w6 & m1);
                z8 ^= y7 & m1;

                // c0 is all ones when bit 511 is about to shift out, and XOR-ing 0x125 into word 0
                // replaces that x^512. The updates run from the top word down, so each one reads
                // the lower word before that word shifts.
                final long c0 = y7 >> 63;
                y7 = (y7 << 1) | (w6 >>> 63);
                w6 = (w6 << 1) | (y6 >>> 63);
                y6 = (y6 << 1) | (y5 >>> 63);
                y5 = (y5 << 1) | (y4 >>> 63);
                y4 = (y4 << 1) | (y2 >>> 63);
                w1 = (prev1 << 1) | (y0 >>> 63);
                y0 = (y0 << 1) ^ (c0 & 0x125L);
                y2 = (y2 << 1) | (prev1 >>> 63);
            }

            // After 64 steps the value is y times x^(64i+64). One more word shift, with the same
            // fold of the top word, makes it y times x^(64i+128), and these assignments restore
            // the register order the next pass expects.
            y1 = y0 ^ (y7 >>> 62) ^ (y7 >>> 59) ^ (y7 >>> 56);
            y0 = y7 ^ (y7 << 2) ^ (y7 << 5) ^ (y7 << 8);
            y7 = w6;
            y3 = y2;
            y2 = w1;
        }

        // z8 holds coefficients 512 to 575. Multiplying by 1+x^2+x^5+x^8 folds it into word 0, and
        // the bits pushed past bit 63 (right shifts by 62, 59 and 56) land in word 1.
        z0 ^= z8 ^ (z8 << 2) ^ (z8 << 5) ^ (z8 << 8);
        z1 ^= z8 >>> 62 ^ z8 >>> 59 ^ z8 >>> 56;

        z[0] = z0;
        z[1] = z1;
        z[2] = z2;
        z[3] = z3;
        z[4] = z4;
        z[5] = z5;
        z[6] = z6;
        z[7] = z7;
    }

    public static void mulX(final long[] x, final long[] z) {
        final long x0 = x[0];
        final long x1 = x[1];
        final long x2 = x[2];
        final long x3 = x[3];
        final long x4 = x[4];
        final long x5 = x[5];
        final long x6 = x[6];
        final long x7 = x[7];

        // If only bit 63 of x7 is set (x^511), the arithmetic shift gives all ones, z[0] becomes
        // 0x125 and every other word is zero.
        z[0] = (x0 << 1) ^ ((x7 >> 63) & 0x125L);
        z[1] = (x1 << 1) | (x0 >>> 63);
        z[2] = (x2 << 1) | (x1 >>> 63);
        z[3] = (x3 << 1) | (x2 >>> 63);
        z[4] = (x4 << 1) | (x3 >>> 63);
        z[5] = (x5 << 1) | (x4 >>> 63);
        z[6] = (x6 << 1) | (x5 >>> 63);
        z[7] = (x7 << 1) | (x6 >>> 63);
    }

    public static void mulByX8(final long[] x, final long[] z) {
        final long x0 = x[0];
        final long x1 = x[1];
        final long x2 = x[2];
        final long x3 = x[3];
        final long x4 = x[4];
        final long x5 = x[5];
        final long x6 = x[6];
        final long x7 = x[7];

        // t7 holds the top eight coefficients. Folded with 0x125 its degree is at most 15, so it
        // fits in word 0. For x^511, t7 is 0x80 and z[0] becomes 0x80^0x200^0x1000^0x8000.
        final long t7 = x7 >>> 56;
        z[0] = (x0 << 8) ^ t7 ^ (t7 << 2) ^ (t7 << 5) ^ (t7 << 8);
        z[1] = (x1 << 8) | (x0 >>> 56);
        z[2] = (x2 << 8) | (x1 >>> 56);
        z[3] = (x3 << 8) | (x2 >>> 56);
        z[4] = (x4 << 8) | (x3 >>> 56);
        z[5] = (x5 << 8) | (x4 >>> 56);
        z[6] = (x6 << 8) | (x5 >>> 56);
        z[7] = (x7 << 8) | (x6 >>> 56);
    }

    public static void setOne(final long[] z) {
        z[0] = 1;
        z[1] = 0;
        z[2] = 0;
        z[3] = 0;
        z[4] = 0;
        z[5] = 0;
        z[6] = 0;
        z[7] = 0;
    }

    public static void square(final long[] x, final long[] zz) {
        // tt is read as a 16-word unreduced square. Words 15 down to 8 are folded in descending
        // order because folding word k also touches word k-7; for k=15 that is word 8, which is
        // folded later.
        final long[] tt = new long[16];
        for (int i = 0; i < 8; ++i) {
            BitSpreadUtil.spread(x[i], tt, i << 1);
        }

        int zOff = 16;

        // Fold the upper eight words back into the lower ones
        int tPos = zOff - 1;
        while (tPos >= 8) {
            final long c0 = tt[tPos];

            tt[tPos - 8] ^= c0 ^ (c0 << 2) ^ (c0 << 5) ^ (c0 << 8);
            tt[tPos - 7] ^= (c0 >>> 62) ^ (c0 >>> 59) ^ (c0 >>> 56);
            tPos--;
        }

        copy(tt, zz);
    }

    public static void setTwo(final long[] z) {
        // Two is the polynomial x.
        z[0] = 2;
        z[1] = 0;
        z[2] = 0;
        z[3] = 0;
        z[4] = 0;
        z[5] = 0;
        z[6] = 0;
        z[7] = 0;
    }

    public static void setZero(final long[] z) {
        z[0] = 0;
        z[1] = 0;
        z[2] = 0;
        z[3] = 0;
        z[4] = 0;
        z[5] = 0;
        z[6] = 0;
        z[7] = 0;
    }
}
