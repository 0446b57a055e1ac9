/*
 * Holds a four-part ASN.1 record of version, recipient identifier, algorithm identifier and serial
 * number, built either from parts or from an encoded record. toASN1Primitive writes the four in
 * that fixed order and the parsing constructor reads positions 0 to 3 in the same order, so the
 * two must change together.
 */
package com.github.io;

public class CertResponseEntry
        extends Asn1Base {
    private org.bouncycastle.asn1.j version;
    private RecipientIdentifier identifier;
    private AlgorithmIdentifier certTemplate;
    private org.bouncycastle.asn1.m serialNumber;

    public CertResponseEntry(RecipientIdentifier identifier, AlgorithmIdentifier certTemplate, org.bouncycastle.asn1.m serialNumber) {
        // The version is derived, not passed: 2 when the identifier's primitive form is an
        // org.bouncycastle.asn1.s, otherwise 0.
        this.version = (identifier.toASN1Primitive() instanceof org.bouncycastle.asn1.s ? new org.bouncycastle.asn1.j(2L) : new org.bouncycastle.asn1.j(0L));
        this.identifier = identifier;
        this.certTemplate = certTemplate;
        this.serialNumber = serialNumber;
    }

    public static CertResponseEntry getInstance(Object obj) {
        if ((obj instanceof CertResponseEntry)) {
            return (CertResponseEntry) obj;
        }
        if (obj != null) {
            return new CertResponseEntry(org.bouncycastle.asn1.p.y(obj));
        }
        return null;
    }

    @Override
    public org.bouncycastle.asn1.o toASN1Primitive() {
        org.bouncycastle.asn1.d_2 vec = new org.bouncycastle.asn1.d_2(4);
        vec.a(this.version);
        vec.a(this.identifier);
        vec.a(this.certTemplate);
        vec.a(this.serialNumber);
        return new org.bouncycastle.asn1.b0(vec);
    }

    public org.bouncycastle.asn1.m getSerialNumber() {
        return this.serialNumber;
    }

    public AlgorithmIdentifier getCertTemplate() {
        return this.certTemplate;
    }

    public RecipientIdentifier getIdentifier() {
        return this.identifier;
    }

    public org.bouncycastle.asn1.j getVersion() {
        return this.version;
    }

    /**
     * The version and serial number are cast directly, so an element of another type fails with
     * ClassCastException rather than being converted.
     */
    public CertResponseEntry(org.bouncycastle.asn1.p seq) {
        this.version = ((org.bouncycastle.asn1.j) seq.A(0));
        this.identifier = RecipientIdentifier.getInstance(seq.A(1));
        this.certTemplate = AlgorithmIdentifier.getInstance(seq.A(2));
        this.serialNumber = ((org.bouncycastle.asn1.m) seq.A(3));
    }
}
