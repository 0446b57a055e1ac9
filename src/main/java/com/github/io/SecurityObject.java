/*
 * Parses a certificate body laid out as in X.509: an optional tagged version, then serial number,
 * signature algorithm, issuer, a validity pair, subject and public-key info. These are followed by
 * optional tagged issuer and subject unique IDs and extensions. getInstance accepts an existing
 * instance, an encodable object or a tagged object, and toAsn1Object returns the sequence it was
 * built from.
 */
package com.github.io;

public class SecurityObject extends Asn1Base implements CertificateStructure, Encodable
{
    org.bouncycastle.asn1.p sequence;
    org.bouncycastle.asn1.j version;
    org.bouncycastle.asn1.j serialNumber;
    AlgorithmIdentifier algorithm;
    X500Name issuer;
    Time validFrom;
    Time validTo;
    X500Name subject;
    EncryptedKeyInfo2 publicKeyInfo;
    X509Source extensions;
    org.bouncycastle.asn1.L subjectUniqueId;
    org.bouncycastle.asn1.L issuerUniqueId;

    public SecurityObject(org.bouncycastle.asn1.p sequence)
    {
        this.sequence = sequence;
        int n;
        // the version is optional and, when present, explicitly tagged
        if (sequence.A(0) instanceof org.bouncycastle.asn1.s) {
            this.version = org.bouncycastle.asn1.j.z((org.bouncycastle.asn1.s)sequence.A(0), true);
            n = 0;
        }
        else {
            this.version = new org.bouncycastle.asn1.j(0L);
            n = -1;
        }
        this.serialNumber = org.bouncycastle.asn1.j.y(sequence.A(n + 1));
        this.algorithm = AlgorithmIdentifier.getInstance(sequence.A(n + 2));
        this.issuer = X500Name.getInstance(sequence.A(n + 3));
        // The validity element must be a sequence whose first two entries are the start and end
        // times.
        final org.bouncycastle.asn1.p p2 = (org.bouncycastle.asn1.p)sequence.A(n + 4);
        this.validFrom = Time.getInstance(p2.A(0));
        this.validTo = Time.getInstance(p2.A(1));
        this.subject = X500Name.getInstance(sequence.A(n + 5));
        this.publicKeyInfo = EncryptedKeyInfo2.fromObject(sequence.A(n + 6));
        // optional trailing fields, identified by their tag number
        for (int i = sequence.size() - (n + 6) - 1; i > 0; --i) {
            final org.bouncycastle.asn1.s tagged = org.bouncycastle.asn1.s.y(sequence.A(n + 6 + i));
            switch (tagged.e()) {
                case 1: {
                    // The tagged object is read with explicit set to false, so its content is read
                    // as implicitly tagged.
                    this.issuerUniqueId = org.bouncycastle.asn1.L.I(tagged, false);
                    break;
                }
                case 2: {
                    this.subjectUniqueId = org.bouncycastle.asn1.L.I(tagged, false);
                    break;
                }
                case 3: {
                    this.extensions = X509Source.getInstance(tagged);
                    break;
                }
            }
        }
    }

    public static SecurityObject getInstance(final Object o) {
        if (o instanceof SecurityObject) {
            return (SecurityObject)o;
        }
        if (o != null) {
            return new SecurityObject(org.bouncycastle.asn1.p.y(o));
        }
        return null;
    }

    public static SecurityObject getInstance(final org.bouncycastle.asn1.s s, final boolean b) {
        return getInstance(org.bouncycastle.asn1.p.z(s, b));
    }

    public org.bouncycastle.asn1.L getSubjectUniqueId() {
        return this.subjectUniqueId;
    }

    public int getVersionNumber() {
        return this.version.F() + 1;
    }

    public org.bouncycastle.asn1.j getVersion() {
        return this.version;
    }

    @Override
    public org.bouncycastle.asn1.o toAsn1Object() {
        // Returns the stored input sequence as is, so encoding reproduces the parsed bytes rather
        // than rebuilding them from the fields.
        return this.sequence;
    }

    public Time getValidTo() {
        return this.validTo;
    }

    public X509Source getExtensions() {
        return this.extensions;
    }

    public X500Name getIssuer() {
        return this.issuer;
    }

    public org.bouncycastle.asn1.L getIssuerUniqueId() {
        return this.issuerUniqueId;
    }

    public org.bouncycastle.asn1.j getSerialNumber() {
        return this.serialNumber;
    }

    public AlgorithmIdentifier getAlgorithm() {
        return this.algorithm;
    }

    public Time getValidFrom() {
        return this.validFrom;
    }

    public X500Name getSubject() {
        return this.subject;
    }

    public EncryptedKeyInfo2 getPublicKeyInfo() {
        return this.publicKeyInfo;
    }
}
