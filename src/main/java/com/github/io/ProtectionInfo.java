/*
 * ASN.1 structure of three elements, a version integer, a count and an AlgorithmIdentifier, built
 * either from values or from a parsed sequence read by position; toAsn1Primitive writes them back
 * in the same order.
 */
package com.github.io;

public class ProtectionInfo
    extends Asn1Base
{
    private final org.bouncycastle.asn1.j            version;
    private final int                    count;
    private final AlgorithmIdentifier    algorithm;

    /**
     * Returns an existing ProtectionInfo as is, parses any other non-null object as a sequence,
     * and returns null for null.
     */
    public static ProtectionInfo getInstance(Object o)
    {
        if (o instanceof ProtectionInfo)
        {
            return (ProtectionInfo)o;
        }
        if (o != null)
        {
            return new ProtectionInfo(org.bouncycastle.asn1.p.y(o));
        }
        return null;
    }

    public ProtectionInfo(
        int                     count,
        AlgorithmIdentifier     algorithm)
    {
        // Instances built from values always carry version 0.
        this.version = new org.bouncycastle.asn1.j(0L);
        this.count = count;
        this.algorithm = algorithm;
    }

    private ProtectionInfo(org.bouncycastle.asn1.p seq)
    {
        // Elements are taken by fixed position, 0 version, 1 count, 2 algorithm, matching the
        // order toAsn1Primitive writes them.
        version = org.bouncycastle.asn1.j.y(seq.A(0));
        count = org.bouncycastle.asn1.j.y(seq.A(1)).F();
        algorithm = AlgorithmIdentifier.getInstance(seq.A(2));
    }

    public int getCount()
    {
        return count;
    }

    public AlgorithmIdentifier getAlgorithm()
    {
        return algorithm;
    }

    @Override
    public org.bouncycastle.asn1.o toAsn1Primitive()
    {
        org.bouncycastle.asn1.d_2 v = new org.bouncycastle.asn1.d_2();
        v.a(version);
        v.a(new org.bouncycastle.asn1.j(count));
        v.a(algorithm);
        return new org.bouncycastle.asn1.b0(v);
    }
}
