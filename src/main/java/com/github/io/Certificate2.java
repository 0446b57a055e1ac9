/*
 * Wraps a three-element sequence of type p and splits it into a CertificateBody, a W3 and an L. It
 * keeps the original sequence, so toPrimitive hands back that same object. The identity, date,
 * unique-id and extension getters all read through to the CertificateBody.
 */
package com.github.io;

public class Certificate2
        extends Asn1Base {
    CertificateBody tbsCertificate;
    W3 signatureAlgorithm;
    org.bouncycastle.asn1.L signatureValue;
    org.bouncycastle.asn1.p sequence;

    private Certificate2(org.bouncycastle.asn1.p seq) {
        sequence = seq;
        // Any size other than three is refused with IllegalArgumentException before any element is
        // parsed.
        if (seq.size() != 3) {
            throw new IllegalArgumentException("sequence wrong size for a certificate");
        }
        tbsCertificate = CertificateBody.getInstance(seq.A(0));
        signatureAlgorithm = W3.p(seq.A(1));
        signatureValue = org.bouncycastle.asn1.L.H(seq.A(2));
    }

    public static Certificate2 getInstance(Object obj) {
        // An existing instance is returned as it is and null gives null. Anything else is
        // converted with p.y and parsed, so the size check applies to it.
        if (obj instanceof Certificate2) {
            return (Certificate2) obj;
        }
        if (obj != null) {
            return new Certificate2(org.bouncycastle.asn1.p.y(obj));
        }
        return null;
    }

    public static Certificate2 getInstance(org.bouncycastle.asn1.s taggedObject, boolean explicit) {
        // Unwraps the tagged object with p.z, passing the explicit flag, and then goes through the
        // Object overload.
        return getInstance(org.bouncycastle.asn1.p.z(taggedObject, explicit));
    }

    public org.bouncycastle.asn1.j getSerialNumber() {
        return tbsCertificate.getSerialNumber();
    }

    public int getVersionNumber() {
        return tbsCertificate.getVersionNumber();
    }

    @Override
    public org.bouncycastle.asn1.o toPrimitive() {
        return this.sequence;
    }

    public Cw1 getIssuer() {
        return tbsCertificate.getIssuer();
    }

    public mK1 getStartDate() {
        return tbsCertificate.getStartDate();
    }

    public org.bouncycastle.asn1.j getSubject() {
        return tbsCertificate.getSubject();
    }

    public org.bouncycastle.asn1.L getSignatureValue() {
        return signatureValue;
    }

    public W3 getSignatureAlgorithm() {
        return signatureAlgorithm;
    }

    public Cw1 getIssuerUniqueId() {
        return tbsCertificate.getIssuerUniqueId();
    }

    public mK1 getSubjectUniqueId() {
        return tbsCertificate.getSubjectUniqueId();
    }

    public EncryptedKeyInfo2 getExtensions() {
        return tbsCertificate.getExtensions();
    }

    public CertificateBody getTbsCertificate() {
        return tbsCertificate;
    }
}
