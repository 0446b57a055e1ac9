/*
 * Collects the parts of a version 1 to-be-signed certificate through setters and assembles them
 * into a CertificateBody. generate first checks that all seven required fields are set. It then
 * adds the serial number, signature, issuer, a nested validity pair, subject and public key info
 * to a vector in that fixed order and wraps the vector in b0. The version field is set when the
 * object is built but generate never adds it.
 */
package com.github.io;

public class V1TbsCertificateGenerator
{
    org.bouncycastle.asn1.h0 version = new org.bouncycastle.asn1.h0(true, 0, new org.bouncycastle.asn1.j(0L));
    org.bouncycastle.asn1.j        serialNumber;
    W3     signature;
    mK1 issuer;
    Cw1            notBefore, notAfter;
    mK1 subject;
    EncryptedKeyInfo2 publicKeyInfo;

    public void setSerialNumber(
        org.bouncycastle.asn1.j    serialNumber)
    {
        this.serialNumber = serialNumber;
    }

    public void setSignature(
        W3     signature)
    {
        this.signature = signature;
    }

    public void setIssuer(
        mK1    issuer)
    {
        this.issuer = issuer;
    }

    public void setIssuerFromHolder(CertHolder cert)
    {
        // The issuer comes from the holder's primitive form, converted through mK1.r.
        this.issuer = mK1.r(cert.toAsn1Primitive());
    }

    public void setNotBefore(
        Cw1    notBefore)
    {
        this.notBefore = notBefore;
    }

    public void setNotBeforeTime(org.bouncycastle.asn1.t notBefore)
    {
        // Wraps the raw time in a Cw1, so both setter forms store the same type.
        this.notBefore = new Cw1(notBefore);
    }

    public void setNotAfter(
        Cw1    notAfter)
    {
        this.notAfter = notAfter;
    }

    public void setNotAfterTime(org.bouncycastle.asn1.t notAfter)
    {
        this.notAfter = new Cw1(notAfter);
    }

    public void setSubject(
        mK1    subject)
    {
        this.subject = subject;
    }

    public void setSubjectFromHolder(CertHolder cert)
    {
        // The subject comes from the holder's primitive form in the same way as the issuer.
        this.subject = mK1.r(cert.toAsn1Primitive());
    }

    public void setPublicKeyInfo(
        EncryptedKeyInfo2    publicKeyInfo)
    {
        this.publicKeyInfo = publicKeyInfo;
    }

    /**
     * Generate a new Certificate
     *
     * @return a new Certificate
     * @throws IllegalStateException GeneratorState is not valid
     */
    public CertificateBody generate()
    {
        // A missing field throws IllegalStateException, so all seven values must be set, by either
        // setter form, before generate is called.
        if (serialNumber == null || signature == null || issuer == null || notBefore == null || notAfter == null
            || subject == null || publicKeyInfo == null)
        {
            throw new IllegalStateException("not all mandatory fields set in V1 TBScertificate generator");
        }
        
        // Capacity 6 matches the six elements added below, since validity counts as one.
        org.bouncycastle.asn1.ASN1EncodableVector  v = new org.bouncycastle.asn1.ASN1EncodableVector(6);

        v.add(serialNumber);
        v.add(signature);
        v.add(issuer);

        //
        // before and after dates
        //
        {
            // notBefore and then notAfter go into their own two-element vector, which is wrapped
            // and added as a single element.
            org.bouncycastle.asn1.ASN1EncodableVector    validity = new org.bouncycastle.asn1.ASN1EncodableVector(2);

            validity.add(notBefore);
            validity.add(notAfter);

            v.add(new org.bouncycastle.asn1.b0(validity));
        }

        // Subject
        {
            v.add(subject);
        }

        v.add(publicKeyInfo);

        // The finished b0 is passed through CertificateBody.getInstance to produce the typed
        // result.
        return CertificateBody.getInstance(new org.bouncycastle.asn1.b0(v));
    }
}
