/*
 * Holds a key identifier of type l plus optional extra bytes, built directly or read from a p of
 * one or two elements. f writes the identifier first, and writes the extra bytes second, wrapped
 * in X, only when they are present.
 */
package com.github.io;

import org.bouncycastle.asn1.X;
import org.bouncycastle.asn1.b0;
import org.bouncycastle.asn1.d_2;
import org.bouncycastle.asn1.l;
import org.bouncycastle.asn1.m;
import org.bouncycastle.asn1.o;
import org.bouncycastle.asn1.p;

public class TaggedKeyData extends Asn1Base
{
    private final l keyIdentifier;
    private final byte[] extraData;

    public TaggedKeyData(l keyIdentifier)
    {
        this(keyIdentifier, null);
    }

    /**
     * Return a TaggedKeyData instance from the given object.
     *
     * @param obj the object we want converted.
     * @return a TaggedKeyData instance, or null if obj is null.
     */
    public static TaggedKeyData getInstance(
            Object obj)
    {
        if (obj instanceof TaggedKeyData)
        {
            return (TaggedKeyData)obj;
        }
        else if (obj != null)
        {
            return new TaggedKeyData(p.y(obj));
        }

        return null;
    }

    @Override
    public o f()
    {
        d_2 v = new d_2(2);
        v.a(keyIdentifier);
        if (extraData != null)
        {
            v.a(new X(extraData));
        }
        return new b0(v);
    }

    public l getKeyIdentifier()
    {
        return keyIdentifier;
    }

    public byte[] getExtraData()
    {
        // Returns a copy so callers cannot change the stored bytes; the constructor copies its
        // input for the same reason.
        return org.bouncycastle.util.Arrays.clone(extraData);
    }

    public TaggedKeyData(l keyIdentifier, byte[] extraData)
    {
        this.keyIdentifier = keyIdentifier;
        this.extraData = org.bouncycastle.util.Arrays.clone(extraData);
    }

    private TaggedKeyData(p seq)
    {
        // Element 0 is always the identifier. A second element, if present, is read as m and its
        // bytes are kept as the extra data. Any other size throws.
        if (seq.size() == 2)
        {
            keyIdentifier = l.D(seq.A(0));
            extraData = m.y(seq.A(1)).A();
        }
        else if (seq.size() == 1)
        {
            keyIdentifier = l.D(seq.A(0));
            extraData = null;
        }
        else
        {
            throw new IllegalArgumentException("unknown sequence length: " + seq.size());
        }

    }

}
