/*
 * Arithmetic on binary polynomials of degree below 193, packed into four 64-bit words with only
 * bit 0 of word 3 in use, reduced modulo x^193 + x^15 + 1 as the folds in reduceProduct show.
 * Addition is word-wise XOR. Multiplication splits operands into 49-bit limbs, runs Karatsuba over
 * multiplyWord products, repacks with reduceWide and folds with reduceProduct, while squaring
 * spreads bits with expand. invert, halfTrace and squareRepeated chain these steps.
 */
package com.github.io;

import java.math.BigInteger;

public class Gf193Arithmetic
{
    private static final long ONE = 0x01;
    private static final long M49 = 0x1FFFFFFFFFFFFL;

    /**
     * Coefficients are bits mod 2, so adding is XOR; z may be the same array as x or y.
     */
    public static void add(long[] x, long[] y, long[] z)
    {
        z[0] = x[0] ^ y[0];
        z[1] = x[1] ^ y[1];
        z[2] = x[2] ^ y[2];
        z[3] = x[3] ^ y[3];
    }

    /**
     * Same XOR over seven words, for unreduced squares and products before reduceProduct.
     */
    public static void addWide(long[] x, long[] y, long[] z)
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
     * Adding 1 flips only the constant-term bit.
     */
    public static void addOne(long[] x, long[] z)
    {
        z[0] = x[0] ^ ONE;
        z[1] = x[1];
        z[2] = x[2];
        z[3] = x[3];
    }

    private static void xorInto(long[] x, long[] z)
    {
        z[0] ^= x[0];
        z[1] ^= x[1];
        z[2] ^= x[2];
        z[3] ^= x[3];
    }

    public static long[] fromBigInteger(BigInteger x)
    {
        return Nat3202.fromBigInteger(193, x);
    }

    /**
     * Each pass sets z to z^4 + x, so the 96 passes for i = 1, 3, ..., 191 leave x + x^4 + x^16 +
     * ... + x^(4^96). z must not be the array x, since x is XORed back in every pass.
     */
    public static void halfTrace(long[] x, long[] z)
    {
        long[] tt = Sect239Ops.createWide();
        Sect239Ops.copy(x, z);
        for (int i = 1; i < 193; i += 2)
        {
            expand(z, tt); reduceProduct(tt, z);
            expand(z, tt); reduceProduct(tt, z);
            xorInto(x, z);
        }
    }

    /**
     * Repacks eight 49-bit limbs, limb i starting at bit 49*i, into 64-bit words: w3 starts at bit
     * 147 (word 2, shift 19) and w5 at bit 245 (word 3, shift 53). Word 7 is cleared and the
     * result stays unreduced.
     */
    protected static void reduceWide(long[] wide)
    {
        long w0 = wide[0], w1 = wide[1], w2 = wide[2], w3 = wide[3];
        long w4 = wide[4], w5 = wide[5], w6 = wide[6], w7 = wide[7];

        wide[0] = w0 ^ (w1 << 49);
        wide[1] = (w1 >>> 15) ^ (w2 << 34);
        wide[2] = (w2 >>> 30) ^ (w3 << 19);
        wide[3] = (w3 >>> 45) ^ (w4 <<  4) ^ (w5 << 53);
        wide[4] = (w4 >>> 60) ^ (w6 << 38) ^ (w5 >>> 11);
        wide[5] = (w6 >>> 26) ^ (w7 << 23);
        wide[6] = (w7 >>> 41);
        wide[7] = 0L;
    }

    /**
     * Cuts a reduced element at bits 0, 49, 98 and 147. The top limb needs no mask, because word 3
     * holds only bit 0, so that limb has at most 46 bits.
     */
    protected static void split(long[] x, long[] z)
    {
        long x0 = x[0], x1 = x[1], x2 = x[2], x3 = x[3];

        z[0] =                    x0               & M49;
        z[1] = ((x0 >>> 49) ^ (x1 << 15)         ) & M49;
        z[2] = ((x1 >>> 34) ^ (x2 << 30)         ) & M49;
        z[3] = ((x2 >>> 19) ^ (x3 << 45)         );
    }

