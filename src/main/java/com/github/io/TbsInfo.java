/*
 * Holds a version, signature, issuer, validity and optional extensions, read from and written to
 * ASN.1 elements in that fixed order. getInstance and getTagged parse, and the public constructors
 * build from parts. versionPresent is set only while parsing, so toASN1Primitive re-emits a
 * version it has read even when that version matches v1.
 */
package com.github.io;

/**
 * ASN.1 sequence of an optional explicitly tagged [0] version (default 0),
 * the signature, issuer and validity elements and optional explicitly
 * tagged [1] extensions.
 */
public class TbsInfo
    extends Asn1Base
{

    /**
     * Shared default version built from 0, used by the shorter constructors and when parsing finds
     * no version element.
     */
    private static final org.bouncycastle.asn1.j v1 = new org.bouncycastle.asn1.j(0L);

    private org.bouncycastle.asn1.j version;
    private TaggedHolder signature;
    private org.bouncycastle.asn1.g issuer;
    private org.bouncycastle.asn1.p validity;
    private ExtensionField extensions;
    private boolean versionPresent;

    public TbsInfo(TaggedHolder signature, org.bouncycastle.asn1.g issuer, org.bouncycastle.asn1.p validity, ExtensionField extensions)
    {
        this(v1, signature, issuer, validity, extensions);
    }

    private TbsInfo(org.bouncycastle.asn1.p seq)
    {
        // Index of the next element to read; it becomes 1 when a version leads the sequence, which
        // shifts every later field by one.
        int seqStart = 0;

        // The first element counts as the version only if it is an s whose e() is 0; anything else
        // is read as the signature.
        if (seq.A(0) instanceof org.bouncycastle.asn1.s && ((org.bouncycastle.asn1.s) seq.A(0)).e()==0)
        {
            versionPresent = true;

            version = org.bouncycastle.asn1.j.z((org.bouncycastle.asn1.s) seq.A(0), true);
            seqStart++;
        }
        else
        {
            version = v1;
        }

        this.signature = TaggedHolder.getInstance(seq.A(seqStart++));
        this.issuer = org.bouncycastle.asn1.g.C(seq.A(seqStart++));
        this.validity = (org.bouncycastle.asn1.p) seq.A(seqStart++);
        // Only one element past validity is read, as extensions through a tagged lookup with
        // explicit set to true; further elements are ignored, and an element that is not an s
        // fails the cast.
        if (seq.size() > seqStart)
        {
            this.extensions = ExtensionField.getInstanceTagged((org.bouncycastle.asn1.s) seq.A(seqStart), true);
        }
    }

    public static TbsInfo getInstance(
        Object  obj)
    {
        // An existing TbsInfo is returned as is and null gives null; any other object goes through
        // p.y and is then parsed.
        if (obj instanceof TbsInfo)
        {
            return (TbsInfo)obj;
        }
        else if (obj != null)
        {
            return new TbsInfo(org.bouncycastle.asn1.p.y(obj));
        }

        return null;
    }

    public static TbsInfo getTagged(
        org.bouncycastle.asn1.s          obj,
        boolean                    explicit)
    {
        // Unwraps obj with p.z using the explicit flag, then parses the result through
        // getInstance.
        return getInstance(org.bouncycastle.asn1.p.z(obj, explicit));
    }

    /**
     * Builds the ASN.1 sequence; the version is written only if it was
     * present when parsed or differs from the default.
     */
    @Override
    public org.bouncycastle.asn1.o toASN1Primitive()
    {
        org.bouncycastle.asn1.d_2 v = new org.bouncycastle.asn1.d_2(5);

        if (versionPresent || !version.s(v1))
        {
            v.a(new org.bouncycastle.asn1.h0(true, 0, version));
        }

        // Elements are added in the same order the parsing constructor reads them, which a round
        // trip depends on.
        v.a(signature);
        v.a(issuer);
        v.a(validity);

        if (extensions != null)
        {
            v.a(new org.bouncycastle.asn1.h0(true, 1, extensions));
        }

        return new org.bouncycastle.asn1.b0(v);
    }

    public TbsInfo(TaggedHolder signature, org.bouncycastle.asn1.g issuer, org.bouncycastle.asn1.p validity, X509Source extensions)
    {
        // Passes the issuer through g.C and the extensions through ExtensionField.getInstance, and
        // defaults the version to v1.
        this(v1, signature, org.bouncycastle.asn1.g.C(issuer), validity, ExtensionField.getInstance(extensions));
    }

    public TbsInfo(org.bouncycastle.asn1.j version, TaggedHolder signature, org.bouncycastle.asn1.g issuer, org.bouncycastle.asn1.p validity, ExtensionField extensions)
    {
        this.version = version;
        this.signature = signature;
        this.issuer = issuer;
        this.validity = validity;
        this.extensions = extensions;
    }

    public org.bouncycastle.asn1.g getIssuer()
    {
        return issuer;
    }

    public TaggedHolder getSignature()
    {
        return signature;
    }

    public ExtensionField getExtensions()
    {
        return extensions;
    }

    public org.bouncycastle.asn1.p getValidity()
    {
        return validity;
    }

    public org.bouncycastle.asn1.j getVersion()
    {
        return version;
    }
}
