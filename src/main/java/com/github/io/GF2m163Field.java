/*
 * Arithmetic in the binary field of degree 163. An element is held as three longs, low bits first,
 * with 35 bits used in the top word; unreduced products take six longs. Addition is XOR. multiply
 * works on 55-bit limbs and repacks them through shiftReduce, while square spreads bits. reduce
 * then folds bits 163 and above back down using x^163 = x^7 + x^6 + x^3 + 1. invert, halfTrace and
 * squareN chain these steps, and the Accumulate variants let callers sum unreduced products before
 * a single reduce.
 */
package com.github.io;

import java.math.BigInteger;

public class GF2m163Field {
    private static final long MASK_35_BITS = 34359738367L;
    private static final long MASK_55_BITS = 36028797018963967L;
    private static final long[] REDUCTION_CONSTANT = new long[]{-5270498306774157648L, 5270498306774195053L, 19634136210L};

    /**
     * Field addition is bitwise XOR, so there are no carries or reduction, and z may be the same
     * array as x or y.
     */
    public static void add3(long[] x, long[] y, long[] z) {
        z[0] = x[0] ^ y[0];
        z[1] = x[1] ^ y[1];
        z[2] = x[2] ^ y[2];
    }

    public static void add6(long[] x, long[] y, long[] z) {
        z[0] = x[0] ^ y[0];
        z[1] = x[1] ^ y[1];
        z[2] = x[2] ^ y[2];
        z[3] = x[3] ^ y[3];
        z[4] = x[4] ^ y[4];
        z[5] = x[5] ^ y[5];
    }

    /**
     * Adding one flips only bit 0.
     */
    public static void addOne(long[] x, long[] z) {
        z[0] = x[0] ^ 1L;
        z[1] = x[1];
        z[2] = x[2];
    }

    private static void xorInto(long[] x, long[] z) {
        z[0] ^= x[0];
        z[1] ^= x[1];
        z[2] ^= x[2];
    }

    public static long[] fromBigInteger(BigInteger x) {
        return Nat3202.fromBigInteger64(163, x);
    }

    /**
     * Starts from z = x and runs 81 rounds (i = 1, 3, ..., 161) of z = z^4 + x. This gives the sum
     * of x^(4^j) for j from 0 to 81; t holds each unreduced square.
     */
    public static void halfTrace(long[] x, long[] z) {
        long[] t = LongArrayUtils.createExt64();
        LongArrayUtils.copy64(x, z);
        for (int i = 1; i < 163; i += 2) {
            square(z, t);
            reduce(t, z);
            square(z, t);
            reduce(t, z);
            xorInto(x, z);
        }
    }

    /**
     * Repacks six pieces laid at a 55-bit stride into 64-bit words. For example, piece 2 starts at
     * bit 110 = 64 + 46, so it enters word 1 shifted left 46 and its rest goes to word 2.
     */
    protected static void shiftReduce(long[] s) {
        long z0 = s[0];
        long z1 = s[1];
        long z2 = s[2];
        long z3 = s[3];
        long z4 = s[4];
        long z5 = s[5];
        s[0] = z0 ^ (z1 << 55);
        s[1] = z1 >>> 9 ^ (z2 << 46);
        s[2] = z2 >>> 18 ^ (z3 << 37);
        s[3] = z3 >>> 27 ^ (z4 << 28);
        s[4] = z4 >>> 36 ^ (z5 << 19);
        s[5] = z5 >>> 45;
    }

