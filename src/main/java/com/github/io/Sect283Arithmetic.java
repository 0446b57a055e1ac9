/*
 * Arithmetic on 283-bit binary polynomials reduced modulo x^283 + x^12 + x^7 + x^5 + 1, each
 * element held in five longs with 27 bits in the top word. Addition is word-wise XOR.
 * Multiplication splits operands into 57-bit chunks, builds a 10-word product with multiplyRaw and
 * multiplyWord, and then reduce folds it back to five words. Squaring spreads bits into nine words
 * and uses the same reduce. Inversion, half-trace and changeBasis are built from these multiply
 * and square routines.
 */
package com.github.io;

import java.math.BigInteger;

public class Sect283Arithmetic
{
    /**
     * 2^27 - 1: the top word holds bits 256..282, since 283 = 4*64 + 27.
     */
    private static final long LOW_27_MASK = 134217727L;
    /**
     * 2^57 - 1, the width of the chunks that unpackBits and multiplyWord work on.
     */
    private static final long LOW_57_MASK = 144115188075855871L;
    private static final long[] REDUCTION_CONSTANT = new long[]{ 878416384462358536L, 3513665537849438403L,
    -9076969306111048948L, 585610922974906400L, 34087042L };

    /**
     * Each word is read before it is written, so z may be the same array as x or y.
     */
    public static void addShort(long[] x, long[] y, long[] z)
    {
        z[0] = x[0] ^ y[0];
        z[1] = x[1] ^ y[1];
        z[2] = x[2] ^ y[2];
        z[3] = x[3] ^ y[3];
        z[4] = x[4] ^ y[4];
    }

    public static void addLong(long[] x, long[] y, long[] z)
    {
        z[0] = x[0] ^ y[0];
        z[1] = x[1] ^ y[1];
        z[2] = x[2] ^ y[2];
        z[3] = x[3] ^ y[3];
        z[4] = x[4] ^ y[4];
        z[5] = x[5] ^ y[5];
        z[6] = x[6] ^ y[6];
        z[7] = x[7] ^ y[7];
        z[8] = x[8] ^ y[8];
    }

    /**
     * Adding 1 only flips the lowest bit.
     */
    public static void addOne(long[] x, long[] z)
    {
        z[0] = x[0] ^ 1L;
        z[1] = x[1];
        z[2] = x[2];
        z[3] = x[3];
        z[4] = x[4];
    }

    private static void addInPlace(long[] x, long[] z)
    {
        z[0] ^= x[0];
        z[1] ^= x[1];
        z[2] ^= x[2];
        z[3] ^= x[3];
        z[4] ^= x[4];
    }

    public static long[] fromBigInteger(BigInteger x)
    {
        return Nat3202.fromBigInteger(283, x);
    }

    /**
     * z must be a different array from x, since x is re-added every round. Each of the 141 rounds
     * (i = 1, 3, ..., 281) computes z = z^4 + x, so z ends as the sum of x^(4^k) for k = 0..141.
     */
    public static void halfTrace(long[] x, long[] z)
    {
        long[] tt = Nat3202.create(9);
        Nat320.copy(x, z);
        for (int i = 1; i < 283; i += 2)
        {
            squareUnreduced(z, tt);
            reduce(tt, z);
            squareUnreduced(z, tt);
            reduce(tt, z);
            addInPlace(x, z);
        }
    }

    /**
     * Input words sit 57 bits apart (word i starts at bit 57*i); this repacks them into contiguous
     * 64-bit words, e.g. word 1 gives its low 7 bits to the top of word 0 and the rest to word 1.
     * The array needs at least 10 words.
     */
    protected static void normalizeWide(long[] z)
    {
        long z0 = z[0], z1 = z[1], z2 = z[2], z3 = z[3], z4 = z[4];
        long z5 = z[5], z6 = z[6], z7 = z[7], z8 = z[8], z9 = z[9];
        z[0] = z0 ^ (z1 << 57);
        z[1] = (z1 >>> 7) ^ (z2 << 50);
        z[2] = (z2 >>> 14) ^ (z3 << 43);
        z[3] = (z3 >>> 21) ^ (z4 << 36);
        z[4] = (z4 >>> 28) ^ (z5 << 29);
        z[5] = (z5 >>> 35) ^ (z6 << 22);
        z[6] = (z6 >>> 42) ^ (z7 << 15);
        z[7] = (z7 >>> 49) ^ (z8 << 8);
        z[8] = (z8 >>> 56) ^ (z9 << 1);
        z[9] = z9 >>> 63;
    }

