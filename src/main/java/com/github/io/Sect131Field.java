/*
 * Implements arithmetic on 131-bit binary polynomials stored low word first in three longs.
 * Addition is XOR, and reduce folds bits 131 and up back using shifts of 0, 2, 3 and 8, leaving
 * only 3 bits in z[2]. multiply builds an unreduced six-word product that multiplyMod reduces, and
 * square, squareN and invert chain spread with reduce. Wide and squared intermediates stay
 * unreduced until reduce runs.
 */
package com.github.io;

import java.math.BigInteger;

public class Sect131Field
{
    private static final long TOP_MASK = 7;
    private static final long MASK_44 = 0xFFFFFFFFFFFL;
    private static final long[] CONSTANT = new long[]{ 2791191049453778211L, 2791191049453778402L,
        6L };

    public static void add(long[] x, long[] y, long[] z)
    {
        z[0] = x[0] ^ y[0];
        z[1] = x[1] ^ y[1];
        z[2] = x[2] ^ y[2];
    }

    public static void addWide(long[] x, long[] y, long[] z)
    {
        z[0] = x[0] ^ y[0];
        z[1] = x[1] ^ y[1];
        z[2] = x[2] ^ y[2];
        z[3] = x[3] ^ y[3];
        z[4] = x[4] ^ y[4];
    }

    public static void addOne(long[] x, long[] z)
    {
        z[0] = x[0] ^ 1L;
        z[1] = x[1];
        z[2] = x[2];
    }

    private static void addTo(long[] x, long[] z)
    {
        z[0] ^= x[0];
        z[1] ^= x[1];
        z[2] ^= x[2];
    }

    public static long[] fromBigInteger(BigInteger x)
    {
        return Nat3202.fromBigInteger64(131, x);
    }

    public static void squareRoot(long[] x, long[] z)
    {
        long[] odd = Nat3202.create64(5);

        LongArrayUtils.copy(x, z);

        // Makes 65 passes, for odd i from 1 to 129; each pass squares twice and XORs x back in.
        for (int i = 1; i < 131; i += 2)
        {
            spread(z, odd); reduce(odd, z);
            spread(z, odd); reduce(odd, z);
            addTo(x, z);
        }
    }

    /**
     * Packs six 44-bit limbs, starting at bits 0, 44, 88, 132, 176 and 220, into 64-bit words. The
     * last limb starts at bit 28 of word 3, hence z5 << 28.
     */
    protected static void reduceShift(long[] z)
    {
        long z0 = z[0], z1 = z[1], z2 = z[2], z3 = z[3], z4 = z[4], z5 = z[5];
        z[0] = z0 ^ (z1 << 44);
        z[1] = (z1 >>> 20) ^ (z2 << 24);
        z[2] = (z2 >>> 40) ^ (z3 << 4) ^ (z4 << 48);
        z[3] = (z3 >>> 60) ^ (z5 << 28) ^ (z4 >>> 16);
        z[4] = z5 >>> 36;
        z[5] = 0;
    }

