/*
 * Holds a serial number, an algorithm identifier and a list of certificate byte arrays, and
 * converts between that form and a three-element ASN.1 sequence. The private constructor reads
 * elements back in the order f() writes them, so whatever f() produces can be parsed again through
 * getInstance.
 */
package com.github.io;

import java.math.BigInteger;

public class CertificateBundle
    extends P
{
    private final org.bouncycastle.asn1.j serialNumber;
    private final W3 algorithmId;
    private final org.bouncycastle.asn1.p chain;

    /**
     * Each certificate array is passed through ArrayHashes.p and then wrapped, keeping the input
     * order. certs must be non-null, and an empty array gives an empty chain.
     */
    public CertificateBundle(BigInteger serialNumber, W3 algorithmId, byte[][] certs)
    {
        this.serialNumber = new org.bouncycastle.asn1.j(serialNumber);
        this.algorithmId = algorithmId;

        org.bouncycastle.asn1.ASN1EncodableVector v = new org.bouncycastle.asn1.ASN1EncodableVector(certs.length);

        for (int i = 0; i != certs.length; i++)
        {
            v.add(new org.bouncycastle.asn1.X(ArrayHashes.p(certs[i])));
        }

        this.chain = new org.bouncycastle.asn1.b0(v);
    }

    private CertificateBundle(org.bouncycastle.asn1.p seq)
    {
        // Positions 0, 1 and 2 must match the order in which f() adds the serial number, algorithm
        // and chain; any other element count is rejected before anything is read.
        if (seq.size() != 3)
        {
            throw new IllegalArgumentException("incorrect sequence size");
        }

        this.serialNumber = org.bouncycastle.asn1.j.y(seq.A(0));
        this.algorithmId = W3.p(seq.A(1));
        this.chain = org.bouncycastle.asn1.p.y(seq.A(2));
    }

    /**
     * Returns an existing bundle unchanged and null for null; any other object is parsed and must
     * then hold exactly three elements.
     */
    public static CertificateBundle getInstance(Object o)
    {
        if (o instanceof CertificateBundle)
        {
            return (CertificateBundle)o;
        }
        else if (o != null)
        {
            return new CertificateBundle(org.bouncycastle.asn1.p.y(o));
        }

        return null;
    }

    public BigInteger getSerialNumber()
    {
        return serialNumber.B();
    }

    public W3 getAlgorithmId()
    {
        return algorithmId;
    }

    /**
     * Builds a new outer array on every call, passing each chain element's A() value through
     * ArrayHashes.p.
     */
    public byte[][] getCertificates()
    {
        byte[][] tmp = new byte[this.chain.size()][];

        for (int i = 0; i != tmp.length; i++)
        {
            tmp[i] = ArrayHashes.p(org.bouncycastle.asn1.m.y(this.chain.A(i)).A());
        }

        return tmp;
    }

    /**
     * <pre>
     * SEQUENCE {
     *    serialNumber          INTEGER,
     *    algorithmId           AlgorithmIdentifier,
     *    certificates          SEQUENCE of OCTET STRING
     * }
     * </pre>
     *
     * @return a basic ASN.1 object representation.
     */
    @Override
    public org.bouncycastle.asn1.o f()
    {
        org.bouncycastle.asn1.ASN1EncodableVector v = new org.bouncycastle.asn1.ASN1EncodableVector(3);

        v.add(serialNumber);
        v.add(algorithmId);
        v.add(chain);

        return new org.bouncycastle.asn1.b0(v);
    }
}