    /**
     * Splits an element into chunks at bits 0, 57, 114, 171 and 228; the last chunk takes the
     * remaining 55 bits unmasked, so it assumes x[4] has no bits above 27.
     */
    protected static void unpackBits(long[] x, long[] z)
    {
        final long MASK57 = LOW_57_MASK;
        long x0 = x[0], x1 = x[1], x2 = x[2], x3 = x[3], x4 = x[4];

        z[0] = MASK57 & x0;
        z[1] = MASK57 & ((x0 >>> 57) ^ (x1 << 7));
        z[2] = MASK57 & ((x1 >>> 50) ^ (x2 << 14));
        z[3] = MASK57 & ((x2 >>> 43) ^ (x3 << 21));
        z[4] = (x3 >>> 36) ^ (x4 << 28);
    }

    /**
     * Five direct chunk products go into dd[0..9] and eight products of XORed chunk sums go into
     * dd[10..25]. That makes 13 multiplyWord calls of two words each, which fill all 26 slots. The
     * XOR combinations rebuild the ten 57-bit-spaced product words, which normalizeWide then
     * packs.
     */
    protected static void multiplyRaw(long[] x, long[] y, long[] zz)
    {
        long[] tx = new long[5];
        long[] ty = new long[5];
        unpackBits(x, tx);
        unpackBits(y, ty);

        long[] dd = new long[26];

        multiplyWord(tx[0], ty[0], dd, 0);
        multiplyWord(tx[1], ty[1], dd, 2);
        multiplyWord(tx[2], ty[2], dd, 4);
        multiplyWord(tx[3], ty[3], dd, 6);
        multiplyWord(tx[4], ty[4], dd, 8);

        // Products of word sums, combined below into the full product
        long u01 = tx[0] ^ tx[1], v01 = ty[0] ^ ty[1];
        long u02 = tx[0] ^ tx[2], v02 = ty[0] ^ ty[2];
        long u24 = tx[2] ^ tx[4], v24 = ty[2] ^ ty[4];
        long u34 = tx[3] ^ tx[4], v34 = ty[3] ^ ty[4];

        multiplyWord(u02 ^ tx[3], v02 ^ ty[3], dd, 18);
        multiplyWord(u24 ^ tx[1], v24 ^ ty[1], dd, 20);

        long u0134 = u01 ^ u34, v0134 = v01 ^ v34;
        long u01234 = u0134 ^ tx[2], v01234 = ty[2] ^ v0134;

        multiplyWord(u0134, v0134, dd, 22);
        multiplyWord(u01234, v01234, dd, 24);

        multiplyWord(u01, v01, dd, 10);
        multiplyWord(u02, v02, dd, 12);
        multiplyWord(u24, v24, dd, 14);
        multiplyWord(u34, v34, dd, 16);

        zz[0] = dd[0]; zz[9] = dd[9];

        long c01 = dd[1] ^ dd[0];
        long c012 = dd[2] ^ c01;
        long z1 = zz[1] = dd[10] ^ c012;
        long c34 = dd[3] ^ dd[4];
        long z2 = zz[2] = c012 ^ (c34 ^ (dd[11] ^ dd[12]));
        long c56 = dd[5] ^ dd[6];
        long c01345678 = c01 ^ c34 ^ c56 ^ dd[8];
        long c1314 = dd[13] ^ dd[14];
        zz[3] = c01345678 ^ c1314 ^ (dd[18] ^ dd[22] ^ dd[24]);
        long c789 = dd[7] ^ dd[8] ^ dd[9];
        long z8 = zz[8] = c789 ^ dd[17];
        long z7 = zz[7] = c789 ^ c56 ^ (dd[15] ^ dd[16]);
        long c19202524 = (dd[19] ^ dd[20]) ^ (dd[25] ^ dd[24]);
        zz[4] = c19202524 ^ (dd[18] ^ dd[23]) ^ (z7 ^ z1);
        zz[5] = z2 ^ z8 ^ c19202524 ^ (dd[21] ^ dd[22]);
        zz[6] = c01345678 ^ dd[0] ^ dd[9] ^ c1314 ^ dd[21] ^ dd[23] ^ dd[25];

        normalizeWide(zz);
    }

