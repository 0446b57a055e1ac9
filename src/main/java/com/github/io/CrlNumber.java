/*
 * Wraps a BigInteger CRL number as an ASN.1 object, converts it to a primitive for encoding, and
 * reads it back through getInstance.
 */
package com.github.io;

import java.math.BigInteger;

public class CrlNumber
        extends Asn1Base
{
    private BigInteger number;

    public CrlNumber(
            BigInteger  number)
    {
        this.number = number;
    }

    /**
     * An instance of this type is returned as-is and null gives null. Any other object goes
     * through org.bouncycastle.asn1.j.y(...).B(), and the resulting BigInteger is wrapped.
     */
    public static CrlNumber getInstance(
            Object obj)
    {
        if (obj instanceof CrlNumber)
        {
            return (CrlNumber)obj;
        }
        else if (obj != null)
        {
            return new CrlNumber(org.bouncycastle.asn1.j.y(obj).B());
        }

        return null;
    }

    @Override
    public org.bouncycastle.asn1.o toASN1Primitive()
    {
        return new org.bouncycastle.asn1.j(number);
    }

    public BigInteger getNumber()
    {
        return number;
    }

    @Override
    public String toString()
    {
        return "CRLNumber: " + getNumber();
    }
}
