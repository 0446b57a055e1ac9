package com.github.io;

import java.math.BigInteger;

/**
 * An ASN.1 INTEGER wrapper for an unsigned 32-bit id held in a long.
 */
public class Uint32Id
    extends Asn1Base
{
    /**
     * 4294967295, the largest value that fits in 32 unsigned bits.
     */
    public static final long MAX_VALUE = (1L << 32) - 1;
    private static long toLongValue(BigInteger value)
    {
        // bitLength ignores sign. For example, -1 has bitLength 0 and passes here, but the long
        // constructor then rejects it.
        if (value.bitLength() > 32)
        {
            throw new IllegalArgumentException("id out of range");
        }
        return value.longValue();
    }

    private final long value;

    /**
     * create a ASN.1 INTEGER representation of value.
     *
     * @param value the long to be wrapped.
     */
    public Uint32Id(long value)
    {
        // The accepted range is 0 to MAX_VALUE, inclusive at both ends.
        if (value < 0 || value > MAX_VALUE)
        {
            throw new IllegalArgumentException("id out of range");
        }

        this.value = value;
    }

    private Uint32Id(org.bouncycastle.asn1.j integer)
    {
        this(toLongValue(integer.B()));
    }

    /**
     * return an id from the passed in object.
     *
     * @param obj a Uint32Id or an object that can be converted into one.
     * @return a Uint32Id instance, or null.
     * @throws IllegalArgumentException if the value is out of range.
     */
    public static Uint32Id getInstance(Object obj)
    {
        // An existing instance is returned as is, and null gives null instead of throwing.
        if (obj instanceof Uint32Id)
        {
            return (Uint32Id)obj;
        }
        else if (obj != null)
        {
            return new Uint32Id(org.bouncycastle.asn1.j.y(obj));
        }
        return null;
    }

    @Override
    public org.bouncycastle.asn1.o toAsn1Primitive()
    {
        return new org.bouncycastle.asn1.j(value);
    }

    /**
     * return the value.
     *
     * @return the id held by the object.
     */
    public long getValue()
    {
        return value;
    }
}
