/*
 * Holds two ASN.1 values and converts between them and a two-element sequence. getInstance returns
 * an existing PairSequence3 unchanged, passes any other non-null object through p.y into the
 * private constructor, and returns null for null.
 */
package com.github.io;

import java.util.Enumeration;

public class PairSequence3 extends Asn1Base
{
    private org.bouncycastle.asn1.l first;
    private org.bouncycastle.asn1.m second;

    public PairSequence3(org.bouncycastle.asn1.l first, org.bouncycastle.asn1.m second)
    {
        this.first = first;
        this.second = second;
    }

    public static PairSequence3 getInstance(Object obj)
    {
        if (obj instanceof PairSequence3)
        {
            return (PairSequence3) obj;
        } else if (obj != null)
        {
            return new PairSequence3(org.bouncycastle.asn1.p.y(obj));
        }

        return null;
    }

    @Override
    public org.bouncycastle.asn1.o toASN1Primitive()
    {
        // Adds first then second, the order the private constructor reads them back in.
        org.bouncycastle.asn1.d_2 v = new org.bouncycastle.asn1.d_2(2);

        v.a(first);
        v.a(second);

        return new org.bouncycastle.asn1.b0(v);
    }

    public org.bouncycastle.asn1.l getFirst()
    {
        return first;
    }

    public org.bouncycastle.asn1.m getSecond()
    {
        return second;
    }

    /**
     * Reads only the first two elements from B(); fewer elements make nextElement throw, extra
     * ones are ignored, and wrong types fail the casts.
     */
    private PairSequence3(org.bouncycastle.asn1.p seq)
    {
        Enumeration e = seq.B();

        this.first = (org.bouncycastle.asn1.l) e.nextElement();
        this.second = (org.bouncycastle.asn1.m) e.nextElement();
    }
}
