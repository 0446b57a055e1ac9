/*
 * Models a PFX PDU as a sequence made of a version, a content info and optional MAC data. The
 * private constructor requires the version to be 3 and reads MAC data only when the sequence has
 * three elements. toPrimitive rebuilds the same layout, with version 3 first and macData only when
 * it is present. from returns an existing PfxPdu as is, returns null for null, and parses anything
 * else.
 */
package com.github.io;

public class PfxPdu
    extends Asn1Base
    implements RP0
{
    private dy                  contentInfo;
    private Iy0                 macData;

    public PfxPdu(
        dy                 contentInfo,
        Iy0                macData)
    {
        this.contentInfo = contentInfo;
        this.macData = macData;
    }

    private PfxPdu(
        org.bouncycastle.asn1.p  seq)
    {
        org.bouncycastle.asn1.j     version = org.bouncycastle.asn1.j.y(seq.A(0));

        // Any version other than 3 is rejected with IllegalArgumentException before the remaining
        // elements are read.
        if (version.F() != 3)
        {
            throw new IllegalArgumentException("wrong version for PFX PDU");
        }

        this.contentInfo = dy.q(seq.A(1));
        
        // A two-element sequence leaves macData null, and getMacData and toPrimitive both allow
        // for that.
        if (seq.size() == 3)
        {
            this.macData = Iy0.m(seq.A(2));
        }
    }

    public static PfxPdu from(Object o)
    {
        if (o instanceof PfxPdu)
        {
            return (PfxPdu)o;
        }
        else if (o != null)
        {
            return new PfxPdu(org.bouncycastle.asn1.p.y(o));
        }

        return null;
    }

    public dy getContentInfo()
    {
        return contentInfo;
    }

    public Iy0 getMacData()
    {
        return macData;
    }


    @Override
    public org.bouncycastle.asn1.o toPrimitive()
    {
        org.bouncycastle.asn1.d_2 v = new org.bouncycastle.asn1.d_2(3);

        v.a(new org.bouncycastle.asn1.j(3L));
        v.a(contentInfo);
        if (macData != null)
        {
            v.a(macData);
        }

        return new org.bouncycastle.asn1.C(v);
    }
}
