package com.github.io;

/**
 * A class to Generate Version 3 TBSCertificateStructures.
 * <p>
 * <pre>
 *  TBSCertificate ::= SEQUENCE {
 *       version          [ 0 ]  Version,
 *       serialNumber            CertificateSerialNumber,
 *       signature               AlgorithmIdentifier,
 *       issuer                  Name,
 *       validity                Validity,
 *       subject                 Name,
 *       subjectPublicKeyInfo    SubjectPublicKeyInfo,
 *       issuerUniqueId    [ 1 ] IMPLICIT UniqueIdentifier OPTIONAL,
 *       subjectUniqueId   [ 2 ] IMPLICIT UniqueIdentifier OPTIONAL,
 *       extensions        [ 3 ] Extensions OPTIONAL
 *       }
 * </pre>
 * <p>
 * Validity ::= SEQUENCE {
 * notBefore             CertificateValidityDate,
 * notAfter              CertificateValidityDate }
 * <p>
 */
public class V3CertificateBuilder {
    org.bouncycastle.asn1.h0 version;
    org.bouncycastle.asn1.j serialNumber;
    W3 signature;
    mK1 issuer;
    Cw1 notAfter;
    Cw1 notBefore;
    mK1 subject;
    EncryptedKeyInfo2 subjectPublicKeyInfo;
    jR extensions;
    private boolean criticalBasicConstraints;
    private org.bouncycastle.asn1.L issuerUniqueId;
    private org.bouncycastle.asn1.L subjectUniqueId;

    public V3CertificateBuilder() {
        // This is the [ 0 ] version field; X.509 encodes v3 as the value 2.
        version = new org.bouncycastle.asn1.h0(true, 0, new org.bouncycastle.asn1.j(2L));
    }

    /**
     * Set the serial number for the certificate.
     */
    public void setSerialNumber(org.bouncycastle.asn1.j serialNumber) {
        this.serialNumber = serialNumber;
    }

    /**
     * Set the signature algorithm.
     */
    public void setSignature(W3 signature) {
        this.signature = signature;
    }

    /**
     * Set the issuer distinguished name.
     */
    public void setIssuer(mK1 issuer) {
        this.issuer = issuer;
    }

    public void setIssuerFromName(CertHolder certificate) {
        this.issuer = mK1.r(certificate);
    }

    /**
     * Set the date that this certificate is to be valid from.
     */
    public void setNotBeforeTime(org.bouncycastle.asn1.t time) {
        this.notBefore = new Cw1(time);
    }

    /**
     * Set the date that this certificate is to be valid from.
     */
    public void setNotBefore(Cw1 notAfter) {
        this.notBefore = notAfter;
    }

    /**
     * Set the date after which this certificate will no longer be valid.
     */
    public void setNotAfterTime(org.bouncycastle.asn1.t time) {
        this.notAfter = new Cw1(time);
    }

    /**
     * Set the date after which this certificate will no longer be valid.
     */
    public void setNotAfter(Cw1 notBefore) {
        this.notAfter = notBefore;
    }

    /**
     * Set the subject distinguished name.
     */
    public void setSubject(mK1 subject) {
        this.subject = subject;
    }

    public void setSubjectFromName(CertHolder certificate) {
        this.subject = mK1.r(certificate.getSubjectName());
    }

    /**
     * Set the public key that this certificate identifies.
     */
    public void setSubjectPublicKeyInfo(EncryptedKeyInfo2 pubKeyInfo) {
        this.subjectPublicKeyInfo = pubKeyInfo;
    }

    /**
     * Extensions block.
     * <p>
     * If extensions already exist they will be
     * overridden if this method is called.
     */
    public void setExtensions(jR extensions) {
        this.extensions = extensions;

        // a critical fR.B extension allows the subject to be left out
        if (extensions != null) {
            fR extension = extensions.r(fR.B);
            if (extension != null && extension.u()) {
                this.criticalBasicConstraints = true;
            }
        }
    }

    public void setExtensionsFromBytes(X509Source extensionBytes) {
        setExtensions(jR.x(extensionBytes));
    }

    public void setSubjectUniqueId(org.bouncycastle.asn1.L uniqueId) {
        this.subjectUniqueId = uniqueId;
    }

    public void setIssuerUniqueId(org.bouncycastle.asn1.L uniqueId) {
        this.issuerUniqueId = uniqueId;
    }

    /**
     * Builds the v3 TBSCertificate from the fields set so far.
     *
     * @return a v3 TBSCertificate object.
     */
    public vt1 generateTbsCertificate() {
        // The subject may be missing only when setExtensions saw a critical fR.B extension. Every
        // other field checked here is required.
        if ((this.serialNumber == null)
                || (this.signature == null)
                || (this.issuer == null)
                || (this.notBefore == null)
                || (this.notAfter == null)
                || (this.subject == null && !criticalBasicConstraints)
                || (this.subjectPublicKeyInfo == null)) {
            throw new IllegalStateException("not all mandatory fields set in V3 TBScertificate generator");
        }

        // 10 is the most fields a TBSCertificate holds: seven that are always present plus three
        // optional ones.
        org.bouncycastle.asn1.ASN1EncodableVector v = new org.bouncycastle.asn1.ASN1EncodableVector(10);

        // Order follows the TBSCertificate layout above. Fields are identified by position, so
        // these adds must not be reordered.
        v.add(this.version);
        v.add(this.serialNumber);
        v.add(this.signature);
        v.add(this.issuer);

        //
        // before and after dates
        //
        {
            org.bouncycastle.asn1.ASN1EncodableVector validity = new org.bouncycastle.asn1.ASN1EncodableVector(2);

            // Validity holds notBefore first, then notAfter.
            validity.add(this.notBefore);
            validity.add(this.notAfter);

            v.add(new org.bouncycastle.asn1.b0(validity));
        }

        if (subject != null) {
            v.add(subject);
        } else {
            // With no subject, an empty b0 fills the subject slot so subjectPublicKeyInfo keeps
            // its position.
            v.add(new org.bouncycastle.asn1.b0());
        }

        v.add(subjectPublicKeyInfo);


        // Tags 1 and 2 match the IMPLICIT [ 1 ] and [ 2 ] fields, and tag 3 below matches [ 3 ]
        // extensions. Each is added only when set.
        if (issuerUniqueId != null) {
            v.add(new org.bouncycastle.asn1.h0(false, 1, issuerUniqueId));
        }

        if (subjectUniqueId != null) {
            v.add(new org.bouncycastle.asn1.h0(false, 2, subjectUniqueId));
        }

        if (extensions != null) {
            v.add(new org.bouncycastle.asn1.h0(true, 3, extensions));
        }

        return vt1.q(new org.bouncycastle.asn1.b0(v));
    }
}