    protected static void multiplyWord(long x, long y, long[] zz, int zzOff)
    {
        long[] precomp = new long[8];
        precomp[1] = y; precomp[2] = y << 1; precomp[3] = precomp[2] ^ y;
        precomp[4] = y << 2; precomp[5] = precomp[4] ^ y; precomp[6] = precomp[3] << 1;
        precomp[7] = precomp[6] ^ y;

        // precomp[k] is y times the 3-bit polynomial k, so the low 3 bits of x are handled by one
        // lookup before the loop.
        long T0 = precomp[(int)x & 7];
        long T1 = 0;

        // kt steps 48, 39, 30, 21, 12, 3, and each step handles 9 bits of x with three lookups,
        // which covers bits 3..56.
        int kt = 48;
        do
        {
            int ti = (int)(x >>> kt);
            long t0 = precomp[ti & 7] ^ (precomp[(ti >>> 3) & 7] << 3);
            long t1 = (precomp[(ti >>> 6) & 7] << 6) ^ t0;

            T0 ^= t1 << kt;
            // A Java shift by -kt uses 64 - kt, so T1 collects the bits that t1 << kt pushed out
            // of T0; e.g. kt = 48 keeps the top 48 bits of t1.
            T1 ^= t1 >>> -kt;

            kt -= 9;
        }
        while (kt > 0);

        zz[zzOff    ] = (T0 & LOW_57_MASK);
        // (y << 7) >> 63 is all ones only when bit 56 of y is set, so the masked correction term
        // applies only then. The rest of this line splits the product at bit 57 to match the chunk
        // spacing.
        zz[zzOff + 1] = ((((x & 0x100804020100800L & ((y << 7) >> 63)) >>> 8) ^ T1) << 7) ^ (T0 >>> 57);
    }

    /**
     * Squaring a binary polynomial interleaves zeros between its bits, so each full word becomes
     * two words and the 27-bit top word fits in one, giving 9 words; the int cast keeps all of
     * x[4] when it has no bits above 27.
     */
    protected static void squareUnreduced(long[] x, long[] zz)
    {
        BitSpreadUtil.spreadInto(x[0], zz, 0);
        BitSpreadUtil.spreadInto(x[1], zz, 2);
        BitSpreadUtil.spreadInto(x[2], zz, 4);
        BitSpreadUtil.spreadInto(x[3], zz, 6);
        zz[8] = BitSpreadUtil.spread((int)x[4]);
    }

    public static void invert(long[] x, long[] z)
    {
        // Zero has no inverse.
        if (Nat320.isZero(x))
        {
            throw new IllegalStateException();
        }

        long[] t0 = Nat320.create();
        long[] t1 = Nat320.create();

        // Writing e(n) for x^(2^n - 1), the chain builds e(2), e(4), e(8), e(16), e(17), e(34),
        // e(35), e(70), e(140), e(141) and e(282). A final square gives x^(2^283 - 2), which is
        // x^-1 because nonzero elements satisfy x^(2^283 - 1) = 1.
        square(x, t0); multiplyMod(t0, x, t0);
        squareRepeated(t0, 2, t1); multiplyMod(t1, t0, t1);
        squareRepeated(t1, 4, t0); multiplyMod(t0, t1, t0);
        squareRepeated(t0, 8, t1); multiplyMod(t1, t0, t1);
        square(t1, t1); multiplyMod(t1, x, t1);
        squareRepeated(t1, 17, t0); multiplyMod(t0, t1, t0);
        square(t0, t0); multiplyMod(t0, x, t0);
        squareRepeated(t0, 35, t1); multiplyMod(t1, t0, t1);
        squareRepeated(t1, 70, t0); multiplyMod(t0, t1, t0);
        square(t0, t0); multiplyMod(t0, x, t0);
        squareRepeated(t0, 141, t1); multiplyMod(t1, t0, t1);
        square(t1, z);
    }

    public static void multiplyMod(long[] x, long[] y, long[] z)
    {
        long[] tt = Nat320.createWide();
        multiplyRaw(x, y, tt);
        reduce(tt, z);
    }

    /**
     * Adds the unreduced product into a 9-word accumulator. For reduced inputs the product has
     * degree at most 564, so it fits in 9 words and word 9 of tt stays zero.
     */
    public static void multiplyAccumulate(long[] x, long[] y, long[] zz)
    {
        long[] tt = Nat320.createWide();
        multiplyRaw(x, y, tt);
        addLong(zz, tt, zz);
    }

