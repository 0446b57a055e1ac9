/*
 * Holds an algorithm, an issuer, a serial and optional extensions, and converts between that
 * object and an ordered ASN.1 sequence. getInstance parses any input that is not already an
 * instance. toAsn1Object2 writes the fields back in the same order that the parsing constructor
 * reads them.
 */
package com.github.io;

import java.util.Enumeration;

public class TaggedStructure extends Asn1Base
{
    private AlgorithmInfo algorithm;
    private IssuerInfo issuer;
    private org.bouncycastle.asn1.m serial;
    private org.bouncycastle.asn1.S extensions;

    public TaggedStructure(AlgorithmInfo algorithm,
                           IssuerInfo issuer, org.bouncycastle.asn1.m serial)
    {
        this.algorithm = algorithm;
        this.issuer = issuer;
        this.serial = serial;
        this.extensions = null;
    }

    public static TaggedStructure getInstance(Object obj)
    {
        // An existing instance is returned as is, null gives null, and anything else goes through
        // the private parsing constructor.
        if (obj instanceof TaggedStructure)
        {
            return (TaggedStructure) obj;
        }

        if (obj != null)
        {
            return new TaggedStructure(org.bouncycastle.asn1.p.y(obj));
        }

        return null;
    }

    @Override
    public org.bouncycastle.asn1.o toAsn1Object2()
    {
        org.bouncycastle.asn1.d_2 v = new org.bouncycastle.asn1.d_2(4);

        v.a(this.algorithm);
        v.a(this.issuer);
        v.a(this.serial);

        // Extensions are optional, so the encoding has three or four elements.
        if (this.extensions != null)
        {
            v.a(this.extensions);
        }

        return new org.bouncycastle.asn1.b0(v);
    }

    public org.bouncycastle.asn1.m getSerial()
    {
        return serial;
    }

    public IssuerInfo getIssuer()
    {
        return issuer;
    }

    public org.bouncycastle.asn1.S getExtensions()
    {
        return extensions;
    }

    public AlgorithmInfo getAlgorithm()
    {
        return algorithm;
    }

    public TaggedStructure(AlgorithmInfo algorithm, IssuerInfo issuer, org.bouncycastle.asn1.m serial, org.bouncycastle.asn1.S extensions)
    {
        this.algorithm = algorithm;
        this.issuer = issuer;
        this.serial = serial;
        this.extensions = extensions;
    }

    private TaggedStructure(org.bouncycastle.asn1.p seq)
    {
        Enumeration e = seq.B();

        algorithm = AlgorithmInfo.getInstance(e.nextElement());
        issuer = IssuerInfo.getInstance(e.nextElement());
        serial = org.bouncycastle.asn1.m.y(e.nextElement());

        // A fourth element, if present, is taken as extensions, and anything beyond it is ignored.
        // Fewer than three elements makes nextElement throw NoSuchElementException.
        if (e.hasMoreElements())
        {
            extensions = org.bouncycastle.asn1.S.y(e.nextElement());
        }
    }
}
