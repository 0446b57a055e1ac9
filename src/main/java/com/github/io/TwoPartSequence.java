/*
 * Represents an ASN.1 sequence of exactly two elements. The first is a PairHeader or a
 * CertificateHeader2, and the second is a TrailingElement. fromObject returns an existing instance
 * unchanged, parses any other non-null object through ASN1Sequence.getInstance, and returns null
 * for null. toAsn1Object2 writes both elements back in the same order they were read.
 */
package com.github.io;

public class TwoPartSequence
    extends Asn1Base
{
    private final Asn1Encodable firstElement;
    private final TrailingElement secondElement;

    public TwoPartSequence(PairHeader b, TrailingElement c)
    {
        this.firstElement = b;
        this.secondElement = c;
    }

    public TwoPartSequence(CertificateHeader2 b, TrailingElement c)
    {
        this.firstElement = b;
        this.secondElement = c;
    }

    public static TwoPartSequence fromObject(Object obj)
    {
        if (obj instanceof TwoPartSequence)
        {
            return ((TwoPartSequence) obj);
        }

        if (obj != null)
        {
            return new TwoPartSequence(org.bouncycastle.asn1.ASN1Sequence.getInstance(obj));
        }

        return null;
    }

    private TwoPartSequence(org.bouncycastle.asn1.ASN1Sequence seq)
    {
        // Any other length is rejected, so index 0 and index 1 below always exist.
        if (seq.size() != 2)
        {
            throw new IllegalArgumentException("malformed sequence");
        }

        Asn1Encodable b = seq.getObjectAt(0);
        // an untyped first element is a two-element pair header or a certificate header
        if (!(b instanceof PairHeader) && !(b instanceof CertificateHeader2))
        {
            org.bouncycastle.asn1.ASN1Sequence b2 = org.bouncycastle.asn1.ASN1Sequence.getInstance(b);
            b = b2.size() == 2 ? PairHeader.getInstance(b2) : CertificateHeader2.getInstance(b2);
        }
        this.firstElement = b;

        // TrailingElement.getInstance converts the second element, whatever form it arrives in.
        this.secondElement = TrailingElement.getInstance(seq.getObjectAt(1));
    }

    @Override
    public org.bouncycastle.asn1.ASN1Primitive toAsn1Object2()
    {
        // The vector is sized for the two elements, added first then second to match the parse
        // order.
        org.bouncycastle.asn1.ASN1EncodableVector v = new org.bouncycastle.asn1.ASN1EncodableVector(2);
        v.add(firstElement);
        v.add(secondElement);
        return new org.bouncycastle.asn1.b0(v);
    }

    public TrailingElement getSecondElement()
    {
        return secondElement;
    }

    public Asn1Encodable getFirstElement()
    {
        return firstElement;
    }
}
