/*
 * Holds one p in elements and converts between it and Java values. Every public constructor wraps
 * its input and passes the result along the this(...) chain until the private constructor stores
 * it, while getInstance converts any other object with p.y. toAsn1Object2 returns the stored p
 * itself, toBigIntegerArray reads entry 0 of every element, and getMatrix reads every entry of
 * every element.
 */
package com.github.io;

import java.math.BigInteger;

public class BigIntegerSequence
    extends Asn1Base
{
    private org.bouncycastle.asn1.p elements;

    public BigIntegerSequence(BigInteger[] elements)
    {
        // Each BigInteger becomes its own j before the j[] constructor wraps them.
        this(toAsn1Integers(elements));
    }

    public BigIntegerSequence(org.bouncycastle.asn1.j[] elements)
    {
        // wrapAll gives every j its own b0, and the resulting array is passed to one outer b0.
        this(new org.bouncycastle.asn1.b0(wrapAll(elements)));
    }

    public BigIntegerSequence(org.bouncycastle.asn1.j element)
    {
        // A single j is wrapped in b0 twice, the same nesting wrapAll and the outer b0 give each
        // value in the array form.
        this(new org.bouncycastle.asn1.b0(new org.bouncycastle.asn1.b0(element)));
    }

    public BigIntegerSequence(BigInteger element)
    {
        this(new org.bouncycastle.asn1.j(element));
    }

    /**
     * Returns the same object when o is already a BigIntegerSequence and null when o is null; any
     * other object goes through p.y into the private constructor.
     */
    public static BigIntegerSequence getInstance(Object o)
    {
        if (o instanceof BigIntegerSequence)
        {
            return (BigIntegerSequence)o;
        }

        if (o != null)
        {
            return new BigIntegerSequence(org.bouncycastle.asn1.p.y(o));
        }

        return null;
    }

    private static org.bouncycastle.asn1.j[] toAsn1Integers(BigInteger[] val)
    {
        org.bouncycastle.asn1.j[] values = new org.bouncycastle.asn1.j[val.length];
        for (int i = 0; i != values.length; i++)
        {
            values[i] = new org.bouncycastle.asn1.j(val[i]);
        }
        return values;
    }

    private static org.bouncycastle.asn1.b0[] wrapAll(org.bouncycastle.asn1.j[] source)
    {
        org.bouncycastle.asn1.b0[] tmp = new org.bouncycastle.asn1.b0[source.length];
        for (int i = 0; i != tmp.length; i++)
        {
            tmp[i] = new org.bouncycastle.asn1.b0(source[i]);
        }
        return tmp;
    }

    @Override
    public org.bouncycastle.asn1.o toAsn1Object2()
    {
        return elements;
    }

    public BigInteger[] toBigIntegerArray()
    {
        // Gives one result per element: entry 0 of each element, taken through p.y, is converted
        // with j.y and read with B().
        BigInteger[] rv = new BigInteger[elements.size()];

        for (int i = 0; i != rv.length; i++)
        {
            rv[i] = org.bouncycastle.asn1.j.y(org.bouncycastle.asn1.p.y(elements.A(i)).A(0)).B();
        }

        return rv;
    }

    public org.bouncycastle.asn1.j[][] getMatrix()
    {
        // Rows keep element order; each element is cast to p, so an element of another class
        // throws ClassCastException.
        org.bouncycastle.asn1.j[][] m = new org.bouncycastle.asn1.j[elements.size()][];

        for (int i = 0; i != m.length; i++)
        {
            m[i] = extractIntegers((org.bouncycastle.asn1.p)elements.A(i));
        }

        return m;
    }

    private static org.bouncycastle.asn1.j[] extractIntegers(org.bouncycastle.asn1.p seq)
    {
        org.bouncycastle.asn1.j[] rv = new org.bouncycastle.asn1.j[seq.size()];

        for (int i = 0; i != rv.length; i++)
        {
            rv[i] = org.bouncycastle.asn1.j.y(seq.A(i));
        }

        return rv;
    }

    /**
     * This is the only constructor that assigns elements, and every public constructor and
     * getInstance end here.
     */
    private BigIntegerSequence(org.bouncycastle.asn1.p seq)
    {
        this.elements = seq;
    }
}
