/*
 * Pairs two BigInteger values in final public fields that the constructor sets once.
 */
package com.github.io;

import java.math.BigInteger;

class BigIntegerPair
{
    public final BigInteger first, second;

    public BigIntegerPair(BigInteger first, BigInteger second)
    {
        this.first = first;
        this.second = second;
    }
}
