/*
 * Pairs a key identifier, built from and returned as bytes, with a value element. Instances come
 * either from a two-element sequence or from raw bytes plus a value. toASN1Primitive encodes both
 * elements back into a sequence in the same order, identifier first.
 */
package com.github.io;

import java.util.Enumeration;

public class ExtendedKeyIdentifier
    extends Asn1Base
{
    private org.bouncycastle.asn1.m      keyId;
    private org.bouncycastle.asn1.l value;
    /**
     * Reads the first two elements by position, identifier then value. Any further elements are
     * ignored. A shorter sequence throws NoSuchElementException from nextElement.
     */
    private ExtendedKeyIdentifier(org.bouncycastle.asn1.p seq)
    {
        Enumeration e = seq.B();
        keyId         = (org.bouncycastle.asn1.m)e.nextElement();
        value   = (org.bouncycastle.asn1.l)e.nextElement();
    }
    /**
     * Returns an existing instance unchanged and returns null for null. Any other object is
     * converted to a sequence and parsed.
     */
    public static ExtendedKeyIdentifier getInstance(Object obj)
    {
        if (obj instanceof ExtendedKeyIdentifier)
        {
            return (ExtendedKeyIdentifier)obj;
        }
        else if (obj != null)
        {
            return new ExtendedKeyIdentifier(org.bouncycastle.asn1.p.y(obj));
        }
        return null;
    }
    public static ExtendedKeyIdentifier getInstance(
        org.bouncycastle.asn1.s    obj,
        boolean     explicit)
    {
        return getInstance(org.bouncycastle.asn1.p.z(obj, explicit));
    }
    @Override
    public org.bouncycastle.asn1.o toASN1Primitive()
    {
        org.bouncycastle.asn1.d_2 v = new org.bouncycastle.asn1.d_2(2);
        v.a(keyId);
        v.a(value);
        return new org.bouncycastle.asn1.b0(v);
    }
    public org.bouncycastle.asn1.l getValue()
    {
        return value;
    }
    public byte[] getKeyBytes()
    {
        return Arrays.clone(keyId.A());
    }
    public ExtendedKeyIdentifier(byte subjectKeyIdentifier[], org.bouncycastle.asn1.l value)
    {
        this.keyId = new org.bouncycastle.asn1.X(subjectKeyIdentifier);
        this.value = value;
    }
}
