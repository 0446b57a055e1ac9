/*
 * Parses and re-encodes an ASN.1 sequence that holds an optional version, a name, validity, public
 * key info, serial number, signature, an extension sequence, and an optional timestamp and
 * attribute set. getInstance accepts an existing instance or any object the sequence parser
 * accepts. The private constructor reads the fields in order, and toASN1Object writes them back in
 * the same order but leaves out a zero version.
 */
package com.github.io;

public class CertificateStructure2
        extends Asn1Base {
    private org.bouncycastle.asn1.j version;
    private CertificateHolder name;
    private AsnWrapper validity;
    private AlgorithmInfo subjectPublicKey;
    private org.bouncycastle.asn1.j serialNumber;
    private PairSequence6 signature;
    private org.bouncycastle.asn1.p extensions;
    private org.bouncycastle.asn1.L timestamp;
    private ExtensionSet attributes;


    /**
     * Returns obj unchanged when it is already parsed, returns null for null, and otherwise parses
     * obj as a sequence.
     */
    public static CertificateStructure2 getInstance(
            Object obj) {
        if (obj instanceof CertificateStructure2) {
            return (CertificateStructure2) obj;
        } else if (obj != null) {
            return new CertificateStructure2(org.bouncycastle.asn1.p.y(obj));
        }

        return null;
    }

    /**
     * Unwraps a tagged object into a sequence, explicitly or implicitly tagged as the flag says,
     * and then parses it.
     */
    public static CertificateStructure2 getInstance(
            org.bouncycastle.asn1.s obj,
            boolean explicit) {
        return getInstance(org.bouncycastle.asn1.p.z(obj, explicit));
    }

    private CertificateStructure2(org.bouncycastle.asn1.p seq) {
        // Six mandatory elements are always read. The version, timestamp and attribute set can add
        // up to three more, so the allowed size is 6 to 9 elements.
        if ((seq.size() < 6) || (seq.size() > 9)) {
            throw new IllegalArgumentException("Bad sequence size: " + seq.size());
        }

        int index = 0;

        // Only the type of the first element decides whether a version is present. For example, a
        // 7-element sequence that starts with an integer has its name at index 1 and one trailing
        // element.
        if (seq.A(0) instanceof org.bouncycastle.asn1.j) {
            this.version = org.bouncycastle.asn1.j.y(seq.A(index++));
        } else {
            // field omitted, default to 0
            this.version = new org.bouncycastle.asn1.j(0L);
        }

        this.name = CertificateHolder.getInstance(seq.A(index++));
        this.validity = AsnWrapper.getInstance(seq.A(index++));
        this.subjectPublicKey = AlgorithmInfo.getInstance(seq.A(index++));
        this.serialNumber = org.bouncycastle.asn1.j.y(seq.A(index++));
        this.signature = PairSequence6.getInstance(seq.A(index++));
        this.extensions = org.bouncycastle.asn1.p.y(seq.A(index++));

        // Trailing elements are classified by type, not by position, so the timestamp and
        // attribute set may come in either order. A later element of the same kind overwrites an
        // earlier one, and elements of other types are ignored.
        for (; index < seq.size(); index++) {
            Asn1Encodable obj = seq.A(index);

            if (obj instanceof org.bouncycastle.asn1.L) {
                this.timestamp = org.bouncycastle.asn1.L.H(seq.A(index));
            } else if (obj instanceof org.bouncycastle.asn1.p || obj instanceof ExtensionSet) {
                this.attributes = ExtensionSet.getInstance(seq.A(index));
            }
        }
    }

    @Override
    public org.bouncycastle.asn1.o toASN1Object() {
        org.bouncycastle.asn1.d_2 res = new org.bouncycastle.asn1.d_2(9);

        // A version of 0 is left out, which matches the default the constructor sets when the
        // version is absent, so an omitted version stays omitted after a round trip.
        if (this.version.F() != 0) {
            res.a(this.version);
        }

        res.a(name);
        res.a(validity);
        res.a(subjectPublicKey);
        res.a(serialNumber);
        res.a(signature);
        res.a(extensions);

        if (timestamp != null) {
            res.a(timestamp);
        }
        if (attributes != null) {
            res.a(attributes);
        }

        return new org.bouncycastle.asn1.b0(res);
    }

    public PairSequence6 getSignature() {
        return signature;
    }

    public org.bouncycastle.asn1.p getExtensions() {
        return extensions;
    }

    public ExtensionSet getAttributes() {
        return attributes;
    }

    public CertificateHolder getName() {
        return name;
    }

    public AsnWrapper getValidity() {
        return validity;
    }

    public org.bouncycastle.asn1.L getTimestamp() {
        return timestamp;
    }

    public org.bouncycastle.asn1.j getSerialNumber() {
        return serialNumber;
    }

    public AlgorithmInfo getPublicKey() {
        return subjectPublicKey;
    }

    public org.bouncycastle.asn1.j getVersion() {
        return version;
    }
}
