/*
 * Wraps one BigInteger as a FieldDescriptor of dimension 1. Equality and hashing come from the
 * wrapped number, so two wrappers of equal values compare equal and hash alike.
 */
package com.github.io;

import java.math.BigInteger;

class BigIntegerValue2 implements FieldDescriptor
{
    protected final BigInteger value;

    BigIntegerValue2(BigInteger value)
    {
        this.value = value;
    }

    @Override
    public int getDimension()
    {
        return 1;
    }

    @Override
    public BigInteger getValue()
    {
        return value;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false before the cast.
        if (!(o instanceof BigIntegerValue2))
        {
            return false;
        }

        BigIntegerValue2 other = (BigIntegerValue2)o;
        return value.equals(other.value);
    }

    @Override
    public int hashCode()
    {
        return value.hashCode();
    }
}
