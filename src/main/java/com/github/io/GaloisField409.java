/*
 * Arithmetic in the binary field GF(2^409): an element is a polynomial over GF(2) packed into 7
 * longs, low word first, with only the low 25 bits of word 6 used (6·64 + 25 = 409). Addition is
 * word-wise XOR. Multiplication and squaring first build an unreduced 13-word product, and reduce
 * then folds it back modulo x^409 + x^87 + 1, the polynomial implied by reduceTop folding bit 409
 * onto bits 0 and 87. invert and halfTrace are built only from square, reduce, multiply and add.
 * The class holds no mutable state, and scratch arrays are allocated per call.
 */
package com.github.io;

import java.math.BigInteger;

public class GaloisField409 {
    /**
     * Low 59 bits set; multiplyBits works on 59-bit limbs, so a limb times a 6-bit window still
     * fits in one long.
     */
    private static final long MASK_59 = 576460752303423487L;
    /**
     * Low 25 bits set, the used part of word 6.
     */
    private static final long MASK_25 = 33554431L;

    /**
     * Output may be the same array as either input, since each word is read before it is written
     * at the same index.
     */
    public static void add(long[] x, long[] y, long[] z)
    {
        z[0] = x[0] ^ y[0];
        z[1] = x[1] ^ y[1];
        z[2] = x[2] ^ y[2];
        z[3] = x[3] ^ y[3];
        z[4] = x[4] ^ y[4];
        z[5] = x[5] ^ y[5];
        z[6] = x[6] ^ y[6];
    }

    /**
     * Works on the 13-word unreduced form that square and multiplyBits produce.
     */
    public static void addExtended(long[] x, long[] y, long[] z)
    {
        for (int i = 0; i < 13; ++i)
        {
            z[i] = x[i] ^ y[i];
        }
    }

    /**
     * Adding 1 in characteristic 2 just flips bit 0.
     */
    public static void addOne(long[] x, long[] z)
    {
        z[0] = x[0] ^ 1L;
        z[1] = x[1];
        z[2] = x[2];
        z[3] = x[3];
        z[4] = x[4];
        z[5] = x[5];
        z[6] = x[6];
    }

    private static void addTo(long[] x, long[] z)
    {
        z[0] ^= x[0];
        z[1] ^= x[1];
        z[2] ^= x[2];
        z[3] ^= x[3];
        z[4] ^= x[4];
        z[5] ^= x[5];
        z[6] ^= x[6];
    }

    public static long[] fromBigInteger(BigInteger x)
    {
        return Nat3202.fromBigInteger(409, x);
    }

    /**
     * Computes x + x^4 + x^16 + ... + x^(4^204): starting from z = x, each pass sets z = z^4 + x,
     * and i = 1, 3, ..., 407 gives 204 passes.
     */
    public static void halfTrace(long[] x, long[] z)
    {
        long[] tt = Nat3202.create(13);

        // x is added again on every pass, so z must be a separate array from x.
        Words448.copy(x, z);
        for (int i = 1; i < 409; i += 2)
        {
            square(z, tt);
            reduce(tt, z);
            square(z, tt);
            reduce(tt, z);
            addTo(x, z);
        }
    }

    public static void invert(long[] x, long[] z)
    {
        // Zero has no inverse, so it is rejected before the exponent chain starts.
        if (Words448.isZero(x))
        {
            throw new IllegalStateException();
        }

        long[] t0 = Words448.create();
        long[] t1 = Words448.create();
        long[] t2 = Words448.create();

        // Computes x^(2^409 - 2), the inverse of a nonzero x, from y = x^2: the opening steps give
        // t0 = y^7 = y^(2^3 - 1), and each later square-and-multiply doubles that run of ones to
        // y^(2^6 - 1), y^(2^12 - 1) and t2 = y^(2^24 - 1).
        squareAndReduce(x, t0);
        squareNTimes(t0, 1, t1);
        multiply(t0, t1, t0);
        squareNTimes(t1, 1, t1);
        multiply(t0, t1, t0);
        squareNTimes(t0, 3, t1);
        multiply(t0, t1, t0);
        squareNTimes(t0, 6, t1);
        multiply(t0, t1, t0);
        squareNTimes(t0, 12, t1);
        multiply(t0, t1, t2);
        // From here t0 holds y^(2^k - 2^24) with k = 72, 120, 216 and 408 in turn; the final
        // multiply by t2 adds 2^24 - 1, giving y^(2^408 - 1) = x^(2^409 - 2).
        squareNTimes(t2, 24, t0);
        squareNTimes(t0, 24, t1);
        multiply(t0, t1, t0);
        squareNTimes(t0, 48, t1);
        multiply(t0, t1, t0);
        squareNTimes(t0, 96, t1);
        multiply(t0, t1, t0);
        squareNTimes(t0, 192, t1);
        multiply(t0, t1, t0);
        multiply(t0, t2, z);
    }