    /**
     * Every write XORs into zz, so zz[0..7] must start at zero. The result is seven unreduced
     * 64-bit words for reduceProduct.
     */
    protected static void multiply(long[] x, long[] y, long[] zz)
    {
        long[] f = new long[4], g = new long[4];

        split(x, f);
        split(y, g);

        // Each limb product spans two limbs. The four are laid overlapping at offsets 0 to 3, and
        // the XOR pass below spreads them into the sums Karatsuba combines.
        multiplyWord(f[0], g[0], zz, 0);
        multiplyWord(f[1], g[1], zz, 1);
        multiplyWord(f[2], g[2], zz, 2);
        multiplyWord(f[3], g[3], zz, 3);

        // Runs high to low so each zz[i - 1] is read before it is itself updated.
        for (int i = 5; i > 0; --i)
        {
            zz[i] ^= zz[i - 1];
        }

        multiplyWord(f[0] ^ f[1], g[0] ^ g[1], zz, 1);
        multiplyWord(f[2] ^ f[3], g[2] ^ g[3], zz, 3);

        for (int i = 7; i > 1; --i)
        {
            zz[i] ^= zz[i - 2];
        }

        // Top Karatsuba level on the two-limb halves: c and d are the half sums, and u holds c0*d0
        // and c1*d1, which are XORed into limbs 2 to 5.
        long c0 = f[0] ^ f[2], c1 = f[1] ^ f[3];
        long d0 = g[0] ^ g[2], d1 = g[1] ^ g[3];
        multiplyWord(c0 ^ c1, d0 ^ d1, zz, 3);

        long[] u = new long[3];
        multiplyWord(c0, d0, u, 0);
        multiplyWord(c1, d1, u, 1);
        long u1 = u[0], u2 = u[1], u3 = u[2];

        zz[2] ^= u1;
        zz[3] ^= u1 ^ u2;
        zz[4] ^= u2 ^ u3;
        zz[5] ^= u3;

        reduceWide(zz);
    }

    /**
     * XORs the carry-less product into z[zOff] (low 49 bits) and z[zOff + 1] (the rest). x is read
     * as a 6-bit head, then as 15-bit windows at k = 36, 21 and 6, covering bits 0 to 50. h
     * catches the bits of l << k that leave the word; the shift by -k acts as 64 - k. Operands
     * must stay near 49 bits so the sums fit in a long.
     */
    protected static void multiplyWord(long x, long y, long[] z, int zOff)
    {
        long[] u = new long[8];

        // u[i] holds the carry-less product of y and the 3-bit value i
        u[1] = y;
        u[2] = y <<  1; u[3] = u[2] ^ y;
        u[4] = y <<  2; u[5] = u[4] ^ y;
        u[6] = u[3] <<  1; u[7] = u[6] ^ y;

        int j = (int)x;
        long g = u[j      & 7]
               ^ u[j >>> 3 & 7] << 3;
        long h = 0;
        int k = 36;
        do
        {
            j = (int)(x >>> k);
            long l = u[j      & 7]
                   ^ u[j >>> 3 & 7] <<  3
                   ^ u[j >>> 6 & 7] <<  6
                   ^ u[j >>> 9 & 7] <<  9
                   ^ u[j >>> 12 & 7] << 12;
            g ^= l << k;
            h ^= l >>> -k;
        }
        while ((k -= 15) > 0);

        z[zOff    ] ^=  g & M49;
        z[zOff + 1] ^= (g >>> 49) ^ (h << 15);
    }

    /**
     * Squaring moves bit i to bit 2i with no carries. Each of words 0 to 2 fills two output words,
     * and bit 192 becomes bit 384, bit 0 of z[6].
     */
    protected static void expand(long[] x, long[] z)
    {
        BitInterleave.expandTo128(x[0], z, 0);
        BitInterleave.expandTo128(x[1], z, 2);
        BitInterleave.expandTo128(x[2], z, 4);
        z[6] = x[3] & 1;
    }

    public static void invert(long[] x, long[] z)
    {
        if (Sect239Ops.isZero(x))
            throw new IllegalStateException();

        // Itoh-Tsujii inversion
        long[] t0 = Sect239Ops.create();
        long[] t1 = Sect239Ops.create();

        // With t0 = x^(2^(n+1) - 2), squaring t0 n times and multiplying by t0 gives n doubled. n
        // runs 1, 2, 3, 6, 12, 24, 48, 96, 192, ending at x^(2^193 - 2), which is x^-1 because
        // nonzero x satisfies x^(2^193 - 1) = 1.
        square(x, t0);
        squareRepeated(t0, 1, t1);
        multiplyReduced(t0, t1, t0);
        squareRepeated(t1, 1, t1);
        multiplyReduced(t0, t1, t0);
        squareRepeated(t0, 3, t1);
        multiplyReduced(t0, t1, t0);
        squareRepeated(t0, 6, t1);
        multiplyReduced(t0, t1, t0);
        squareRepeated(t0, 12, t1);
        multiplyReduced(t0, t1, t0);
        squareRepeated(t0, 24, t1);
        multiplyReduced(t0, t1, t0);
        squareRepeated(t0, 48, t1);
        multiplyReduced(t0, t1, t0);
        squareRepeated(t0, 96, t1);
        multiplyReduced(t0, t1, z);
    }

