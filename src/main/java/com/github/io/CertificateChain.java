/*
 * Holds a certificate chain as three parts: an algorithm identifier, a list of certificates and a
 * signature sequence. The public constructor builds an instance from raw certificate bytes.
 * getInstance either returns an existing instance or parses any other non-null object through the
 * private constructor, which reads the three parts back by position. toAsn1Object2 writes the
 * parts out in that same order, so parsing and encoding depend on one fixed layout.
 */
package com.github.io;

import org.bouncycastle.asn1.ASN1EncodableVector;

public class CertificateChain
    extends Asn1Base
{
    private final AlgorithmIdentifier algorithm;
    private final org.bouncycastle.asn1.p certificates;
    private final TaggedVersionSequence signature;

    public CertificateChain(
        AlgorithmIdentifier algorithm,
        byte[][] certChain,
        TaggedVersionSequence signature)
    {
        this.algorithm = algorithm;
        ASN1EncodableVector seq = new ASN1EncodableVector(certChain.length);
        for (int i = 0; i != certChain.length; i++)
        {
            // Each input array is cloned before it is wrapped, so later changes to the caller's
            // arrays do not reach the stored chain. An empty certChain gives a chain with no
            // certificates.
            seq.add(new org.bouncycastle.asn1.X(org.bouncycastle.util.Arrays.clone(certChain[i])));
        }
        this.certificates = new org.bouncycastle.asn1.b0(seq);
        this.signature = signature;
    }

    /**
     * @param obj object or null
     * @return CertificateChain instance, or null if not present
     */
    public static CertificateChain getInstance(Object obj)
    {
        if (obj instanceof CertificateChain)
        {
            return (CertificateChain)obj;
        }

        if (obj != null)
        {
            // Any other non-null object goes through p.y and then the private constructor. Its
            // structure must hold exactly three elements.
            return new CertificateChain(org.bouncycastle.asn1.p.y(obj));
        }

        // A null argument gives null rather than an exception.
        return null; 
    }

    /**
     * @return the asn1 primitive holding the algorithm, the certificates and the signature, in that order.
     */
    @Override
    public org.bouncycastle.asn1.o toAsn1Object2()
    {
        ASN1EncodableVector seq = new ASN1EncodableVector(3);

        seq.add(algorithm);
        seq.add(certificates);
        seq.add(signature);

        return new org.bouncycastle.asn1.b0(seq);
    }

    public byte[][] getCertificates()
    {
        byte[][] records = new byte[certificates.size()][];
        for (int i = 0; i != records.length; i++)
        {
            // Element i's bytes are read through m.y and passed through ByteUtils2.copyOf into
            // slot i, so the result has one entry per stored certificate.
            records[i] = ByteUtils2.copyOf(org.bouncycastle.asn1.m.y(certificates.A(i)).A());
        }
        return records;
    }

    public AlgorithmIdentifier getAlgorithm()
    {
        return algorithm;
    }

    /**
     * @return the signature sequence.
     */
    public TaggedVersionSequence getSignature()
    {
        return signature;
    }

    private CertificateChain(org.bouncycastle.asn1.p seq)
    {
        // Positions are fixed: 0 is the algorithm, 1 the certificates and 2 the signature,
        // matching the order that toAsn1Object2 writes.
        if (seq.size() != 3)
        {
            throw new IllegalArgumentException("incorrect sequence size");
        }

        this.algorithm = AlgorithmIdentifier.getInstance(seq.A(0));
        this.certificates = org.bouncycastle.asn1.p.y(seq.A(1));
        this.signature = TaggedVersionSequence.getInstance(seq.A(2));
    }
}