    protected static void multiply(long[] x, long[] y, long[] z)
    {
        // Splits both operands into three 44-bit limbs and combines five limb products
        long x0 = x[0], x1 = x[1];
        // x2 takes bits 88 to 131: the top 40 bits of x[1] joined with x[2] shifted up by 40.
        long x2 = ((x[2] << 40) ^ (x1 >>> 24)) & MASK_44;
        x1 = ((x1 << 20) ^ (x0 >>> 44)) & MASK_44;
        x0 &= MASK_44;
        long y0 = y[0], y1 = y[1];
        long y2 = ((y1 >>> 24) ^ (y[2] << 40)) & MASK_44;
        y1 = ((y0 >>> 44) ^ (y1 << 20)) & MASK_44;
        y0 &= MASK_44;

        long[] c = new long[10];
        multiplyPart(x0, y0, c, 0);             // LL
        multiplyPart(x2, y2, c, 2);             // HH
        long xs = x0 ^ x1 ^ x2;
        long ys = y0 ^ y1 ^ y2;
        multiplyPart(xs, ys, c, 4);
        long xt = (x1 << 1) ^ (x2 << 2);
        long yt = (y1 << 1) ^ (y2 << 2);
        multiplyPart(x0 ^ xt, y0 ^ yt, c, 6);
        multiplyPart(xs ^ xt, ys ^ yt, c, 8);

        long c6 = c[6], c7 = c[7];
        long c8 = c[8] ^ c6;
        long c9 = c[9] ^ c7;
        long c0 = c[0], c1 = c[1];
        long u1 = c1 ^ c0 ^ c[4];
        long u2 = c1 ^ c[5];
        long c2 = c[2], c3 = c[3];
        long w0 = (c8 << 1) ^ c6 ^ c0 ^ (c2 << 4) ^ (c2 << 1);
        long w1 = u1 ^ (c8 ^ (c9 << 1) ^ c7) ^ (c3 << 4) ^ (c3 << 1) ^ (w0 >>> 44);
        long w2 = u2 ^ c9 ^ (w1 >>> 44);

        // The right shift by one, followed by XORs of shifts 1 through 32, makes each bit the XOR
        // of itself and every lower bit. Bit 0 of the next limb fills bit 43, and w1 and w2 repeat
        // this with the carry from bit 43.
        w0 = ((w0 & MASK_44) >>> 1) ^ ((w1 & 1L) << 43);
        w0 ^= (w0 << 1);
        w0 ^= (w0 << 2);
        w0 ^= (w0 << 4);
        w0 ^= (w0 << 8);
        w0 ^= (w0 << 16);
        w0 ^= (w0 << 32);
        w0 &= MASK_44;

        w1 = ((w1 & MASK_44) >>> 1) ^ ((w2 & 1L) << 43) ^ (w0 >>> 43);
        w1 ^= (w1 << 1);
        w1 ^= (w1 << 2);
        w1 ^= (w1 << 4);
        w1 ^= (w1 << 8);
        w1 ^= (w1 << 16);
        w1 ^= (w1 << 32);
        w1 &= MASK_44;

        w2 = (w1 >>> 43) ^ (w2 >>> 1);
        w2 ^= (w2 << 1);
        w2 ^= (w2 << 2);
        w2 ^= (w2 << 4);
        w2 ^= (w2 << 8);
        w2 ^= (w2 << 16);
        w2 ^= (w2 << 32);

        z[0] = c0;
        z[1] = u1 ^ w0 ^ c2;
        z[2] = w0 ^ (u2 ^ w1) ^ c3;
        z[3] = w2 ^ w1;
        z[4] = c2 ^ w2;
        z[5] = c3;

        reduceShift(z);
    }

    /**
     * Carry-less product of a 44-bit x and y. u holds y times each 3-bit value, and x is read as
     * its 9 low bits, then as 12-bit windows at offsets 33, 21 and 9, three bits per lookup.
     */
    protected static void multiplyPart(long x, long y, long[] z, int zOff)
    {
        long[] u = new long[8];
        u[1] = y;
        u[2] = u[1] << 1;
        u[3] = u[2] ^ y;
        u[4] = u[2] << 1;
        u[5] = u[4] ^ y;
        u[6] = u[3] << 1;
        u[7] = u[6] ^ y;

        long w;
        int j = (int)x;
        long l = u[j & 7] ^ (u[(j >>> 3) & 7] << 3) ^ (u[(j >>> 6) & 7] << 6);
        long h = 0;
        for (int k = 33; k > 0; k -= 12)
        {
            j = (int)(x >>> k);
            w = u[j & 7] ^ (u[(j >>> 3) & 7] << 3) ^ (u[(j >>> 6) & 7] << 6)
                ^ (u[(j >>> 9) & 7] << 9);
            l ^= w << k;
            // Java uses only the low six bits of a long shift count, so >>> -k shifts by 64 - k
            // and h gathers the bits of w pushed past bit 63.
            h ^= w >>> -k;
        }

        z[zOff] = l & MASK_44;
        z[zOff + 1] = (l >>> 44) ^ (h << 20);
    }

    protected static void spread(final long[] x, long[] z)
    {
        BitSpreadUtil.expand64To128(x[0], z, 0);
        BitSpreadUtil.expand64To128(x[1], z, 2);
        // Only the low 32 bits of x[2] are spread; a reduced element uses just 3 of them.
        z[4] = BitSpreadUtil.expand32To64((int)x[2]) & 0xFFFFFFFFL;
    }