    /**
     * z may be x or y, because multiplyBits reads both inputs completely before reduce writes z.
     */
    public static void multiply(long[] x, long[] y, long[] z)
    {
        long[] tt = Words448.createExt();

        multiplyBits(x, y, tt);
        reduce(tt, z);
    }

    /**
     * z must hold the 13-word unreduced form; the sum is left unreduced for a later reduce.
     */
    public static void multiplyAdd(long[] x, long[] y, long[] z)
    {
        long[] tt = Words448.createExt();

        multiplyBits(x, y, tt);
        addExtended(z, tt, z);
    }

    /**
     * Bit 409 + k folds onto bits k and 87 + k. For example, word 8 bit 0 is bit 512 = 409 + 103,
     * so it lands at word 1 bit 39 and at bit 190, which is word 2 bit 62. t0 and t1 are words 6
     * and 7 after taking the folds that land on them from words 11 and 12.
     */
    public static void reduce(long[] xx, long[] z)
    {
        long x0 = xx[0], x1 = xx[1], x2 = xx[2], x3 = xx[3];
        long x4 = xx[4], x5 = xx[5], x6 = xx[6], x7 = xx[7];
        long x8 = xx[8], x9 = xx[9], x10 = xx[10], x11 = xx[11];
        long x12 = xx[12];

        long t0 = x6 ^ (x12 >>> 25 ^ x12 << 62) ^ x11 >>> 2;
        long t1 = x7 ^ x12 >>> 2;
        // Bits of t0 at 25 and above are still at or beyond x^409. u0 folds them once more into
        // word 0 and, shifted by 23, into word 1 (64 + 23 = 87); u0 has at most 39 bits, so this
        // fold cannot spill again. For example, x^409 gives u0 = 1, which sets x^87 + 1.
        long u0 = t0 >>> 25;

        z[0] = x0 ^ t1 << 39 ^ u0;
        z[1] = u0 << 23 ^ (x1 ^ x8 << 39 ^ (t1 >>> 25 ^ t1 << 62));
        z[2] = x2 ^ x9 << 39 ^ (x8 >>> 25 ^ x8 << 62) ^ t1 >>> 2;
        z[3] = x3 ^ x10 << 39 ^ (x9 >>> 25 ^ x9 << 62) ^ x8 >>> 2;
        z[4] = x4 ^ x11 << 39 ^ (x10 >>> 25 ^ x10 << 62) ^ x9 >>> 2;
        z[5] = x5 ^ x12 << 39 ^ (x11 >>> 25 ^ x11 << 62) ^ x10 >>> 2;
        z[6] = t0 & MASK_25;
    }

    /**
     * Same final fold as in reduce, applied to one element starting at zOff when only word 6 holds
     * bits past 25.
     */
    public static void reduceTop(long[] z, int zOff)
    {
        long z6 = z[zOff + 6];

        long u0 = z6 >>> 25;

        z[zOff + 0] ^= u0;
        z[zOff + 1] ^= u0 << 23;
        z[zOff + 6] = z6 & MASK_25;
    }

