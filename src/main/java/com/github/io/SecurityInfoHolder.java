/*
 * Parsing and encoding follow the same field order. The private constructor walks the sequence
 * with a moving index, and toAsn1Object writes the fields back in that order, leaving out any null
 * issuer or extensions. Both public constructors set DEFAULT_VERSION and leave versionPresent
 * false.
 */
package com.github.io;

/**
 * Sequence of an optional explicit [0] version, an optional [1] issuer,
 * a serial number sequence and optional [2] extensions.
 */
public class SecurityInfoHolder extends Asn1Base
{
    /**
     * A single shared instance, used whenever no version is given or parsed.
     */
    private static final org.bouncycastle.asn1.j DEFAULT_VERSION = new org.bouncycastle.asn1.j(0L);

    org.bouncycastle.asn1.j version;
    b40 issuer;
    org.bouncycastle.asn1.p serialNumber;
    jR extensions;
    /**
     * Set only when the parsed input had an explicit version element, so that element is written
     * back even if its value matches the default.
     */
    boolean versionPresent;

    public static SecurityInfoHolder getInstance(Object obj)
    {
        if (obj instanceof SecurityInfoHolder)
        {
            return (SecurityInfoHolder)obj;
        }
        else if (obj != null)
        {
            return new SecurityInfoHolder(org.bouncycastle.asn1.p.y(obj));
        }

        return null;
    }

    public SecurityInfoHolder(
        b40 issuer,
        org.bouncycastle.asn1.p serialNumber,
        jR extensions)
    {
        this.version = DEFAULT_VERSION;
        this.issuer = issuer;
        this.serialNumber = serialNumber;
        this.extensions = extensions;
    }

    public static SecurityInfoHolder getInstanceTagged(org.bouncycastle.asn1.s obj, boolean explicit)
    {
        return getInstance(org.bouncycastle.asn1.p.z(obj, explicit));
    }

    public SecurityInfoHolder(b40 issuer, org.bouncycastle.asn1.p serialNumber,
                              X509Source chain)
    {
        this.version = DEFAULT_VERSION;
        this.issuer = issuer;
        this.serialNumber = serialNumber;
        this.extensions = jR.x(chain);
    }

    /**
     * Example trace for the elements version, serial and extensions: element 0 is tagged 0, so it
     * becomes the version and index moves to 1. Element 1 is not tagged, so there is no issuer.
     * The serial is read and index moves to 2. The size of 3 equals 2+1, so element 2 becomes the
     * extensions.
     */
    private SecurityInfoHolder(org.bouncycastle.asn1.p seq)
    {
        int index = 0;

        if (seq.A(0) instanceof org.bouncycastle.asn1.s && ((org.bouncycastle.asn1.s)seq.A(0)).e() == 0)
        {
            versionPresent = true;
            version = org.bouncycastle.asn1.j.z((org.bouncycastle.asn1.s)seq.A(0), true);
            index++;
        }
        else
        {
            version = DEFAULT_VERSION;
        }

        // Any tagged element at this position is taken as the issuer, whatever its tag number.
        if (seq.A(index) instanceof org.bouncycastle.asn1.s)
        {
            issuer = b40.q((org.bouncycastle.asn1.s)seq.A(index++), true);
        }

        serialNumber = (org.bouncycastle.asn1.p)seq.A(index++);

        // Extensions are read only when exactly one element follows the serial number; otherwise
        // they stay null.
        if (seq.size() == index + 1)
        {
            extensions = jR.y((org.bouncycastle.asn1.s)seq.A(index++), true);
        }
    }

    @Override
    public org.bouncycastle.asn1.o toAsn1Object()
    {
        // Room for four entries, one for each possible field.
        org.bouncycastle.asn1.d_2 v = new org.bouncycastle.asn1.d_2(4);

        // When versionPresent is true the version is always written. Otherwise the s check against
        // DEFAULT_VERSION decides.
        if (!version.s(DEFAULT_VERSION) || versionPresent)
        {
            v.a(new org.bouncycastle.asn1.h0(true, 0, version));
        }

        if (issuer != null)
        {
            v.a(new org.bouncycastle.asn1.h0(true, 1, issuer));
        }

        v.a(serialNumber);

        if (extensions != null)
        {
            v.a(new org.bouncycastle.asn1.h0(true, 2, extensions));
        }

        return new org.bouncycastle.asn1.b0(v);
    }

    /**
     * Return the extensions block.
     */
    public jR getExtensions()
    {
        return extensions;
    }

    public org.bouncycastle.asn1.p getSerialNumber()
    {
        return serialNumber;
    }

    public b40 getIssuer()
    {
        return issuer;
    }

    public org.bouncycastle.asn1.j getVersion()
    {
        return version;
    }
}
