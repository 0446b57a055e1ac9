/*
 * Holds a SenderIdentifier with optional tagged parameters, read from a one- or two-element
 * sequence and written back in the same order.
 */
package com.github.io;

public class PairSequence5 extends Asn1Base
{
    SenderIdentifier algorithm;
    jR   taggedParams;

    public PairSequence5(SenderIdentifier algorithm, jR taggedParams)
    {
        this.algorithm = algorithm;
        this.taggedParams = taggedParams;
    }

    /**
     * Returns obj unchanged if it is already this type and null for null; anything else is
     * converted with p.y and read by the private constructor.
     */
    public static PairSequence5 getInstance(Object obj)
    {
        if (obj instanceof PairSequence5)
        {
            return (PairSequence5)obj;
        }
        else if (obj != null)
        {
            return new PairSequence5(org.bouncycastle.asn1.p.y(obj));
        }

        return null;
    }

    public static PairSequence5 getInstanceExplicit(org.bouncycastle.asn1.s obj, boolean explicit)
    {
        return getInstance(org.bouncycastle.asn1.p.z(obj, explicit));
    }

    private PairSequence5(org.bouncycastle.asn1.p seq)
    {
        this.algorithm = SenderIdentifier.getInstance(
            seq.A(0));

        // A second element is read as explicitly tagged; with a single element, taggedParams stays
        // null.
        if (seq.size() == 2)
        {
            this.taggedParams = jR.y(
                (org.bouncycastle.asn1.s)seq.A(1), true);

        }
    }

    @Override
    public org.bouncycastle.asn1.o toPrimitive()
    {
        org.bouncycastle.asn1.d_2 v = new org.bouncycastle.asn1.d_2(2);

        v.a(algorithm);
        // taggedParams is written under tag 0 only when it is set, so a one-element input encodes
        // back to one element.
        if (taggedParams != null)
        {
            v.a(new org.bouncycastle.asn1.h0(true, 0, taggedParams));
        }
        return new org.bouncycastle.asn1.b0(v);
    }

    public SenderIdentifier getAlgorithm()
    {
        return algorithm;
    }

    public jR getTaggedParams()
    {
        return taggedParams;
    }

}
