/*
 * Modular arithmetic modulo the prime P on 8-word int arrays, with the least significant word at
 * index 0; 16-word arrays hold double-width values. add, increment and twice work on the raw
 * result, then subtract P once when a carry leaves the top word or the value is at least P.
 * subtract adds P back after a borrow. multiply and square form a 16-word product and pass it to
 * reduce, which folds the high half down and finishes in reduce32.
 */
package com.github.io;

import java.math.BigInteger;

public class SecP256R1Field
{
    /**
     * Mask that turns a signed int word into its unsigned 32-bit value inside a long.
     */
    private static final long M = 0xffffffffL;

    // 2^256 - 2^224 + 2^192 + 2^96 - 1
    static final int[] P = new int[] { -1, -1, -1, 0, 0, 0, 1, -1 };

    /**
     * P's top word is all ones, so a value can reach P only when its own top word equals this;
     * checking this first means the full gte comparison rarely runs.
     */
    private static final int P7 = -1;

    /**
     * Sixteen-word modulus for extended values: addExt and multiplyAddToExt subtract it on
     * overflow, and multiplySubtractExt adds it back after a borrow.
     */
    static final int[] PExt = new int[] { 1, 0, 0, -2, -1, -1, -2, 1, -2, 1, -2, 1, 1, -2, 2, -2 };
    // top word of PExt shifted right by one bit
    private static final int PExt15Shifted = 2147483647;

    public static void add(int[] x, int[] y, int[] z)
    {
        if (Sect239Ops.add(x, y, z) != 0 || (z[7] == P7 && Sect239Ops.gte(z, P)))
        {
            addReduced(z);
        }
    }

    public static void addExt(int[] xx, int[] yy, int[] zz)
    {
        // Compares the top word, shifted down one bit, against the constant first, so the 16-word
        // gte runs only when zz could reach PExt.
        if (Nat3202.add(16, xx, yy, zz) != 0 || ((zz[15] >>> 1) >= PExt15Shifted && Nat3202.gte(16, zz, PExt)))
        {
            Nat3202.subFrom(16, PExt, zz);
        }
    }

    public static void increment(int[] x, int[] z)
    {
        if (Nat3202.inc(8, x, z) != 0 || (z[7] == P7 && Sect239Ops.gte(z, P)))
        {
            addReduced(z);
        }
    }

    /**
     * Adds 2^256 − P, which is +1 at word 0, −1 at word 3, −1 at word 6 and +1 at word 7, and
     * drops the carry out of word 7; modulo 2^256 this subtracts P once. Words 1–2 and 4–5 are
     * touched only while a carry or borrow is pending.
     */
    private static void addReduced(int[] z)
    {
        long c = (z[0] & M) + 1L;
        z[0] = (int)c;
        c >>= 32;
        if (c != 0)
        {
            c += (z[1] & M);
            z[1] = (int)c;
            c >>= 32;
            c += (z[2] & M);
            z[2] = (int)c;
            c >>= 32;
        }
        c += (z[3] & M) - 1;
        z[3] = (int)c;
        c >>= 32;
        if (c != 0)
        {
            c += (z[4] & M);
            z[4] = (int)c;
            c >>= 32;
            c += (z[5] & M);
            z[5] = (int)c;
            c >>= 32;
        }
        c += (z[6] & M) - 1L;
        z[6] = (int)c;
        c >>= 32;
        c += (z[7] & M) + 1;
        z[7] = (int)c;
    }

    public static int[] fromBigInteger(BigInteger x)
    {
        int[] z = Sect239Ops.fromBigInteger(x);
        // P exceeds 2^255, so any 256-bit value is below 2P and a single subtraction brings the
        // result under P.
        if (z[7] == P7 && Sect239Ops.gte(z, P))
        {
            Sect239Ops.subFrom(P, z);
        }
        return z;
    }

    public static void half(int[] x, int[] z)
    {
        // An even x is halved by a plain right shift. An odd x first has P added, which makes the
        // sum even since P is odd, and the carry from that add becomes the bit shifted in at the
        // top. For x = 1 the result is (1 + P) / 2, which doubles back to 1 mod P.
        if ((x[0] & 1) == 0)
        {
            Nat3202.shiftDownBit(8, x, 0, z);
        }
        else
        {
            Nat3202.shiftDownBitInPlace(8, z, Sect239Ops.add(x, P, z));
        }
    }

    public static void multiply(int[] x, int[] y, int[] z)
    {
        int[] tt = Sect239Ops.createExt();
        Sect239Ops.mul(x, y, tt);
        reduce(tt, z);
    }

    public static void multiplyAddToExt(int[] x, int[] y, int[] zz)
    {
        if (Sect239Ops.mulAddTo(x, y, zz) != 0 || ((zz[15] >>> 1) >= PExt15Shifted && Nat3202.gte(16, zz, PExt)))
        {
            Nat3202.subFrom(16, PExt, zz);
        }
    }

    public static void negate(int[] x, int[] z)
    {
        // Zero stays zero rather than becoming P, which would fall outside the range below P.
        if (Sect239Ops.isZero(x))
        {
            Sect239Ops.zero(z);
        }
        else
        {
            Sect239Ops.sub(P, x, z);
        }
    }

