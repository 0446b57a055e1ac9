/*
 * Static arithmetic on fixed-length int arrays: single-width values use 7 words and wide values
 * use 14. Single-width results pass through the same guard: if the operation returned a nonzero
 * carry, or if the top word is -1 and IntArrayUtil.q holds against ZERO_A, Nat3202.d runs with
 * LIMIT on the result. Wide results use an equivalent guard built from ROOT_WORDS and the 9-word
 * ONE_WORDS. multiplyAndReduce, squareAndReduce and squareRepeated fill a temporary buffer from
 * IntArrayUtil.k() and route it through reduce, which writes the 7-word result into z.
 */
package com.github.io;

import java.math.BigInteger;

public class FieldArithmetic4
{
    private static final int LIMIT = 6803;

    private static final int NEG_ONE_A = -1;
    private static final int NEG_ONE_B = -1;

    /**
     * Seven words, matching the single-width length; it is also the comparison target in every
     * single-width guard.
     */
    static final int[] ZERO_A = new int[]{ -LIMIT, -2, NEG_ONE_A, NEG_ONE_A,
                                           NEG_ONE_A, NEG_ONE_A, NEG_ONE_A };
    /**
     * Fourteen words, matching the wide length checked through z[13].
     */
    static final int[] ROOT_WORDS = new int[]{ 46280809, 13606, 1, 0, 0, 0, 0,
                                               -13606, -3, -1, -1, -1, -1, -1 };

    /**
     * Nine words, used as a prefix in the wide guards, so only the low words of z go through the
     * first fix-up call.
     */
    private static final int[] ONE_WORDS = new int[]{ -46280809, -13607, -2, -1, -1, -1, -1, 13605, 2 };


    public static void add(int[] x, int[] y, int[] z)
    {
        int c = IntArrayUtil.b(x, y, z);
        // The top-word test comes first and is cheap; IntArrayUtil.q is only consulted when z[6]
        // is -1.
        if (c != 0 || (z[6] == NEG_ONE_A && IntArrayUtil.q(z, ZERO_A)))
        {
            Nat3202.d(7, LIMIT, z);
        }
    }

    public static void addWide(int[] x, int[] y, int[] z)
    {
        int c = Nat3202.a(14, x, y, z);
        if (c != 0 || (z[13] == NEG_ONE_B && Nat3202.P(14, z, ROOT_WORDS)))
        {
            // The second call runs over the remaining words only when the first one returns
            // nonzero.
            if (0 != Nat3202.n(ONE_WORDS.length, ONE_WORDS, z))
            {
                Nat3202.S(14, z, ONE_WORDS.length);
            }
        }
    }

    public static void square(int[] x, int[] z)
    {
        int c = Nat3202.R(7, x, z);
        if (c != 0 || (z[6] == NEG_ONE_A && IntArrayUtil.q(z, ZERO_A)))
        {
            Nat3202.d(7, LIMIT, z);
        }
    }

    public static int[] fromBigInteger(BigInteger x)
    {
        // Input conversion gets the same top-word guard, but there is no carry to check.
        int[] z = IntArrayUtil.n(x);
        if (z[6] == NEG_ONE_A)
        {
            if(IntArrayUtil.q(z, ZERO_A))
            {
                Nat3202.d(7, LIMIT, z);
            }
        }
        return z;
    }

    public static void halve(int[] x, int[] z)
    {
        // Even and odd inputs take separate paths; the odd path combines x with ZERO_A and passes
        // the returned carry to the next step.
        if ((x[0] & 1) == 0)
        {
            Nat3202.j0(7, x, 0, z);
        }
        else
        {
            int c = IntArrayUtil.b(x, ZERO_A, z);
            Nat3202.g0(7, z, c);
        }
    }

    public static void multiplyAndReduce(int[] x, int[] y, int[] z)
    {
        int[] tt = IntArrayUtil.k();
        IntArrayUtil.u(x, y, tt);
        reduce(tt, z);
    }

    public static void subtractWide(int[] x, int[] y, int[] z)
    {
        int c = IntArrayUtil.z(x, y, z);
        if (c != 0 || (z[13] == NEG_ONE_B && Nat3202.P(14, z, ROOT_WORDS)))
        {
            if (0 != Nat3202.n(ONE_WORDS.length, ONE_WORDS, z))
            {
                Nat3202.S(14, z, ONE_WORDS.length);
            }
        }
    }

    public static void invert(int[] x, int[] z)
    {
        if(IntArrayUtil.s(x))
            IntArrayUtil.N(z);
        else
            IntArrayUtil.I(ZERO_A, x, z);
    }

    public static void reduce(int[] xx, int[] z)
    {
        // reduce reads xx from offset 7 and from offset 0, so the buffer must hold at least 14
        // words, with the upper part starting at index 7.
        int c = IntArrayUtil.v(LIMIT, xx, 7, xx, 0, z, 0);
        int c2 = IntArrayUtil.w(LIMIT, c, z, 0);
        if (c2 != 0 || (z[6] == NEG_ONE_A && IntArrayUtil.q(z, ZERO_A)))
        {
            Nat3202.d(7, LIMIT, z);
        }
    }

	public static void mulByInt(int multiplier, int[] z)
	{
		// 6803 is the same value as LIMIT; a zero multiplier skips the call by short-circuit, so
		// only the top-word check remains.
		if ((multiplier != 0 && IntArrayUtil.x(6803, multiplier, z, 0) != 0)
                || (z[6] == NEG_ONE_A && IntArrayUtil.q(z, ZERO_A)))
		{
            Nat3202.d(7, LIMIT, z);
		}
	}

    public static void squareAndReduce(int[] x, int[] z)
    {
        int[] tt = IntArrayUtil.k();
        IntArrayUtil.G(x, tt);
        reduce(tt, z);
    }

    public static void squareRepeated(int[] x, int count, int[] z)
    {
        int[] tt = IntArrayUtil.k();
        IntArrayUtil.G(x, tt);
        // At least one pass always runs: with count 3 the loop reduces three times, and with count
        // 0 or less it still reduces once.
        for (;;)
        {
            reduce(tt, z);
            if (--count <= 0)
                return;

            IntArrayUtil.G(z, tt);
        }
    }

    public static void multiplyUnreduced(int[] x, int[] y, int[] z)
    {
        int c = IntArrayUtil.I(x, y, z);
        if (0 != c)
        {
            Nat3202.K0(7, LIMIT, z);
        }
    }

    public static void multiplyWideReduce(int[] x, int[] y, int[] z) {
        int c = Nat3202.H0(14, x, y, z);
        if (0 != c)
        {
            if (0 != Nat3202.T0(ONE_WORDS.length, ONE_WORDS, z))
            {
                Nat3202.H(14, z, ONE_WORDS.length);
            }
        }
    }

    public static void doubleValue(int[] x, int[] z)
    {
        int c = Nat3202.s0(7, x, 0, z);
        if (c != 0 || (z[6] == NEG_ONE_A && IntArrayUtil.q(z, ZERO_A)))
        {
            Nat3202.d(7, LIMIT, z);
        }
    }

}