    /**
     * Splits each operand into limbs of bits 0-54, 55-109 and 110-162 and forms five limb products
     * with multiplyWord into c. These are interpolated into six 55-bit-stride pieces, which
     * shiftReduce packs into an unreduced six-word product.
     */
    protected static void multiply(long[] x, long[] y, long[] zz) {
        long y0 = x[0];
        long y1 = x[1];
        long y2 = y1 >>> 46 ^ x[2] << 18;
        long y3 = (y1 << 9 ^ y0 >>> 55) & 36028797018963967L;
        long y4 = y0 & 36028797018963967L;
        long y5 = y[0];
        long y6 = y[1];
        long y7 = y6 >>> 46 ^ y[2] << 18;
        long y8 = (y5 >>> 55 ^ y6 << 9) & 36028797018963967L;
        long y9 = y5 & 36028797018963967L;
        long[] c = new long[10];
        multiplyWord(y4, y9, c, 0);
        multiplyWord(y2, y7, c, 2);
        long n1 = y4 ^ y3 ^ y2;
        long n2 = y9 ^ y8 ^ y7;
        multiplyWord(n1, n2, c, 4);
        long a1 = y3 << 1 ^ y2 << 2;
        long a2 = y8 << 1 ^ y7 << 2;
        multiplyWord(y4 ^ a1, y9 ^ a2, c, 6);
        multiplyWord(n1 ^ a1, n2 ^ a2, c, 8);
        long d2 = c[6] ^ c[8];
        long d3 = c[7] ^ c[9];
        long d0 = c[0];
        long d1 = c[1] ^ c[0] ^ c[4];
        long d4 = c[1] ^ c[5];
        long d5 = d2 << 1 ^ c[6] ^ d0 ^ c[2] << 4 ^ c[2] << 1;
        long d6 = d1 ^ (d2 ^ d3 << 1 ^ c[7]) ^ c[3] << 4 ^ c[3] << 1 ^ d5 >>> 55;
        long d7 = d4 ^ d3 ^ d6 >>> 55;
        // prefix XOR over the words, i.e. division by (1 + x)
        long d5M = (d5 & MASK_55_BITS) >>> 1 ^ (d6 & 1L) << 54;
        d5M ^= d5M << 1;
        d5M ^= d5M << 2;
        d5M ^= d5M << 4;
        d5M ^= d5M << 8;
        d5M ^= d5M << 16;
        d5M = (d5M ^ d5M << 32) & MASK_55_BITS;
        long d6M = (d6 & MASK_55_BITS) >>> 1 ^ (d7 & 1L) << 54 ^ d5M >>> 54;
        d6M ^= d6M << 1;
        d6M ^= d6M << 2;
        d6M ^= d6M << 4;
        d6M ^= d6M << 8;
        d6M ^= d6M << 16;
        d6M = (d6M ^ d6M << 32) & MASK_55_BITS;
        long dMh = d7 >>> 1 ^ d6M >>> 54;
        dMh ^= dMh << 1;
        dMh ^= dMh << 2;
        dMh ^= dMh << 4;
        dMh ^= dMh << 8;
        dMh ^= dMh << 16;
        dMh ^= dMh << 32;
        zz[0] = d0;
        zz[1] = d1 ^ d5M ^ c[2];
        zz[2] = d5M ^ (d4 ^ d6M) ^ c[3];
        zz[3] = dMh ^ d6M;
        zz[4] = c[2] ^ dMh;
        zz[5] = c[3];
        shiftReduce(zz);
    }

    /**
     * Carry-less 55-by-55-bit product. table holds y times each 3-bit value, and w starts from the
     * low two bits of x. Each round then takes nine bits of x at k = 47, 38, 29, 20, 11, 2. h >>>
     * -k shifts right by 64 - k, catching the bits h << k pushes out of w.
     */
    protected static void multiplyWord(long x, long y, long[] z, int zOff) {
        long[] table = new long[8];
        table[1] = y;
        table[2] = y << 1;
        table[3] = table[2] ^ y;
        table[4] = y << 2;
        table[5] = table[4] ^ y;
        table[6] = table[3] << 1;
        table[7] = table[6] ^ y;
        long w = table[(int) x & 3];
        long u = 0L;
        int k = 47;
        do {
            int i = (int) (x >>> k);
            long g = table[i & 7] ^ table[i >>> 3 & 7] << 3;
            long h = table[i >>> 6 & 7] << 6 ^ g;
            w ^= h << k;
            u ^= h >>> -k;
        } while ((k -= 9) > 0);
        z[zOff] = w & 36028797018963967L;
        z[zOff + 1] = w >>> 55 ^ u << 9;
    }

    /**
     * Squares without reducing by spreading each word over two output words, so zz needs six
     * slots.
     */
    protected static void square(long[] x, long[] zz) {
        BitSpreadUtil.expand64To128(x[0], zz, 0);
        BitSpreadUtil.expand64To128(x[1], zz, 2);
        BitSpreadUtil.expand64To128(x[2], zz, 4);
    }

    /**
     * Computes x^(2^163 - 2), the inverse, with an addition chain. Tracing exponents, t0 goes 2,
     * 6, 14, 126, 1022, 2^19 - 2, 2^28 - 2, 2^55 - 2 and 2^82 - 2, and the last step gives 2^163 -
     * 2. Zero has no inverse, so it throws.
     */
    public static void invert(long[] x, long[] z) {
        if (LongArrayUtils.isZero64(x)) {
            throw new IllegalStateException();
        } else {
            long[] t0 = LongArrayUtils.create64();
            long[] t1 = LongArrayUtils.create64();
            squareReduce(x, t0);
            squareN(t0, 1, t1);
            multiplyMod(t0, t1, t0);
            squareN(t1, 1, t1);
            multiplyMod(t0, t1, t0);
            squareN(t0, 3, t1);
            multiplyMod(t0, t1, t0);
            squareN(t1, 3, t1);
            multiplyMod(t0, t1, t0);
            squareN(t0, 9, t1);
            multiplyMod(t0, t1, t0);
            squareN(t1, 9, t1);
            multiplyMod(t0, t1, t0);
            squareN(t0, 27, t1);
            multiplyMod(t0, t1, t0);
            squareN(t1, 27, t1);
            multiplyMod(t0, t1, t0);
            squareN(t0, 81, t1);
            multiplyMod(t0, t1, z);
        }
    }

