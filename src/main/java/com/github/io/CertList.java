/*
 * Models a certificate list built from exactly three ASN.1 elements: a TbsCertificate body, a
 * signature AlgorithmIdentifier and a signature value. The constructor splits a three-element
 * sequence into those fields, and toAsn1Object2 puts them back in the same order. The issuer,
 * update-time, version and revocation getters delegate to the TbsCertificate body. The hash code
 * is computed once and then reused.
 */
package com.github.io;

import java.util.Enumeration;

public class CertList extends Asn1Base
{
    TbsCertificate tbsCertList;
    AlgorithmIdentifier signatureAlgorithm;
    org.bouncycastle.asn1.L         signatureValue;

    int     cachedHashCode;
    boolean hashCodeComputed = false;

    public CertList(org.bouncycastle.asn1.ASN1Sequence seq)
    {
        // Any size other than 3 is rejected before any element is read, so the getObjectAt calls
        // at indices 0 to 2 below stay in range.
        if (seq.size() != 3)
        {
            throw new IllegalArgumentException("sequence wrong size for CertificateList");
        }

        this.tbsCertList = TbsCertificate.getInstance(seq.getObjectAt(0));
        this.signatureAlgorithm = AlgorithmIdentifier.getInstance(seq.getObjectAt(1));
        this.signatureValue = org.bouncycastle.asn1.L.H(seq.getObjectAt(2));
    }


    public static CertList getInstance(
            Object  obj)
    {
        if (obj instanceof CertList)
        {
            return (CertList)obj;
        }
        else if (obj != null)
        {
            return new CertList(org.bouncycastle.asn1.ASN1Sequence.getInstance(obj));
        }

        return null;
    }

    /**
     * Unwraps the tagged object as a sequence, using explicit or implicit tagging as the flag
     * says, then goes through the Object overload.
     */
    public static CertList getInstance(
            org.bouncycastle.asn1.ASN1TaggedObject obj,
            boolean            explicit)
    {
        return getInstance(org.bouncycastle.asn1.ASN1Sequence.getInstance(obj, explicit));
    }


    @Override
    public org.bouncycastle.asn1.ASN1Primitive toAsn1Object2()
    {
        // The order must match the constructor's indices 0, 1 and 2, so that parsing this encoding
        // again gives the same fields.
        org.bouncycastle.asn1.ASN1EncodableVector  v = new org.bouncycastle.asn1.ASN1EncodableVector(3);

        v.add(tbsCertList);
        v.add(signatureAlgorithm);
        v.add(signatureValue);

        return new org.bouncycastle.asn1.b0(v);
    }

    @Override
    public int hashCode()
    {
        // The hash is computed on the first call and reused after that; the separate flag keeps a
        // real hash of 0 apart from a hash that has not been computed yet.
        if (!hashCodeComputed)
        {
            cachedHashCode = super.hashCode();
            hashCodeComputed = true;
        }

        return cachedHashCode;
    }

    public X500Name getIssuer()
    {
        return tbsCertList.getIssuer();
    }

    public Time getThisUpdate()
    {
        return tbsCertList.getThisUpdate();
    }

    public Enumeration getRevokedCertificateEnumeration()
    {
        return tbsCertList.getRevokedCertificateEnumeration();
    }

    public TbsCertificate.RevokedCertificate[] getRevokedCertificates()
    {
        return tbsCertList.getRevokedCertificates();
    }

    public org.bouncycastle.asn1.L getSignatureValue()
    {
        return signatureValue;
    }

    public AlgorithmIdentifier getSignatureAlgorithm()
    {
        return signatureAlgorithm;
    }

    public TbsCertificate getTbsCertList()
    {
        return tbsCertList;
    }

    public Time getNextUpdate()
    {
        return tbsCertList.getNextUpdate();
    }

    public int getVersionNumber()
    {
        return  tbsCertList.getVersionNumber();
    }

}
