/*
 * Does arithmetic modulo P on values held as six 32-bit int words, with twelve-word Ext variants
 * that work on double-width values checked against PP and PNeg. Every method writes its result
 * into the caller's output array z or zz. multiply, square and squareN fill a scratch array from
 * LongArrayUtils.l() and hand it to reduce, which alone produces the six-word result. add, twice,
 * negate and reduce finish with the same correction step.
 */
package com.github.io;

import java.math.BigInteger;

public class FieldArithmetic3
{
    private static final int SMALL_ONE = -1;
    private static final int SMALL_TWO = -1;
    private static final int SMALL_PRIME = 4553;

    // modulus p = 2^192 - 2^32 - 4553, as 32-bit little-endian words
    static final int[] P = new int[]{
            -SMALL_PRIME, 0xfffffffe, 0xffffffff, 0xffffffff, 0xffffffff,
            0xffffffff};

    /**
     * Twelve-word constant that addExt and multiplyExt check zz against when zz[11] is 0xffffffff.
     */
    static final int[] PP = new int[]{
            SMALL_PRIME * SMALL_PRIME, 0x00002392, 0x00000001, 0x00000000, 0x00000000, 0x00000000,
            -0x00002392, 0xfffffffd, 0xffffffff, 0xffffffff, 0xffffffff, 0xffffffff};
    /**
     * Eight-word constant applied to zz by the Ext methods; its length, not 12, sets how many
     * words the first correcting call covers.
     */
    private static final int[] PNeg = new int[]{
            -SMALL_PRIME * SMALL_PRIME, 0xffffdc6d, 0xfffffffe, 0xffffffff, 0xffffffff , 0xffffffff
            , 0x2391, 0x2};

    public static void add(int[] x, int[] y, int[] z)
    {
        int c = LongArrayUtils.a(x, y, z);
        // A nonzero return from the first call, or a top word of 0xffffffff that also passes the
        // check against P, triggers one SMALL_PRIME step on z; the cheap top-word test
        // short-circuits the fuller check.
        if (c != 0 || (z[5] == 0xffffffff && LongArrayUtils.u(z, P)))
        {
            Nat3202.d(6, SMALL_PRIME, z);
        }
    }

    public static void addExt(int[] xx, int[] yy, int[] zz)
    {
        int c = Nat3202.a(12, xx, yy, zz);
        if (c != 0 || (zz[11] == 0xffffffff && Nat3202.P(12, zz, PP)))
        {
            // The first call covers PNeg.length (eight) words of zz, and only a nonzero return
            // from it leads to the second call over 12 words, which takes PNeg.length as its third
            // argument.
            int c2 = Nat3202.n(PNeg.length, PNeg, zz);
            if (c2 != 0)
            {
                Nat3202.S(12, zz, PNeg.length);
            }
        }
    }

    public static void twice(int[] x, int[] z)
    {
        int c = Nat3202.R(6, x, z);
        if (c != 0 || (z[5] == 0xffffffff && LongArrayUtils.u(z, P)))
        {
            Nat3202.d(6, SMALL_PRIME, z);
        }
    }

    public static int[] fromBigInteger(BigInteger x)
    {
        int[] z = LongArrayUtils.q(x);
        // Unlike add, this path ends with a call taking P and z rather than the SMALL_PRIME step.
        if (z[5] == 0xffffffff && LongArrayUtils.u(z, P))
        {
            LongArrayUtils.P(P, z);
        }
        return z;
    }

    public static void halve(int[] x, int[] z)
    {
        // The low bit of x[0] picks the path: even x goes straight into z in one call, while odd x
        // first goes through a call with P, and its returned int is passed on with z.
        if ((x[0] & 1) == 0)
        {
            Nat3202.j0(6, x, 0, z);
        }
        else
        {
            int c = LongArrayUtils.a(x, P, z);
            Nat3202.g0(6, z, c);
        }
    }