    /**
     * Each deinterleaved word contributes a low 32-bit half and a high 32-bit half. The low halves
     * are placed directly; the high halves u0..u3 are XORed in twice, at shift 44 and at shift 205
     * (word 3 bit 13). That multiplies them by x^44 + x^205, whose square x^88 + x^410 equals x
     * modulo the field polynomial.
     */
    public static void fromInterleaved(long[] xx, long[] z)
    {
        long x0 = BitSpreadUtil.deinterleave(xx[0]);
        long x1 = BitSpreadUtil.deinterleave(xx[1]);
        long u0 = x0 >>> 32 | x1 & 0xFFFFFFFF00000000L;
        long x2 = BitSpreadUtil.deinterleave(xx[2]);
        long x3 = BitSpreadUtil.deinterleave(xx[3]);
        long u1 = x2 >>> 32 | x3 & 0xFFFFFFFF00000000L;
        long x4 = BitSpreadUtil.deinterleave(xx[4]);
        long x5 = BitSpreadUtil.deinterleave(xx[5]);
        long u2 = x4 >>> 32 | x5 & 0xFFFFFFFF00000000L;
        long x6 = BitSpreadUtil.deinterleave(xx[6]);
        long u3 = x6 >>> 32;

        z[0] = (x0 & 0xFFFFFFFFL | x1 << 32) ^ u0 << 44;
        z[1] = (x2 & 0xFFFFFFFFL | x3 << 32) ^ u1 << 44 ^ u0 >>> 20;
        z[2] = (x4 & 0xFFFFFFFFL | x5 << 32) ^ u2 << 44 ^ u1 >>> 20;
        z[3] = u3 << 44 ^ x6 & 0xFFFFFFFFL ^ u2 >>> 20 ^ u0 << 13;
        z[4] = u0 >>> 51 ^ (x6 >>> 52 ^ u1 << 13);
        z[5] = u2 << 13 ^ u1 >>> 51;
        z[6] = u3 << 13 ^ u2 >>> 51;
    }

    public static int lowBit(long[] x)
    {
        // Bit 0, the constant term; the cast binds before the mask.
        return (int)x[0] & 1;
    }

    /**
     * Splits both inputs into 59-bit limbs and XORs row k of the limb products in at limb offset
     * k, then repacks the limbs into 64-bit words. zz must start zeroed and hold 14 words.
     */
    protected static void multiplyBits(long[] x, long[] y, long[] zz)
    {
        long[] u = new long[7];
        long[] v = new long[7];

        unpack(x, u);
        unpack(y, v);

        for (int k = 0; k < 7; ++k)
        {
            multiplyRow(u, v[k], zz, k);
        }

        shiftWordsRight(zz);
    }

    protected static void square(long[] x, long[] z)
    {
        // Squaring over GF(2) has no cross terms, so bit i moves to bit 2i: each word spreads into
        // two output words, and word 6, with only 25 bits, fits one spread int that becomes word
        // 12.
        BitSpreadUtil.spreadInto(x[0], z, 0);
        BitSpreadUtil.spreadInto(x[1], z, 2);
        BitSpreadUtil.spreadInto(x[2], z, 4);
        BitSpreadUtil.spreadInto(x[3], z, 6);
        BitSpreadUtil.spreadInto(x[4], z, 8);
        BitSpreadUtil.spreadInto(x[5], z, 10);
        z[12] = BitSpreadUtil.spread((int)x[6]);
    }

    public static void squareAndAccumulate(long[] x, long[] zz)
    {
        long[] tt = Nat3202.create(13);

        square(x, tt);
        addExtended(zz, tt, zz);
    }

    public static void squareAndReduce(long[] x, long[] z)
    {
        long[] tt = Nat3202.create(13);

        square(x, tt);
        reduce(tt, z);
    }

    /**
     * One square runs before the loop, so count = 3 runs two more passes and yields x^(2^3); a
     * count of 0 or less still squares once.
     */
    public static void squareNTimes(long[] x, int count, long[] z)
    {
        long[] tt = Nat3202.create(13);

        square(x, tt);
        reduce(tt, z);

        while (--count > 0)
        {
            square(z, tt);
            reduce(tt, z);
        }
    }

