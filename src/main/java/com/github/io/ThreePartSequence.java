/*
 * Holds three values and converts them to and from a p sequence. The p constructor reads elements
 * 0, 1 and 2, and f writes the fields back in that same order, so encoding and decoding stay
 * symmetric. getInstance returns an existing instance as is, null for null, and otherwise converts
 * through p.y.
 */
package com.github.io;

public class ThreePartSequence extends P
{
    protected mr first;
    protected W3 second;
    protected org.bouncycastle.asn1.L third;

    public static ThreePartSequence getInstance(
        Object o)
    {
        if (o instanceof ThreePartSequence)
        {
            return (ThreePartSequence)o;
        }
        else if (o != null)
        {
            return new ThreePartSequence(org.bouncycastle.asn1.p.y(o));
        }

        return null;
    }

    protected ThreePartSequence()
    {
        first = null;
        second = null;
        third = null;
    }

    public ThreePartSequence(
        mr first,
        W3 second,
        org.bouncycastle.asn1.L third)
    {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public ThreePartSequence(org.bouncycastle.asn1.p seq)
    {
        first = mr.p(seq.A(0));
        second = W3.p(seq.A(1));
        // The third element is cast rather than converted, so an element of another type throws
        // ClassCastException.
        third = (org.bouncycastle.asn1.L) seq.A(2);
    }

    public mr getFirst()
    {
        return first;
    }

    public org.bouncycastle.asn1.L getThird()
    {
        return third;
    }

    public W3 getSecond()
    {
        return second;
    }

    @Override
    public org.bouncycastle.asn1.o f()
    {
        // The capacity of 3 matches the three fields added below, in the order the p constructor
        // reads them.
        org.bouncycastle.asn1.d_2 v = new org.bouncycastle.asn1.d_2(3);

        v.a(first);
        v.a(second);
        v.a(third);

        return new org.bouncycastle.asn1.b0(v);
    }
}