    /**
     * Folds words 8–15 into words 0–7 using 2^256 ≡ 2^224 − 2^192 − 2^96 + 1 (mod P). The cA..cH
     * sums are word combinations shared between outputs, and each output word is built from one
     * signed running total t whose carry moves into the next word.
     */
    public static void reduce(int[] xx, int[] z)
    {
        long xx08 = xx[8] & M, xx09 = xx[9] & M, xx10 = xx[10] & M, xx11 = xx[11] & M;
        long xx12 = xx[12] & M, xx13 = xx[13] & M, xx14 = xx[14] & M, xx15 = xx[15] & M;
        // n = 6 is taken out through cA, which subtracts n copies of 2^256 − P across words 0, 3,
        // 6 and 7; passing t + n to reduce32 puts it back.
        long n = 6;

        long cA = xx08 - n;
        long cB = xx09 + xx10;
        long cC = xx10 + xx11 - xx15;
        long cD = xx11 + xx12;
        long cE = xx12 + xx13;
        long cF = xx13 + xx14;
        long cG = xx14 + xx15;
        long cH = cF - (cA + xx09);

        long t = 0;
        t += (xx[0] & M) - cD - cH;
        z[0] = (int)t;
        t >>= 32;

        t += (xx[1] & M) + cB - cE - cG;
        z[1] = (int)t;
        t >>= 32;

        t += (xx[2] & M) + cC - cF;
        z[2] = (int)t;
        t >>= 32;

        t += (xx[3] & M) + (cD << 1) + cH - cG;
        z[3] = (int)t;
        t >>= 32;

        t += (xx[4] & M) + (cE << 1) + xx14 - cB;
        z[4] = (int)t;
        t >>= 32;

        t += (xx[5] & M) + (cF << 1) - cC;
        z[5] = (int)t;
        t >>= 32;

        t += (xx[6] & M) + (cG << 1) + cH;
        z[6] = (int)t;
        t >>= 32;

        t += (xx[7] & M) + (xx15 << 1) + cA - cC - cE;
        z[7] = (int)t;
        t >>= 32;

        reduce32((int)(t + n), z);
    }

    /**
     * Treats x as one extra word above the top and adds x·(2^256 − P) using the same +, −, −, +
     * pattern at words 0, 3, 6 and 7. It then subtracts P once if a carry remains or the value is
     * at least P. When x is 0, only that final check runs.
     */
    public static void reduce32(int x, int[] z)
    {
        long t = 0;

        if (x != 0)
        {
            long xx08 = x & M;

            t += (z[0] & M) + xx08;
            z[0] = (int)t;
            t >>= 32;
            if (t != 0)
            {
                t += (z[1] & M);
                z[1] = (int)t;
                t >>= 32;
                t += (z[2] & M);
                z[2] = (int)t;
                t >>= 32;
            }

            t += (z[3] & M) - xx08;
            z[3] = (int)t;
            t >>= 32;
            if (t != 0)
            {
                t += (z[4] & M);
                z[4] = (int)t;
                t >>= 32;
                t += (z[5] & M);
                z[5] = (int)t;
                t >>= 32;
            }

            t += (z[6] & M) - xx08;
            z[6] = (int)t;
            t >>= 32;
            t += (z[7] & M) + xx08;
            z[7] = (int)t;
            t >>= 32;
        }

        if (t != 0 || (z[7] == P7 && Sect239Ops.gte(z, P)))
        {
            addReduced(z);
        }
    }

    public static void square(int[] x, int[] z)
    {
        int[] tt = Sect239Ops.createExt();
        Sect239Ops.square(x, tt);
        reduce(tt, z);
    }

    /**
     * Squares n times in a row, reusing one 16-word buffer; an n of 1 or less still squares once,
     * because the first square runs before the loop.
     */
    public static void squareN(int[] x, int n, int[] z)
    {
        int[] tt = Sect239Ops.createExt();
        Sect239Ops.square(x, tt);
        reduce(tt, z);
        while (--n > 0)
        {
            Sect239Ops.square(z, tt);
            reduce(tt, z);
        }
    }

    /**
     * Mirror of addReduced: subtracts 2^256 − P, which modulo 2^256 adds P.
     */
    private static void subOne(int[] x)
    {
        long c = (x[0] & M) - 1L;
        x[0] = (int)c;
        c >>= 32;
        if (c != 0)
        {
            c += (x[1] & M);
            x[1] = (int)c;
            c >>= 32;
            c += (x[2] & M);
            x[2] = (int)c;
            c >>= 32;
        }
        c += (x[3] & M) + 1;
        x[3] = (int)c;
        c >>= 32;
        if (c != 0)
        {
            c += (x[4] & M);
            x[4] = (int)c;
            c >>= 32;
            c += (x[5] & M);
            x[5] = (int)c;
            c >>= 32;
        }
        c += (x[6] & M) + 1L;
        x[6] = (int)c;
        c >>= 32;
        c += (x[7] & M) - 1;
        x[7] = (int)c;
    }

    public static void subtract(int[] x, int[] y, int[] z)
    {
        // After a borrow, z holds x − y + 2^256, and subOne turns that into x − y + P.
        if (Sect239Ops.sub(x, y, z) != 0)
        {
            subOne(z);
        }
    }

    public static void multiplySubtractExt(int[] xx, int[] yy, int[] zz)
    {
        if (Nat3202.sub(16, xx, yy, zz) != 0)
        {
            Nat3202.addTo(16, PExt, zz);
        }
    }

    public static void twice(int[] x, int[] z)
    {
        // Doubles by a one-bit left shift; a bit shifted out of word 7, or a result at least P,
        // triggers one subtraction of P.
        if (Nat3202.shiftUpBit(8, x, 0, z) != 0 || (z[7] == P7 && Sect239Ops.gte(z, P)))
        {
            addReduced(z);
        }
    }
}
