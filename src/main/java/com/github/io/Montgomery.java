package com.github.io;

/**
 * Montgomery arithmetic on 256 bit values.
 */
public abstract class Montgomery
{
    /*
     * Internally the values are represented using 32 bit words, least significant first.
     */

    private static final long MASK_32 = 0xFFFFFFFFL;

    /**
     * Compute the inverse of an int value, modulo 2^32
     *
     * @param p Input value to invert
     * @return Inverse value
     */
    public static int inverseMod32(int p)
    {
        // This needs p odd. Then p*p is 1 mod 8, so p is its own inverse to 3 bits, and this step
        // gives 6 correct bits. The next three steps give 12, 24 and 48, which covers all 32.
        int x = p * (2 - p*p);

        // further Newton iterations, each doubling the number of correct bits
        x = x * (2 - p*x);
        x = x * (2 - p*x);
        x = x * (2 - p*x);
        return x;
    }

    /**
     * z is an accumulator and is read on entry, so it must hold zero or an addend. m must be -M^-1
     * mod 2^32, so that r0 clears the low word each round.
     */
    public static void multiplyReduceCios(int[] x, int[] y, int[] z, int[] M, int m)
    {
        long y0 = y[        0] & MASK_32;
        int carry = 0;
        for (int i = 0; i < 8; ++i)
        {
            long z0 = z[        0] & MASK_32;
            long xi = x[        i] & MASK_32;
            long p0 = xi * y0;
            long u0 = (p0 & MASK_32) + z0;
            long r0 = (int)u0 * m & MASK_32;
            long q0 = (M[        0] & MASK_32) * r0;

            long t0 = (u0 + (q0 & MASK_32)) >>> 32;
            t0 += (p0 >>> 32);
            t0 += (q0 >>> 32);

            for (int j = 1; j < 8; ++j)
            {
                long p1 = xi * (y[        j] & MASK_32);
                long q1 = r0 * (M[        j] & MASK_32);
                long t2 = t0 + (p1 & MASK_32) + (q1 & MASK_32) + (z[        j] & MASK_32);
                z[        j - 1] = (int)t2;

                t0 = t2 >>> 32;
                t0 += (p1 >>> 32);
                t0 += (q1 >>> 32);
            }
            long t1 = t0 + (carry & MASK_32);
            z[        7] = (int)t1;
            carry = (int)(t1 >>> 32);
        }

        // The result is 257 bits, carry plus z. One subtraction brings it below M when both inputs
        // are below M.
        if (carry != 0 || UInt256Ops.gte(z, M))
        {
            UInt256Ops.sub(z, M, z);
        }
    }

    /**
     * Montgomery multiplication: z = x * y / R mod M. Here R stands for 2^256; the lowest
     * word of M is not read and is taken as 0xFFFFFFFF.
     *
     * @param x First input, as a 8-element 32 bit unsigned array
     * @param y Second input, as a 8-element 32 bit unsigned array
     * @param z Result (product of x and y), as a 8-element 32 bit unsigned array
     * @param M Modulus, as a 8-element 32 bit unsigned array
     */
    public static void multiplyReduce(int[] x, int[] y, int[] z, int[] M)
    {
        long y0 = y[        0] & MASK_32;
        int carry = 0;
        for (int i = 0; i < 8; ++i)
        {
            long xi = x[        i] & MASK_32;
            // With M[0] = 0xFFFFFFFF, m is 1, so r0 is the low word itself. r0*M[0] + r0 =
            // r0*2^32, so the carry is just r0. For example, 5*(2^32-1)+5 = 5*2^32.
            long p0 = xi * y0 + (z[        0] & MASK_32);
            long r0 = p0 & MASK_32;

            long t0 = p0 >>> 32;
            t0 += r0;

            for (int j = 1; j < 8; ++j)
            {
                long p1 = xi * (y[        j] & MASK_32);
                long q1 = r0 * (M[        j] & MASK_32);
                long t2 = t0 + (p1 & MASK_32) + (q1 & MASK_32) + (z[        j] & MASK_32);
                z[        j - 1] = (int)t2;

                t0 = t2 >>> 32;
                t0 += (p1 >>> 32);
                t0 += (q1 >>> 32);
            }
            long t1 = t0 + (carry & MASK_32);
            z[        7] = (int)t1;
            carry = (int)(t1 >>> 32);
        }

        if (carry != 0 || UInt256Ops.gte(z, M))
        {
            UInt256Ops.sub(z, M, z);
        }
    }

    /**
     * Montgomery reduction step: x = x / R mod M. Here R stands for 2^256.
     *
     * @param x Input and result, as a 8-element 32 bit unsigned array
     * @param M Modulus, as a 8-element 32 bit unsigned array
     * @param m -M^(-1) mod 2^32.
     */
    public static void reduce(int[] x, int[] M, int m)
    {
        for (int i = 0; i < 8; ++i)
        {
            int x0 = x[        0];
            // u makes x0 + M[0]*u zero mod 2^32. Shifting out one word in each of 8 rounds divides
            // by 2^256.
            long u = x0 * m & MASK_32;
            long t0 = ((M[        0] & MASK_32) * u + (x0 & MASK_32)) >>> 32;

            for (int j = 1; j < 8; ++j)
            {
                long mj = (M[        j] & MASK_32);
                long xj = (x[        j] & MASK_32);
                t0 += mj * u + xj;
                x[        j - 1] = (int)t0;
                t0 >>>= 32;
            }
            x[        7] = (int)t0;
        }

        /*
         * Lastly, perform a "conditional" subtraction of p from x.
         */
        if (UInt256Ops.gte(x, M))
        {
            UInt256Ops.sub(x, M, x);
        }
    }

    /**
     * Montgomery reduction step as in reduce, with m taken as 1 and the lowest word of M not read.
     *
     * @param x Input and result, as a 8-element 32 bit unsigned array
     * @param M Modulus, as a 8-element 32 bit unsigned array
     */
    public static void reduceSquare(int[] x, int[] M)
    {
        for (int i = 0; i < 8; ++i)
        {
            long xi = x[        0] & MASK_32;
            // Because M[0] is taken as 0xFFFFFFFF, xi + xi*M[0] = xi*2^32, so the carry into word
            // 1 starts at xi.
            long x0 = xi;

            for (int j = 1; j < 8; ++j)
            {
                long mj = (M[        j] & MASK_32);
                long xj = (x[        j] & MASK_32);
                x0 += xj + mj * xi;
                x[        j - 1] = (int)x0;
                x0 >>>= 32;
            }
            x[        7] = (int)x0;
        }

        /*
         * Lastly, perform a "conditional" subtraction of p from x.
         */
        if (UInt256Ops.gte(x, M))
        {
            UInt256Ops.sub(x, M, x);
        }
    }
}
