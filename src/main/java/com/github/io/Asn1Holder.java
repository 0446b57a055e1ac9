/*
 * Adapts an org.bouncycastle.asn1.k value into an Asn1Base that returns it from toAsn1Primitive.
 * The public constructor starts from U.c.
 */
package com.github.io;

public class Asn1Holder
    extends Asn1Base
{
    private org.bouncycastle.asn1.k asn1Object;

    public static Asn1Holder getInstance(Object o)
    {
        // Null comes back as null, and an existing holder is returned unchanged rather than
        // wrapped again.
        if ((o == null) || (o instanceof Asn1Holder))
        {
            return (Asn1Holder)o;
        }
        else if (o instanceof org.bouncycastle.asn1.k)
        {
            return new Asn1Holder((org.bouncycastle.asn1.k)o);
        }

        throw new IllegalArgumentException("Invalid object: " + o.getClass().getName());
    }

    public Asn1Holder()
    {
        asn1Object = org.bouncycastle.asn1.U.c;
    }

    @Override
    public org.bouncycastle.asn1.o toAsn1Primitive()
    {
        return asn1Object;
    }

    private Asn1Holder(org.bouncycastle.asn1.k asn1Object)
    {
        this.asn1Object = asn1Object;
    }
}