    public static void invert(long[] x, long[] z)
    {
        if (LongArrayUtils.isZero(x))
        {
            // Zero has no inverse, so it is rejected before the exponent chain.
            throw new IllegalStateException();
        }

        // Itoh-Tsujii inversion

        long[] t0 = LongArrayUtils.create();
        long[] t1 = LongArrayUtils.create();

        square(x, t0);
        multiplyMod(t0, x, t0);
        squareN(t0, 2, t1);
        multiplyMod(t1, t0, t1);
        squareN(t1, 4, t0);
        multiplyMod(t0, t1, t0);
        squareN(t0, 8, t1);
        multiplyMod(t1, t0, t1);
        squareN(t1, 16, t0);
        multiplyMod(t0, t1, t0);
        squareN(t0, 32, t1);
        multiplyMod(t1, t0, t1);
        square(t1, t1);
        multiplyMod(t1, x, t1);
        squareN(t1, 65, t0);
        multiplyMod(t0, t1, t0);
        // The chain raises x to 2^2-1, 2^4-1, 2^8-1 and so on up to 2^64-1, then to 2^65-1 and
        // 2^130-1. This last squaring gives 2^131-2, which is x^-1 because x^(2^131-1) is 1 for
        // nonzero x.
        square(t0, z);
    }

    public static void multiplyMod(long[] x, long[] y, long[] z)
    {
        long[] tt = LongArrayUtils.createExt();
        multiply(x, y, tt);
        reduce(tt, z);
    }

    public static void multiplyAddTo(long[] x, long[] y, long[] z)
    {
        long[] tt = LongArrayUtils.createExt();
        multiply(x, y, tt);
        addWide(z, tt, z);
    }

    public static void reduce(long[] xx, long[] z)
    {
        long xx0 = xx[0], xx1 = xx[1], xx2 = xx[2], xx3 = xx[3], xx4 = xx[4];

        long t3 = xx3 ^ (xx4 >>> 59);
        long t2 = xx2 ^ ((xx4 >>> 3) ^ (xx4 >>> 1) ^ xx4 ^ (xx4 << 5)) ^ (t3 >>> 59);
        long t = t2 >>> 3;

        // t holds bits 131 and up and is folded onto the low bits as t ^ t<<2 ^ t<<3 ^ t<<8, since
        // x^131 equals x^8 + x^3 + x^2 + 1 here. Words 3 and 4 are folded into t2 and the lower
        // words first.
        z[0] = xx0 ^ ((t3 << 61) ^ (t3 << 63)) ^ t ^ (t << 2) ^ (t << 3) ^ (t << 8);
        z[1] = (t2 >>> 59) ^ (xx1 ^ ((xx4 << 61) ^ (xx4 << 63)) ^ ((t3 >>> 3) ^ (t3 >>> 1) ^ t3 ^ (t3 << 5)));
        z[2] = t2 & TOP_MASK;
    }

    public static void reduceAt(long[] xx, int i)
    {
        final long xx2 = xx[i + 2];

        long t = xx2 >>> 3;

        xx[i]     = (t << 8) ^ ((t << 2) ^ t ^ (t << 3)) ^ xx[i];
        // xx2 >>> 59 carries the bits of t << 8 that overflow xx[i].
        xx[i + 1] ^= (xx2 >>> 59);
        xx[i + 2] = xx2 & TOP_MASK;
    }

    public static void multiplyByConstant(long[] x, long[] z)
    {
        final long[] S = LongArrayUtils.create();

        long x0U = BitSpreadUtil.unshuffle(x[0]);
        long x1U = BitSpreadUtil.unshuffle(x[1]);
        S[0] = (x0U >>> 32) | (x1U & 0xFFFFFFFF00000000L);
        long x2U = BitSpreadUtil.unshuffle(x[2]);
        S[1] = (x2U >>> 32);

        multiplyMod(S, CONSTANT, z);
        z[0] ^= (x0U & 0xFFFFFFFFL) | (x1U << 32);
        z[1] ^= (x2U & 0xFFFFFFFFL);
    }

    public static void square(long[] x, long[] z)
    {
        long[] tt = Nat3202.create64(5);
        spread(x, tt);
        reduce(tt, z);
    }

    public static void squareAdd(long[] x, long[] z)
    {
        long[] tt = Nat3202.create64(5);
        spread(x, tt);
        addWide(z, tt, z);
    }

    public static void squareN(long[] x, int n, long[] z)
    {
        long[] tt = Nat3202.create64(5);
        spread(x, tt);
        for (;;)
        {
            reduce(tt, z);
            // The test follows the first reduce, so an n of zero or less still squares once.
            if (--n <= 0)
            {
                break;
            }
            spread(z, tt);
        }
    }

    public static int trace(long[] x)
    {
        // Reads bits 0, 123 and 129: x[1] >>> 59 brings bit 123 to position 0, and x[2] >>> 1
        // brings bit 129.
        return (int)(x[0] ^ (x[1] >>> 59) ^ (x[2] >>> 1)) & 1;
    }
}
