/*
 * Wraps a container whose element 0 is the integer 1 and whose element 1 holds the bytes qc.b
 * produces from a number. Entries tagged 0 and 1 may follow, and each is optional. The
 * constructors either build this layout or wrap an existing container as given. getNumber reads
 * element 1 back as a non-negative value. The tag getters scan for a tagged entry by number and
 * return null when none exists.
 */
package com.github.io;

import java.math.BigInteger;
import java.util.Enumeration;

public class TaggedSequence2 extends Asn1Base
{
    /**
     * Set once by whichever constructor runs; every getter reads from it.
     */
    private org.bouncycastle.asn1.p sequence;

    public TaggedSequence2(BigInteger number)
    {
        byte[] numberBytes = qc.b(number);
        org.bouncycastle.asn1.d_2 v = new org.bouncycastle.asn1.d_2(2);
        // The leading element is always the constant 1 in containers built here.
        v.a(new org.bouncycastle.asn1.j(1L));
        v.a(new org.bouncycastle.asn1.X(numberBytes));
        sequence = new org.bouncycastle.asn1.b0(v);
    }

    public TaggedSequence2(org.bouncycastle.asn1.p sequence)
    {
        this.sequence = sequence;
    }

    // Finds the explicitly tagged element with the given tag number
    private org.bouncycastle.asn1.o getTaggedObject(final int tag)
    {
        // Linear scan: the first entry with a matching tag wins, and elements that are not of type
        // s are skipped.
        Enumeration e = sequence.B();
        while (e.hasMoreElements())
        {
            N o = (N)e.nextElement();
            if (o instanceof org.bouncycastle.asn1.s)
            {
                org.bouncycastle.asn1.s tagged = (org.bouncycastle.asn1.s)o;
                if (tagged.e() == tag)
                {
                    return tagged.A().f();
                }
            }
        }
        return null;
    }

    @Override
    public org.bouncycastle.asn1.o toASN1Primitive()
    {
        return sequence;
    }

    public BigInteger getNumber()
    {
        org.bouncycastle.asn1.m i = (org.bouncycastle.asn1.m)sequence.A(1);
        // Signum 1 reads the bytes as a magnitude, so a single byte 0xFF gives 255, not -1.
        return new BigInteger(1, i.A());
    }

    public org.bouncycastle.asn1.o getTagZero()
    {
        return getTaggedObject(0);
    }

    public org.bouncycastle.asn1.L getTagOne()
    {
        // Returns null when tag 1 is absent, and the cast fails if the tag holds another type.
        return (org.bouncycastle.asn1.L)getTaggedObject(1);
    }

    public TaggedSequence2(BigInteger number, N tagZero)
    {
        // Delegates with no tag-one entry, so only tag 0 is written when non-null.
        this(number, null, tagZero);
    }

    public TaggedSequence2(BigInteger number, org.bouncycastle.asn1.L tagOne, N tagZero)
    {
        byte[] numberBytes = qc.b(number);
        // A capacity of 4 covers the two fixed elements plus both optional tags.
        org.bouncycastle.asn1.d_2 v = new org.bouncycastle.asn1.d_2(4);
        v.a(new org.bouncycastle.asn1.j(1L));
        v.a(new org.bouncycastle.asn1.X(numberBytes));
        // Tag 0 is written before tag 1; the getters search by tag number, so order does not
        // affect lookups.
        if (tagZero != null)
        {
            v.a(new org.bouncycastle.asn1.h0(true, 0, tagZero));
        }
        if (tagOne != null)
        {
            v.a(new org.bouncycastle.asn1.h0(true, 1, tagOne));
        }
        sequence = new org.bouncycastle.asn1.b0(v);

    }
}
