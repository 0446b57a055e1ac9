/*
 * Holds a header record: a version, an issuer, start and end times, key info and an optional
 * comment. It converts to and from an indexed element container. The public constructor fixes the
 * version at 1 and wraps both dates. getInstance returns an existing instance unchanged, parses
 * any other non-null object through the private constructor, and returns null for null. Elements
 * are written in the order version, issuer, notBefore, notAfter, keyInfo, plus the comment only
 * when it is non-null. These are the same positions the private constructor reads back.
 */
package com.github.io;

import java.math.BigInteger;
import java.util.Date;

public class CertificateHeader2 extends Asn1Base
{
    private final BigInteger          version;
    private final W3 issuer;
    private final org.bouncycastle.asn1.g notBefore;
    private final org.bouncycastle.asn1.g notAfter;
    private final EntryArray keyInfo;
    private final String             comment;

    public CertificateHeader2(W3 issuer, Date notBefore, Date notAfter, EntryArray keyInfo, String comment)
    {
        // Headers built here always carry version 1, while parsed headers keep whatever integer
        // sits at element 0.
        this.version = BigInteger.valueOf(1);
        this.issuer = issuer;
        this.notBefore = new org.bouncycastle.asn1.P(notBefore);
        this.notAfter = new org.bouncycastle.asn1.P(notAfter);
        this.keyInfo = keyInfo;
        this.comment = comment;
    }

    public static CertificateHeader2 getInstance(Object o)
    {

        if (o instanceof CertificateHeader2)
        {
            return (CertificateHeader2)o;
        }

        if (o != null)
        {
            // Other objects are converted by p.y and then read by position in the private
            // constructor.
            return new CertificateHeader2(org.bouncycastle.asn1.p.y(o));
        }

        return null;
    }

    @Override
    public org.bouncycastle.asn1.o toASN1Primitive()
    {
        // A capacity of 6 covers the five fixed elements plus the optional comment.
        org.bouncycastle.asn1.d_2 v = new org.bouncycastle.asn1.d_2(6);

        v.a(new org.bouncycastle.asn1.j(version));
        v.a(issuer);
        v.a(notBefore);
        v.a(notAfter);
        v.a(keyInfo);
        // A null comment yields five elements, which the private constructor reads back as a null
        // comment because it checks for exactly six.
        if (comment != null)
        {
            v.a(new org.bouncycastle.asn1.j0(comment));
        }

        return new org.bouncycastle.asn1.b0(v);
    }

    public String getComment()
    {
        return comment;
    }

    public org.bouncycastle.asn1.g getNotBefore()
    {
        return notBefore;
    }

    public W3 getIssuer()
    {
        return issuer;
    }

    public org.bouncycastle.asn1.g getNotAfter()
    {
        return notAfter;
    }

    public EntryArray getKeyInfo()
    {
        return keyInfo;
    }

    public BigInteger getVersion()
    {
        return version;
    }

    private CertificateHeader2(org.bouncycastle.asn1.p aSN1Sequence)
    {

        // These indices must stay in step with the order toASN1Primitive writes; reordering either
        // side breaks round-tripping.
        version = org.bouncycastle.asn1.j.y(aSN1Sequence.A(0)).B();
        issuer = W3.p(aSN1Sequence.A(1));
        notBefore = org.bouncycastle.asn1.g.C(aSN1Sequence.A(2));
        notAfter = org.bouncycastle.asn1.g.C(aSN1Sequence.A(3));
        keyInfo = EntryArray.getInstance(aSN1Sequence.A(4));
        // The comment is optional and only present as a sixth element
        comment = (aSN1Sequence.size() == 6) ? org.bouncycastle.asn1.j0.y(aSN1Sequence.A(5)).getString() : null;
    }
}