    // Folds a 9-word unreduced value back into 5 words
    public static void reduce(long[] xx, long[] z)
    {
        // Uses x^283 = x^12 + x^7 + x^5 + 1. Bit 320 (xx5 bit 0) is 37 above 283, so it lands on
        // bits 37, 42, 44 and 49 of z[0]; the right shifts by 27, 22, 20 and 15 carry the parts
        // that spill into the next word. Bits of u at 27 and above pass through t and are folded
        // once more into word 0.
        final long xx0 = xx[0], xx1 = xx[1], xx2 = xx[2], xx3 = xx[3], xx4 = xx[4];
        final long xx5 = xx[5], xx6 = xx[6], xx7 = xx[7], xx8 = xx[8];

        final long u = xx4 ^ ((xx8 >>> 27) ^ (xx8 >>> 22) ^ (xx8 >>> 20) ^ (xx8 >>> 15));
        final long t = u >>> 27;

        z[0] = xx0 ^ ((xx5 << 37) ^ (xx5 << 42) ^ (xx5 << 44) ^ (xx5 << 49)) ^ t ^ (t << 5) ^ (t << 7) ^ (t << 12);
        z[1] = xx1 ^ ((xx6 << 37) ^ (xx6 << 42) ^ (xx6 << 44) ^ (xx6 << 49))
                ^ ((xx5 >>> 27) ^ (xx5 >>> 22) ^ (xx5 >>> 20) ^ (xx5 >>> 15));
        z[2] = xx2 ^ ((xx7 << 37) ^ (xx7 << 42) ^ (xx7 << 44) ^ (xx7 << 49))
                ^ ((xx6 >>> 27) ^ (xx6 >>> 22) ^ (xx6 >>> 20) ^ (xx6 >>> 15));
        z[3] = xx3 ^ ((xx8 << 37) ^ (xx8 << 42) ^ (xx8 << 44) ^ (xx8 << 49))
                ^ ((xx7 >>> 27) ^ (xx7 >>> 22) ^ (xx7 >>> 20) ^ (xx7 >>> 15));
        z[4] = LOW_27_MASK & u;
    }

    public static void reduceLimb(long[] z, int zOff)
    {
        // Folds only the bits above 27 in the top word of the element at zOff back into its word
        // 0, leaving the other words untouched.
        long zi4 = z[zOff + 4];
        long t = zi4 >>> 27;
        z[zOff    ] ^= t ^ (t << 5) ^ (t << 7) ^ (t << 12);
        z[zOff + 4]  = LOW_27_MASK & zi4;
    }

    public static void changeBasis(long[] x, long[] z)
    {
        // All words of x are read into s0..s4 before z is written, so z may be the same array as
        // x.
        long[] tmp = Nat320.create();

        long s0 = BitSpreadUtil.unspread(x[0]);
        long s1 = BitSpreadUtil.unspread(x[1]);
        // The upper 32 bits of the unspread words are gathered and multiplied by
        // REDUCTION_CONSTANT modulo the field polynomial; the lower 32 bits are then XORed onto
        // that product.
        tmp[0] = (s0 >>> 32) | (s1 & ~0xFFFFFFFFL);
        long s2 = BitSpreadUtil.unspread(x[2]);
        long s3 = BitSpreadUtil.unspread(x[3]);
        tmp[1] = (s2 >>> 32) | (s3 & ~0xFFFFFFFFL);
        long s4 = BitSpreadUtil.unspread(x[4]);
        tmp[2] = (s4 >>> 32);

        multiplyMod(tmp, REDUCTION_CONSTANT, z);

        z[0] ^= (s0 & 0xFFFFFFFFL) | (s1 << 32);
        z[1] ^= (s2 & 0xFFFFFFFFL) | (s3 << 32);
        z[2] ^= (s4 & 0xFFFFFFFFL);
    }

    public static void square(long[] x, long[] z)
    {
        long[] tt = Nat3202.create(9);
        squareUnreduced(x, tt);
        reduce(tt, z);
    }

    public static void squareAddInto(long[] x, long[] zz)
    {
        long[] tt = Nat3202.create(9);
        squareUnreduced(x, tt);
        addLong(zz, tt, zz);
    }

    /**
     * The first square runs before the loop test, so count 1, 0 or a negative value all yield
     * exactly one squaring; count n yields n squarings.
     */
    public static void squareRepeated(long[] x, int count, long[] z)
    {
        long[] tt = Nat3202.create(9);
        squareUnreduced(x, tt);
        reduce(tt, z);
        while (--count > 0)
        {
            squareUnreduced(z, tt);
            reduce(tt, z);
        }
    }

    public static int traceBit(long[] x)
    {
        // Returns the parity of bit 0 and bit 271 (word 4, bit 15).
        return (int) (x[0] ^ (x[4] >>> 15)) & 1;
    }
}
