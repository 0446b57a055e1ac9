/*
 * ASN.1 object pairing a version, held as org.bouncycastle.asn1.j, with an AlgorithmIdentifier. It
 * is built directly with version 0 or parsed through fromObject.
 */
package com.github.io;

public class VersionedSequence2
        extends Asn1Base {
    private final org.bouncycastle.asn1.j version;
    private final AlgorithmIdentifier algorithmId;


    public VersionedSequence2(AlgorithmIdentifier algorithmId) {
        this.version = new org.bouncycastle.asn1.j(0L);
        this.algorithmId = algorithmId;
    }

    private VersionedSequence2(org.bouncycastle.asn1.p params) {
        // Reads element 0 as the version and element 1 as the algorithm identifier. This is the
        // order f() adds them in, so the two must change together.
        this.version = org.bouncycastle.asn1.j.y(params.A(0));
        this.algorithmId = AlgorithmIdentifier.fromObject(params.A(1));
    }

    @Override
    public org.bouncycastle.asn1.o f() {
        org.bouncycastle.asn1.d_2 v = new org.bouncycastle.asn1.d_2();

        v.a(this.version);

        v.a(this.algorithmId);
        return new org.bouncycastle.asn1.b0(v);
    }

    public static final VersionedSequence2 fromObject(Object params) {
        if (params instanceof VersionedSequence2) {
            return (VersionedSequence2) params;
        }
        // An existing instance is returned as is, null yields null, and anything else is parsed
        // through p.y and the private constructor.
        if (params != null) {
            return new VersionedSequence2(org.bouncycastle.asn1.p.y(params));
        }
        return null;
    }

    public AlgorithmIdentifier getAlgorithmId() {
        return this.algorithmId;
    }
}
