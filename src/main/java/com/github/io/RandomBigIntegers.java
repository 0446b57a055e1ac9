/*
 * Draws random values of n's bit length until one is non-zero and below n, so results lie in
 * 1..n-1.
 */
package com.github.io;

import java.math.BigInteger;
import java.security.SecureRandom;

class RandomBigIntegers
{
    static BigInteger nextRandomBelow(BigInteger n, SecureRandom random)
    {
        int    bits = n.bitLength();
        BigInteger ret;
        do
        {
            ret = BigIntegers.createRandom(bits, random);
        }
        while (ret.equals(FieldConstants.ZERO) || ret.compareTo(n) >= 0);
        return ret;
    }
}
