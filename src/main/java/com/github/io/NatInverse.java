package com.github.io;

import java.security.SecureRandom;
import java.util.Random;

/**
 * Arithmetic on little-endian int limb arrays: index 0 holds the lowest 32 bits. The modulus must
 * be odd.
 */
public abstract class NatInverse
{
    /**
     * Adds y and z into w, subtracting the modulus x once if the addition carried.
     */
    public static void conditionalAdd(int[] x, int[] y, int[] z, int[] w)
    {
        int len = x.length;
        if (Nat3202.add(len, y, z, w) != 0)
        {
            Nat3202.subFrom(len, x, w);
        }
    }

    /**
     * n must be nonzero, or this loops forever; inverseLoop only passes a nonzero lowest limb.
     */
    private static int countTrailingZeros(int n)
    {
        int count = 0;
        while ((n & 1) == 0)
        {
            n >>>= 1;
            ++count;
        }
        return count;
    }

    /**
     * Newton iteration for the inverse of an odd x modulo 2^32.
     */
    public static int inverseWord(int x)
    {
        // For odd x this start is correct to 6 bits, and each step doubles that: 6, 12, 24, 48 ≥
        // 32. Example: x = 3 gives 0xAAAAAAAB.
        int y = (2 - x * x) * x;
        y *= 2 - (x * y);
        y *= 2 - (x * y);
        y *= 2 - (x * y);
        return y;
    }

    private static void copyOrNegate(int[] x, int top, int[] y, int[] z)
    {
        // A negative top carry means y is below zero; adding the modulus once brings it back into
        // range.
        if (top < 0)
        {
            Nat3202.add(x.length, y, x, z);
        }
        else
        {
            System.arraycopy(y, 0, z, 0, x.length);
        }
    }

    /**
     * Shifts the trailing zero bits out of x and halves y modulo the modulus as many times.
     *
     * @param len the active length of x.
     * @param x this is modified in place.
     * @param y this is modified in place.
     * @param top the initial top carry of y.
     * @return the resulting top carry of y.
     */
    private static int inverseLoop(int[] modulus, int[] x, int len, int[] y, int top)
    {
        int modLen = modulus.length;
        int k = 0, n = 0;
        // x must be nonzero; modInverse rejects zero, and coprime inputs never reduce u or v to
        // zero.
        while ((n = x[0]) == 0)
        {
            Nat3202.shiftDownWord(len, x, 0);
            k += 32;
        }
        int t = countTrailingZeros(n);
        if (t > 0)
        {
            Nat3202.shiftDownBits(len, x, t, 0);
            k += t;
        }
        // An odd y plus or minus the odd modulus becomes even, so it can be halved exactly. The
        // direction follows the sign of top so the carry stays small.
        for (int i = 0; i < k; ++i)
        {
            if ((y[0] & 1) != 0)
            {
                top += (top < 0) ? Nat3202.addTo(modLen, modulus, y)
                                 : Nat3202.subFrom(modLen, modulus, y);
            }
            Nat3202.shiftDownBit(modLen, y, top);
        }
        return top;
    }

    /**
     * @param x must be coprime to modulus.
     */
    public static void modInverse(int[] modulus, int[] x, int[] z)
    {
        int len = modulus.length;
        if (Nat3202.isZero(len, x))
        {
            throw new IllegalArgumentException("'x' cannot be 0");
        }
        if (Nat3202.isOne(len, x))
        {
            System.arraycopy(x, 0, z, 0, len);
            return;
        }
        int[] u = Nat3202.copy(len, x);
        int[] a = Nat3202.create(len);
        a[0] = 1;
        int ac = 0;
        if ((u[0] & 1) == 0)
        {
            ac = inverseLoop(modulus, u, len, a, 0);
        }
        if (Nat3202.isOne(len, u))
        {
            copyOrNegate(modulus, ac, a, z);
            return;
        }
        int[] v = Nat3202.copy(len, modulus);
        int[] b = Nat3202.create(len);
        int bc = 0;
        int uvLen = len;
        // The loop keeps a·x ≡ u and b·x ≡ v modulo the modulus, so whichever of u or v reaches 1
        // leaves the inverse in a or b.
        for (;;)
        {
            // drop top limbs that are zero in both u and v
            while (u[uvLen - 1] == 0 && v[uvLen - 1] == 0)
            {
                --uvLen;
            }

            if (Nat3202.gte(uvLen, u, v))
            {
                Nat3202.subFrom(uvLen, v, u);
                ac = inverseLoop(modulus, u, uvLen, a, ac + (Nat3202.subFrom(len, b, a) - bc));
                if (Nat3202.isOne(uvLen, u))
                {
                    copyOrNegate(modulus, ac, a, z);
                    return;
                }
            }
            else
            {
                Nat3202.subFrom(uvLen, u, v);
                bc = inverseLoop(modulus, v, uvLen, b, bc + (Nat3202.subFrom(len, a, b) - ac));
                if (Nat3202.isOne(uvLen, v))
                {
                    copyOrNegate(modulus, bc, b, z);
                    return;
                }
            }
        }
    }

    public static int[] randomBelow(int[] n)
    {
        int len = n.length;
        Random r = new SecureRandom();
        
        int[] res = Nat3202.create(len);

        // Smears the top limb's highest set bit downward, e.g. 0x00050000 becomes 0x0007FFFF.
        // Candidates then stay below twice n, so each rejection-sampling try succeeds with
        // probability above one half.
        int m = n[len - 1];
        m |= m >>> 1;
        m |= m >>> 2;
        m |= m >>> 4;
        m |= m >>> 8;
        m |= m >>> 16;
        
        do
        {
            for (int i = 0; i != len; i++)
            {
                res[i] = r.nextInt();
            }

            res[len - 1] &= m;
        }
        while (Nat3202.gte(len, res, n));

        return res;
    }
    /**
     * Subtracts z from y into w, adding the modulus x back if the subtraction borrowed.
     */
    public static void conditionalSubtract(int[] x, int[] y, int[] z, int[] w)
    {
        int len = x.length;
        if (Nat3202.sub(len, y, z, w) != 0)
        {
            Nat3202.addTo(len, x, w);
        }
    }
}
