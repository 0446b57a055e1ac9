/*
 * Models a sequence of four required elements and one optional trailing element. The private
 * constructor reads them by position, and toASN1Primitive writes them back in the same order, so
 * parsing and encoding agree. getInstance is the entry point.
 */
package com.github.io;

public class SecurityInfoSequence
        extends Asn1Base {
    private VersionInfo versionInfo;
    private TaggedIntegerPair2 hashAlgorithm;
    private org.bouncycastle.asn1.g firstValue;
    private org.bouncycastle.asn1.g secondValue;
    private ExtensionSet extensions;

    /**
     * Reads by fixed position: 0 version, 1 hash algorithm, 2 and 3 the two values, 4 extensions
     * when present.
     */
    private SecurityInfoSequence(org.bouncycastle.asn1.p seq) {
        this.versionInfo = VersionInfo.getInstance(seq.A(0));
        this.hashAlgorithm = TaggedIntegerPair2.getInstance(seq.A(1));
        this.firstValue = org.bouncycastle.asn1.g.C(seq.A(2));
        this.secondValue = org.bouncycastle.asn1.g.C(seq.A(3));
        // the fifth element is optional
        if (seq.size() > 4) {
            this.extensions = ExtensionSet.getInstance(seq.A(4));
        }
    }

    /**
     * Returns the same object when it is already this type, null for null input, and otherwise
     * converts the input and parses it.
     */
    public static SecurityInfoSequence getInstance(Object o) {
        if (o instanceof SecurityInfoSequence) {
            return (SecurityInfoSequence) o;
        }
        if (o != null) {
            return new SecurityInfoSequence(org.bouncycastle.asn1.p.y(o));
        }
        return null;
    }

    @Override
    public org.bouncycastle.asn1.o toASN1Primitive() {
        org.bouncycastle.asn1.d_2 v = new org.bouncycastle.asn1.d_2(5);
        v.a(this.versionInfo);
        v.a(this.hashAlgorithm);
        v.a(this.firstValue);
        v.a(this.secondValue);
        ExtensionSet e = this.extensions;
        // Leaving out null extensions keeps the output at four elements, matching input that had
        // none.
        if (e != null) {
            v.a(e);
        }
        return new org.bouncycastle.asn1.b0(v);
    }

    public org.bouncycastle.asn1.g getSecondValue() {
        return this.secondValue;
    }

    public TaggedIntegerPair2 getHashAlgorithm() {
        return this.hashAlgorithm;
    }

    public ExtensionSet getExtensions() {
        return this.extensions;
    }

    public VersionInfo getVersionInfo() {
        return this.versionInfo;
    }

    public org.bouncycastle.asn1.g getFirstValue() {
        return this.firstValue;
    }
}
