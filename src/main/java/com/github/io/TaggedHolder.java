/*
 * Holds one ASN.1 value that is either a DirectoryName or an m, and chooses a context tag from
 * that kind when encoding. getInstance accepts an existing holder, an X, a tagged s (tag 1 selects
 * the name path), or anything DirectoryName.getInstance can parse. getOctets and getName each
 * return the value only for their own kind and return null for the other.
 */
package com.github.io;

import org.bouncycastle.asn1.X;
import org.bouncycastle.asn1.h0;
import org.bouncycastle.asn1.m;
import org.bouncycastle.asn1.o;
import org.bouncycastle.asn1.s;

public class TaggedHolder
    extends Asn1Base
    implements Marker2
{
    private Asn1Encodable value;

    public TaggedHolder(DirectoryName name)
    {
        this.value = name;
    }

    public static TaggedHolder getInstance(Object obj)
    {
        if (obj instanceof TaggedHolder)
        {
            // Returns the same instance rather than a copy.
            return (TaggedHolder)obj;
        }
        else if (obj instanceof X)
        {
            return new TaggedHolder((X)obj);
        }
        else if (obj instanceof s)
        {
            s tagged = (s)obj;

            // tag 1 holds a name, any other tag an octet string
            if (tagged.e() == 1)
            {
                // Tag 1 reads the tagged object explicitly as a DirectoryName.
                return new TaggedHolder(DirectoryName.fromTaggedObject(tagged, true));
            }
            else
            {
                return new TaggedHolder(m.z(tagged, true));
            }
        }

        // Any other input is handed to DirectoryName.getInstance, which decides whether it can be
        // parsed.
        return new TaggedHolder(DirectoryName.getInstance(obj));
    }

    public static TaggedHolder fromTaggedObject(s seq, boolean isExplicit)
    {
        // Unwraps the object with A() and lets getInstance decide its kind; isExplicit is not
        // read.
        return getInstance(seq.A());
    }

    public TaggedHolder(m v)
    {
        this.value = v;
    }

    @Override
    public o toASN1Primitive()
    {
        if (value instanceof m)
        {
            // An m value is written under tag 2, and everything else under tag 1.
            return new h0(true, 2, value);
        }

        return new h0(true, 1, value);
    }

    public byte[] getOctets()
    {
        if (value instanceof m)
        {
            return ((m)value).A();
        }

        return null;
    }

    public DirectoryName getName()
    {
        if (value instanceof m)
        {
            return null;
        }

        // Re-parses the stored value through DirectoryName.getInstance rather than casting it.
        return DirectoryName.getInstance(value);
    }
}