    public static void multiply(int[] x, int[] y, int[] z)
    {
        // tt is a scratch array filled from x and y and then handed to reduce, which alone writes
        // z.
        int[] tt = LongArrayUtils.l();
        LongArrayUtils.A(x, y, tt);
        reduce(tt, z);
    }

    public static void multiplyExt(int[] x, int[] y, int[] zz)
    {
        int c = LongArrayUtils.F(x, y, zz);
        if (c != 0 || (zz[11] == 0xffffffff && Nat3202.P(12, zz, PP)))
        {
            int c2 = Nat3202.n(PNeg.length, PNeg, zz);
            if (c2 != 0)
            {
                Nat3202.S(12, zz, PNeg.length);
            }
        }
    }

    public static void invert(int[] x, int[] z)
    {
        // A check on x selects the path: when it holds, z is set by a call that takes z alone;
        // otherwise P, x and z go to the general call.
        if (LongArrayUtils.x(x))
        {
            LongArrayUtils.S(z);
        }
        else
        {
            LongArrayUtils.M(P, x, z);
        }
    }

    public static void reduce(int[] xx, int[] z)
    {
        // The upper six words of xx (offset 6) and the lower six (offset 0) go with SMALL_PRIME
        // into z, and the returned int feeds a second call on z whose own return joins the final
        // check.
        int cc = LongArrayUtils.B(SMALL_PRIME, xx, 6, xx, 0, z, 0);
        int c = LongArrayUtils.C(SMALL_PRIME, cc, z, 0);
        if (c != 0 || (z[5] == 0xffffffff && LongArrayUtils.u(z, P)))
        {
            Nat3202.d(6, SMALL_PRIME, z);
        }
    }

    public static void adjustInt(int c, int[] z)
    {
        if (c != 0)
        {
            c = LongArrayUtils.D(SMALL_PRIME, c, z, 0);
        }
        // Returns early only when no int is left over and the top-word check against P fails;
        // otherwise one SMALL_PRIME step runs on z.
        if (c == 0 && !(z[5] == 0xffffffff && LongArrayUtils.u(z, P)))
        {
            return;
        }
        Nat3202.d(6, SMALL_PRIME, z);
    }

    public static void square(int[] x, int[] z)
    {
        int[] tt = LongArrayUtils.l();
        LongArrayUtils.K(x, tt);
        reduce(tt, z);
    }

    public static void squareN(int[] x, int n, int[] z)
    {
        int[] tt = LongArrayUtils.l();
        LongArrayUtils.K(x, tt);
        // The fill-then-reduce step runs n times: with n = 3 it runs, n becomes 2, runs, n becomes
        // 1, runs, n becomes 0 and the loop exits. With n of 0 or less it still runs once.
        for (; ; )
        {
            reduce(tt, z);
            if (--n <= 0)
            {
                break;
            }
            LongArrayUtils.K(z, tt);
        }
    }

    public static void subtractRaw(int[] x, int[] y, int[] z)
    {
        int c = LongArrayUtils.M(x, y, z);
        // Only a nonzero return triggers the SMALL_PRIME step here; unlike add, no top-word check
        // against P follows.
        if (c != 0)
        {
            Nat3202.K0(6, SMALL_PRIME, z);
        }
    }

    public static void subtractExt(int[] xx, int[] yy, int[] zz)
    {
        int c = Nat3202.H0(12, xx, yy, zz);
        if (c != 0)
        {
            int c2 = Nat3202.T0(PNeg.length, PNeg, zz);
            if (c2 != 0)
            {
                Nat3202.H(12, zz, PNeg.length);
            }
        }
    }

    public static void negate(int[] x, int[] z)
    {
        int c = Nat3202.s0(6, x, 0, z);
        if (c != 0 || (z[5] == 0xffffffff && LongArrayUtils.u(z, P)))
        {
            Nat3202.d(6, SMALL_PRIME, z);
        }
    }
}
