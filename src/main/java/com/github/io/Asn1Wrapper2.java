/*
 * Wraps one ASN.1 value holding an encoded ECPoint2. The value is built either from a point
 * through PointEncoder or by getInstance from an existing object, and toAsn1Object2 returns that
 * stored value unchanged.
 */
package com.github.io;

public class Asn1Wrapper2
        extends Asn1Base
{
    private org.bouncycastle.asn1.m    value;

    public static Asn1Wrapper2 getInstance(Object o)
    {
        if (o instanceof Asn1Wrapper2)
        {
            return (Asn1Wrapper2)o;
        }
        else if (o != null)
        {
            return new Asn1Wrapper2(org.bouncycastle.asn1.m.y(o));
        }

        return null;
    }

    public Asn1Wrapper2(ECPoint2  point)
    {
        this.value = new org.bouncycastle.asn1.X(PointEncoder.encode(point));
    }

    private Asn1Wrapper2(org.bouncycastle.asn1.m value)
    {
        this.value = value;
    }

    @Override
    public org.bouncycastle.asn1.o toAsn1Object2()
    {
        return value;
    }
}