    protected static void multiplyRow(long[] v, long y, long[] zz, int zzOff)
    {
        // u[k] is the carry-less product of k and y for k = 0..7, so one lookup multiplies y by a
        // 3-bit piece of a limb.
        long[] u = new long[8];
        u[1] = y;
        u[2] = u[1] << 1;
        u[3] = u[2] ^ y;
        u[4] = y << 2;
        u[5] = u[4] ^ y;
        u[6] = u[3] << 1;
        u[7] = u[6] ^ y;

        for (int i = 0; i < 7; ++i)
        {
            long vi = v[i];
            int lo = (int) vi;
            // The low 6 bits of the limb are handled first, as two 3-bit lookups with the second
            // shifted left by 3.
            long c = u[lo & 7] ^ u[lo >>> 3 & 7] << 3;
            long hi = 0L;
            // Windows at j = 54, 48, ..., 6 cover the rest of the limb. hi collects the bits of g
            // pushed past bit 63; Java masks shift counts to 6 bits, so -j acts as 64 - j.
            int j = 54;
            do
            {
                int bits = (int) (vi >>> j);
                long g = u[bits & 7] ^ u[bits >>> 3 & 7] << 3;
                c ^= g << j;
                hi ^= g >>> -j;
            }
            while ((j -= 6) > 0);

            // The low 59 bits of c stay in limb i; its top 5 bits, plus hi shifted up by 5, carry
            // into limb i + 1 and keep the 59-bit spacing.
            zz[zzOff + i] ^= c & MASK_59;
            zz[zzOff + i + 1] ^= c >>> 59 ^ hi << 5;
        }
    }

    /**
     * Limb n starts at bit 59n, so word m takes limb m shifted right by 5m and limb m + 1 shifted
     * left by 59 - 5m. Limb 13 begins at word 11 bit 63, and index 13 is cleared afterwards.
     */
    protected static void shiftWordsRight(long[] x)
    {
        long x0 = x[0];
        long x1 = x[1];
        long x2 = x[2];
        long x3 = x[3];
        long x4 = x[4];
        long x5 = x[5];
        long x6 = x[6];
        long x7 = x[7];
        long x8 = x[8];
        long x9 = x[9];
        long x10 = x[10];
        long x11 = x[11];
        long x12 = x[12];
        long x13 = x[13];

        x[0] = x0 ^ x1 << 59;
        x[1] = x1 >>> 5 ^ x2 << 54;
        x[2] = x2 >>> 10 ^ x3 << 49;
        x[3] = x3 >>> 15 ^ x4 << 44;
        x[4] = x4 >>> 20 ^ x5 << 39;
        x[5] = x5 >>> 25 ^ x6 << 34;
        x[6] = x6 >>> 30 ^ x7 << 29;
        x[7] = x7 >>> 35 ^ x8 << 24;
        x[8] = x8 >>> 40 ^ x9 << 19;
        x[9] = x9 >>> 45 ^ x10 << 14;
        x[10] = x10 >>> 50 ^ x11 << 9;
        x[11] = x11 >>> 55 ^ x12 << 4 ^ x13 << 63;
        x[12] = x12 >>> 60 ^ x13 >>> 1;
        x[13] = 0;
    }

    /**
     * Limb k starts at bit 59k; the last limb takes the remaining 409 - 354 = 55 bits without a
     * mask.
     */
    protected static void unpack(long[] x, long[] z)
    {
        long x0 = x[0], x1 = x[1], x2 = x[2], x3 = x[3], x4 = x[4], x5 = x[5], x6 = x[6];

        z[0] = x0 & MASK_59;
        z[1] = (x0 >>> 59 ^ x1 << 5) & MASK_59;
        z[2] = (x1 >>> 54 ^ x2 << 10) & MASK_59;
        z[3] = (x2 >>> 49 ^ x3 << 15) & MASK_59;
        z[4] = (x3 >>> 44 ^ x4 << 20) & MASK_59;
        z[5] = (x4 >>> 39 ^ x5 << 25) & MASK_59;
        z[6] = x5 >>> 34 ^ x6 << 30;
    }
}