    /**
     * z may alias x or y, because the whole product is built in tt before reduce writes z.
     */
    public static void multiplyMod(long[] x, long[] y, long[] z) {
        long[] tt = LongArrayUtils.createExt64();
        multiply(x, y, tt);
        reduce(tt, z);
    }

    /**
     * Adds the unreduced product into the six-word zz; reduction is left to the caller.
     */
    public static void multiplyAccumulate(long[] x, long[] y, long[] zz) {
        long[] tt = LongArrayUtils.createExt64();
        multiply(x, y, tt);
        add6(zz, tt, zz);
    }

    /**
     * A set bit at 163 + k becomes bits k, k + 3, k + 6 and k + 7. So a bit j of word 3 (position
     * 192 + j) moves to 29 + j, 32 + j, 35 + j and 36 + j. Words 5 and 4 are folded first, and
     * then t1 >>> 35 carries bits 163 and up of word 2 into word 0.
     */
    public static void reduce(long[] xx, long[] z) {
        long x0 = xx[0];
        long x1 = xx[1];
        long x2 = xx[2];
        long x3 = xx[3];
        long x4 = xx[4];
        long x5 = xx[5];
        long x3Aligned = x3 ^ (x5 >>> 35 ^ x5 >>> 32 ^ x5 >>> 29 ^ x5 >>> 28);
        long t1  = x2 ^ (x5 << 29 ^ x5 << 32 ^ x5 << 35 ^ x5 << 36) ^ (x4 >>> 28 ^ x4 >>> 35 ^ x4 >>> 32 ^ x4 >>> 29);
        long t2  = t1 >>> 35;
        z[0] = x0 ^ (x3Aligned << 29 ^ x3Aligned << 32 ^ x3Aligned << 35 ^ x3Aligned << 36) ^ t2 ^ t2 << 3 ^ t2 << 6 ^ t2 << 7;
        z[1] = x1 ^ (x4 << 29 ^ x4 << 32 ^ x4 << 35 ^ x4 << 36) ^ (x3Aligned >>> 28 ^ x3Aligned >>> 35 ^ x3Aligned >>> 32 ^ x3Aligned >>> 29);
        z[2] = t1 & MASK_35_BITS;
    }

    /**
     * Folds bits 163 to 191 of the element at zOff into its word 0 and clears them from word 2.
     */
    public static void reduceTop(long[] z, int zOff) {
        long x2 = z[zOff + 2];
        long top = x2 >>> 35;
        z[zOff] ^= (top << 7) ^ (top << 3) ^ top ^ (top << 6);
        z[zOff + 2] = x2 & MASK_35_BITS;
    }

    /**
     * Unshuffles each word and packs the upper 32-bit halves into tt. tt is multiplied by
     * REDUCTION_CONSTANT with reduction, and then the lower halves are XORed into the result.
     */
    public static void multiplyByConstant(long[] x, long[] z) {
        long[] tt = LongArrayUtils.create64();
        long x0 = BitSpreadUtil.unshuffle(x[0]);
        long x1 = BitSpreadUtil.unshuffle(x[1]);
        tt[0] = x0 >>> 32 | x1 & -4294967296L;
        long x2 = BitSpreadUtil.unshuffle(x[2]);
        tt[1] = x2 >>> 32;
        multiplyMod(tt, REDUCTION_CONSTANT, z);
        z[0] ^=            x0 & 4294967295L | x1 << 32;
        z[1] ^=            x2 & 4294967295L;
    }

    public static void squareReduce(long[] x, long[] z) {
        long[] tt = LongArrayUtils.createExt64();
        square(x, tt);
        reduce(tt, z);
    }

    public static void squareAccumulate(long[] x, long[] zz) {
        long[] tt = LongArrayUtils.createExt64();
        square(x, tt);
        add6(zz, tt, zz);
    }

    /**
     * Squares n times, reducing after each step. The first squaring happens before n is checked,
     * so an n of 0 or less still gives one squaring.
     */
    public static void squareN(long[] x, int n, long[] z) {
        long[] tt = LongArrayUtils.createExt64();
        square(x, tt);
        do {
            reduce(tt, z);
            if (--n <= 0) return;
            square(z, tt);
        } while (true);
    }

    /**
     * Returns bit 0 XOR bit 157 (bit 29 of word 2) of the element.
     */
    public static int trace(long[] x) {
        return (int) (x[0] ^ x[2] >>> 29) & 1;
    }
}
