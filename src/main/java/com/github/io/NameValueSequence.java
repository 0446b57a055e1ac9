/*
 * Holds one ASN.1 structure in seq, built from name/value pairs, and returns it from f(). A pair
 * can come as two DerText values, as two parallel DerText arrays, or as string entries of a
 * Hashtable. Each pair is gathered in a two-slot d_2 and wrapped in b0.
 */
package com.github.io;

import java.util.Enumeration;
import java.util.Hashtable;

public class NameValueSequence
        extends Asn1Base
{
    org.bouncycastle.asn1.p seq = null;

    /**
     * An existing instance is returned as is and null gives null; any other object goes through
     * p.y and is wrapped.
     */
    public static NameValueSequence getInstance(
            Object  obj)
    {
        if (obj instanceof NameValueSequence)
        {
            return (NameValueSequence)obj;
        }
        else if (obj != null)
        {
            return new NameValueSequence(org.bouncycastle.asn1.p.y(obj));
        }

        return null;
    }

    public NameValueSequence(
            DerText  name,
            DerText value)
    {
        org.bouncycastle.asn1.d_2  v = new org.bouncycastle.asn1.d_2(2);

        v.a(name);
        v.a(value);

        // The single pair is wrapped in b0 twice, one level around the pair and one around that.
        seq = new org.bouncycastle.asn1.b0(new org.bouncycastle.asn1.b0(v));
    }

    public NameValueSequence(
            DerText[]  names,
            DerText[]  values)
    {
        // values must be at least as long as names; pairs are matched by index, and extra values
        // are ignored.
        org.bouncycastle.asn1.d_2  v = new org.bouncycastle.asn1.d_2(names.length);

        for (int i = 0; i != names.length; i++)
        {
            org.bouncycastle.asn1.d_2 v2 = new org.bouncycastle.asn1.d_2(2);
            v2.a(names[i]);
            v2.a(values[i]);
            v.a(new org.bouncycastle.asn1.b0(v2));
        }

        seq = new org.bouncycastle.asn1.b0(v);
    }

    public NameValueSequence(
            Hashtable  attrs)
    {
        org.bouncycastle.asn1.d_2  v = new org.bouncycastle.asn1.d_2(attrs.size());
        // Keys and values must be Strings or the casts fail; pair order follows the Hashtable's
        // enumeration, not insertion order.
        Enumeration e = attrs.keys();

        while (e.hasMoreElements())
        {
            String    name = (String)e.nextElement();
            String    value = (String)attrs.get(name);

            org.bouncycastle.asn1.d_2  v2 = new org.bouncycastle.asn1.d_2(2);

            v2.a(new org.bouncycastle.asn1.l(name));
            v2.a(new org.bouncycastle.asn1.l(value));

            v.a(new org.bouncycastle.asn1.b0(v2));
        }

        seq = new org.bouncycastle.asn1.b0(v);
    }

    private NameValueSequence(
            org.bouncycastle.asn1.p  seq)
    {
        this.seq = seq;
    }

    @Override
    public org.bouncycastle.asn1.o f()
    {
        return seq;
    }
}
