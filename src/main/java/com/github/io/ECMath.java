/*
 * Draws a random private exponent for the given domain parameters and raises the generator to it
 * modulo the modulus; the one shared instance holds no state.
 */
package com.github.io;

import java.math.BigInteger;
import java.security.SecureRandom;

class ECMath 
{
    static final ECMath INSTANCE = new ECMath();

    private static final BigInteger ONE = BigInteger.valueOf(1L);
    private static final BigInteger TWO = BigInteger.valueOf(2L);

    private ECMath()
    {
    }

    BigInteger generateRandomElement(DhDomainParams curve, SecureRandom random)
    {
        BigInteger r;
        int m = curve.getPrivateBitLength();
        if (m != 0)
        {
            // Candidates need a NAF weight of at least a quarter of m: for m = 160, minWeight is
            // 40, and setBit(159) makes every candidate at least 2^159.
            int minWeight = m >>> 2;
            // draw again until the value has enough non-zero NAF digits
            for (;;)
            {
                r = RandomBigIntegers.ofBitLength(m, random).setBit(m - 1);
                if (NatConverter.getNafWeight(r) >= minWeight)
                {
                    return r;
                }
            }
        }

        BigInteger two = TWO, min = two;
        final int bitsQ = curve.getMinimumBits();
        if (bitsQ != 0)
        {
            min = ONE.shiftLeft(bitsQ - 1);
        }
        BigInteger order = curve.getOrder();
        // The upper bound is the order minus 2, or the modulus minus 2 when no order is given.
        BigInteger max = (order == null ? curve.getModulus() : order).subtract(two);
        int minWeight = max.bitLength() >>> 2;
        for (;;)
        {
            r = RandomBigIntegers.inRange(min, max, random);

            if (NatConverter.getNafWeight(r) >= minWeight)
            {
                return r;
            }
        }
    }

    BigInteger powMod(DhDomainParams curve, BigInteger k)
    {
        // Example: generator 2, k = 5 and modulus 11 give 32 mod 11 = 10.
        return curve.getGenerator().modPow(k, curve.getModulus());
    }
}