    public static void multiplyReduced(long[] x, long[] y, long[] z)
    {
        long[] tt = Sect239Ops.createWide();
        multiply(x, y, tt);
        reduceProduct(tt, z);
    }

    public static void multiplyAccumulate(long[] x, long[] y, long[] z)
    {
        long[] tt = Sect239Ops.createWide();
        multiply(x, y, tt);
        addWide(z, tt, z);
    }

    /**
     * Since x^193 = x^15 + 1, bit i of word 4 (bit 256 + i) becomes bits 63 + i and 78 + i, hence
     * the shifts 63, 1, 14 and 50. Words 6 and 5 are folded before word 4 because their folds add
     * into x4.
     */
    public static void reduceProduct(long[] xx, long[] z)
    {
        long x0 = xx[0], x1 = xx[1], x2 = xx[2], x3 = xx[3];
        long x4 = xx[4], x5 = xx[5], x6 = xx[6];

        /*
         * Fold the upper words back into the lower four
         */

        x2 ^= (x6 << 63);
        x3 ^= (x6 >>> 1) ^ (x6 << 14);
        x4 ^= (x6 >>> 50);
        x1 ^= (x5 << 63);
        x2 ^= (x5 >>> 1) ^ (x5 << 14);
        x3 ^= (x5 >>> 50);
        x0 ^= (x4 << 63);
        x1 ^= (x4 >>> 1) ^ (x4 << 14);
        x2 ^= (x4 >>> 50);

        // s is bits 193 and up; it folds back as s + s*x^15, and the bits of s << 15 lost off word
        // 0 reappear as s >>> 49 in word 1.
        long s = (x3 >>> 1); z[0] = x0 ^ s ^ (s << 15);

        z[1] = x1 ^ (s >>> 49); z[2] = x2; z[3] = x3 & 1;
    }

    /**
     * Reduces the value held in z[zOff..zOff + 3].
     */
    public static void reduceAt(long[] z, int zOff)
    {
        long z3 = z[zOff + 3]; 
        // Folds only bits 193 to 255 of word 3, as in reduceProduct's last step; z3 >>> 50 equals
        // s >>> 49.
        long s = (z3 >>> 1);

        z[    zOff    ] ^= s ^ (s << 15);
        z[    zOff + 1] ^=     (z3 >>> 50);
        z[    zOff + 3]  = z3 & 1L;
    }

    /**
     * Computes the square root. unshuffle puts even bits low and odd bits high in each word. The
     * odd half, z1b0 plus t3, is multiplied by x^8 + x^97, whose square x^16 + x^194 equals x
     * modulo the field polynomial; hence the shifts 8 and 33 (97 - 64).
     */
    public static void compress(long[] z, long[] h)
    {
        long t0 = BitInterleave.unshuffle(z[0]);
        long t1 = BitInterleave.unshuffle(z[1]);
        long z1b0 = (t0 >>> 32)  |  (t1 & ~0xFFFFFFFFL);

        long t2 = BitInterleave.unshuffle(z[2]);
        long z2b1 = (t2 & 0xFFFFFFFFL)  ^  (z[3] << 32);
        long t3 = (t2 >>> 32);

        h[0] = ((t0 & 0xFFFFFFFFL) | (t1 << 32))  ^  (z1b0 <<  8);
        h[1] = z2b1 ^ (t3 <<  8)  ^  (z1b0 >>> 56) ^ (z1b0 <<  33);
        h[2] = (z1b0 >>> 31) ^ (t3 <<  33);
        // Bit 31 of t3, shifted by 97, reaches bit 192.
        h[3] = (t2 >>> 63);
    }

    public static void square(long[] x, long[] z)
    {
        long[] tt = Sect239Ops.createWide();
        expand(x, tt);
        reduceProduct(tt, z);
    }

    public static void squareAccumulate(long[] x, long[] z)
    {
        long[] tt = Sect239Ops.createWide();
        expand(x, tt);
        addWide(z, tt, z);
    }

    /**
     * Yields x^(2^count), e.g. count 3 gives x^8. A count of zero or less still squares once.
     */
    public static void squareRepeated(long[] x, int count, long[] z)
    {
        long[] tt = Sect239Ops.createWide();
        expand(x, tt);
        for (;;)
        {
            reduceProduct(tt, z);
            if (--count <= 0)
            {
                return;
            }
            expand(z, tt);
        }
    }

    public static int lowBit(long[] x)
    {
        return (int)(x[0]) & 1;
    }
}
