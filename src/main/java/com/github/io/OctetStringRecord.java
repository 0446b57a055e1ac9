/*
 * Holds a byte payload with an optional integer version, and converts to and from a one- or
 * two-entry structure. toASN1Primitive writes the version only when one is present. The private
 * sequence constructor treats a one-entry input as having no version, so both forms round-trip.
 * getInstance returns null for null.
 */
package com.github.io;

import java.math.BigInteger;

public class OctetStringRecord
    extends Asn1Base
{
    org.bouncycastle.asn1.j          version;
    org.bouncycastle.asn1.m data;

    /**
     * return an octet string record from the given object.
     *
     * @param obj may be an OctetStringRecord or a sequence that can be turned into one.
     * @return an OctetStringRecord instance, null if obj is null.
     */
    public static OctetStringRecord getInstance(Object obj)
    {
        if (obj instanceof OctetStringRecord)
        {
            return (OctetStringRecord)obj;
        }
        else if (obj != null)
        {
            OctetStringRecord res = new OctetStringRecord(org.bouncycastle.asn1.p.y(obj));
            return res;
        }

        return null;
    }

    public OctetStringRecord(byte[] value)
    {
        data = new org.bouncycastle.asn1.X(value);
    }

    public OctetStringRecord(int version, byte[] value)
    {
        this.version = new org.bouncycastle.asn1.j(version);
        this.data = new org.bouncycastle.asn1.X(value);
    }

    @Override
    public  org.bouncycastle.asn1.o
        toASN1Primitive()
    {
        org.bouncycastle.asn1.d_2 v = new org.bouncycastle.asn1.d_2(2);

        // Records built with the byte-only constructor have no version and encode as a single
        // entry.
        if (version != null)
        {
            v.a(version);
        }

        v.a(data);

        return new org.bouncycastle.asn1.b0(v);
    }

    public byte[] getOctets()
    {
        return data.A();
    }

    /**
     * Returns null when no version was set or read.
     */
    public  BigInteger getVersion(){
        return null != version
                ? version.B()
                : null;
    }

    private OctetStringRecord(
        org.bouncycastle.asn1.p         seq)
    {
        Asn1Encodable ae;

        // With two or more entries, entry 0 is the version and entry 1 is the data. Any further
        // entries are ignored.
        if (seq.size() == 1)
        {
            this.version = null;
            ae = seq.A(0);
        }
        else
        {
            this.version = (org.bouncycastle.asn1.j)seq.A(0);
            ae = seq.A(1);
        }

        this.data = (org.bouncycastle.asn1.m)ae;
    }
}
