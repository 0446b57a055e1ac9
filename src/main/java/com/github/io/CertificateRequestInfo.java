/*
 * Holds an ASN.1 structure with three required fields (version, serial number, algorithm) and
 * three optional ones (issuer, subject, extensions), and converts it in both directions.
 * getInstance parses an encoded sequence through the private constructor, which matches optional
 * elements by type. f() writes the fields back in the same order and leaves out any optional field
 * that is null, so a parsed object re-encodes with the same element order.
 */
package com.github.io;

import java.math.BigInteger;

public class CertificateRequestInfo extends P {
    private final mK1 version;
    private final org.bouncycastle.asn1.j serialNumber;
    private final ExtensionDetails algorithm;
    /**
     * Optional fields: null when absent, changeable through the setters, and skipped by f() when
     * null.
     */
    private org.bouncycastle.asn1.g issuer;
    private org.bouncycastle.asn1.m subject;
    private org.bouncycastle.asn1.j0 extensions;

    public CertificateRequestInfo(mK1 version, org.bouncycastle.asn1.j serialNumber,
                                  ExtensionDetails algorithm, org.bouncycastle.asn1.g issuer, org.bouncycastle.asn1.m subject, org.bouncycastle.asn1.j0 extensions) {
        this.version = version;
        this.serialNumber = serialNumber;
        this.algorithm = algorithm;

        this.issuer = issuer;
        this.subject = subject;
        this.extensions = extensions;
    }

    /**
     * 引数objectを{@link CertificateRequestInfo}クラスのインスタンスに変換して返します。
     *
     * @param object {@link CertificateRequestInfo}クラスに変換するオブジェクト
     *
     * @return 変換した{@link CertificateRequestInfo}クラスのインスタンス
     */
    public static CertificateRequestInfo getInstance(final Object object) {
        if (object instanceof CertificateRequestInfo) {
            return (CertificateRequestInfo) object;
        } else if (object != null) {
            // Any other non-null object is read as a sequence through p.y and parsed by the
            // private constructor; a null argument yields null.
            return new CertificateRequestInfo(org.bouncycastle.asn1.p.y(object));
        }

        return null;
    }

    /**
     * ASN.1オブジェクトに変換します。
     *
     * @return ASN.1オブジェクト
     */
    @Override
    public org.bouncycastle.asn1.o f() {
        // A capacity of 6 matches the largest element count the parser accepts.
        final org.bouncycastle.asn1.ASN1EncodableVector vector = new org.bouncycastle.asn1.ASN1EncodableVector(6);

        vector.add(this.version);
        vector.add(this.serialNumber);
        vector.add(this.algorithm);

        // Optional elements are appended only when set, keeping the order issuer, subject,
        // extensions that the parser expects.
        if (this.issuer != null) {
            vector.add(this.issuer);
        }

        if (this.subject != null) {
            vector.add(this.subject);
        }

        if (this.extensions != null) {
            vector.add(this.extensions);
        }

        return new org.bouncycastle.asn1.b0(vector);
    }

    public org.bouncycastle.asn1.j0 getExtensions() {
        return this.extensions;
    }

    public org.bouncycastle.asn1.g getIssuer() {
        return this.issuer;
    }

    public mK1 getVersion() {
        return this.version;
    }

    public byte[] getSubjectBytes() {
        if (this.subject != null) {
            // Returns a copy of the array from subject.A(), so changes to the result do not reach
            // the original; returns null when no subject is set.
            return org.bouncycastle.util.Arrays.clone(this.subject.A());
        } else {
            return null;
        }
    }

    public org.bouncycastle.asn1.m getSubject() {
        return this.subject;
    }

    public ExtensionDetails getAlgorithm() {
        return this.algorithm;
    }

    public BigInteger getSerialNumber() {
        return this.serialNumber.B();
    }

    public void setExtensions(final org.bouncycastle.asn1.j0 extensions) {
        this.extensions = extensions;
    }

    public void setIssuer(final org.bouncycastle.asn1.g issuer) {
        this.issuer = issuer;
    }

    public void setSubject(final org.bouncycastle.asn1.m subject) {
        this.subject = subject;
    }

    private CertificateRequestInfo(final org.bouncycastle.asn1.p sequence) {
        // Accepts 3 to 6 elements; the first three are read by position as version, serial number
        // and algorithm.
        if ((sequence.size() < 3) || (sequence.size() > 6)) {
            throw new IllegalArgumentException("incorrect sequence size");
        }

        this.version = mK1.r(sequence.A(0));
        this.serialNumber = org.bouncycastle.asn1.j.y(sequence.A(1));
        this.algorithm = ExtensionDetails.getInstance(sequence.A(2));
        // Tracks the next unread element as the optional fields are matched.
        int nextObjectIndex = 3;

        // Each optional field is taken only if the element at the current index has the expected
        // type; otherwise the index stays put. For a 5-element sequence of version, serial,
        // algorithm, an m element and a j0 element, issuer stays null, subject comes from index 3
        // and extensions from index 4.
        if (((sequence.size() > 3)) && sequence.A(3).f() instanceof org.bouncycastle.asn1.g) {
            this.issuer = org.bouncycastle.asn1.g.C(sequence.A(3));
            nextObjectIndex++;
        }

        if (((sequence.size() > nextObjectIndex)) && sequence.A(nextObjectIndex).f() instanceof org.bouncycastle.asn1.m) {
            this.subject = org.bouncycastle.asn1.m.y(sequence.A(nextObjectIndex));
            nextObjectIndex++;
        }

        if (((sequence.size() > nextObjectIndex)) && sequence.A(nextObjectIndex).f() instanceof org.bouncycastle.asn1.j0) {
            this.extensions = org.bouncycastle.asn1.j0.y(sequence.A(nextObjectIndex));
        }
    }
}
