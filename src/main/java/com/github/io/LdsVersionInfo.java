/*
 * ASN.1 value that holds two strings, an LDS version and a Unicode version, as a two-element
 * sequence. getInstance returns an existing instance unchanged, parses any other non-null object
 * as a sequence, and returns null for null. toAsn1Object writes the two fields in the same order
 * that the parsing constructor reads them, so a value round-trips.
 */
package com.github.io;

public class LdsVersionInfo
    extends Asn1Base
{
    private org.bouncycastle.asn1.a0 ldsVersion;
    private org.bouncycastle.asn1.a0 unicodeVersion;

    public static LdsVersionInfo getInstance(Object obj)
    {
        if (obj instanceof LdsVersionInfo)
        {
            return (LdsVersionInfo)obj;
        }
        else if (obj != null)
        {
            return new LdsVersionInfo(org.bouncycastle.asn1.p.y(obj));
        }

        return null;
    }


    public LdsVersionInfo(String ldsVersion, String unicodeVersion)
    {
        this.ldsVersion = new org.bouncycastle.asn1.a0(ldsVersion);
        this.unicodeVersion = new org.bouncycastle.asn1.a0(unicodeVersion);
    }

    private LdsVersionInfo(org.bouncycastle.asn1.p seq)
    {
        // Only exactly two elements are accepted; any other count throws IllegalArgumentException.
        if (seq.size() != 2)
        {
            throw new IllegalArgumentException("sequence wrong size for LDSVersionInfo");
        }

        this.ldsVersion = org.bouncycastle.asn1.a0.y(seq.A(0));

        this.unicodeVersion = org.bouncycastle.asn1.a0.y(seq.A(1));
    }

    @Override
    public org.bouncycastle.asn1.o toAsn1Object()
    {
        org.bouncycastle.asn1.d_2 v = new org.bouncycastle.asn1.d_2(2);

        v.a(ldsVersion);

        v.a(unicodeVersion);

        return new org.bouncycastle.asn1.b0(v);
    }

    public String getLdsVersion()
    {
        return ldsVersion.getString();
    }

    public String getUnicodeVersion()
    {
        return unicodeVersion.getString();
    }
}
