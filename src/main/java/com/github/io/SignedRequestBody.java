/*
 * ASN.1 structure made of a version, a requestor name, optional extensions, a signature
 * AlgorithmIdentifier and a raw data sequence. The four-argument constructor fixes the version at
 * 3, while the sequence constructor reads it from the input. f writes the fields in the same
 * order, with the name and the extensions wrapped in h0 with the numbers 0 and 1.
 */
package com.github.io;

public class SignedRequestBody extends Asn1Base {
    private org.bouncycastle.asn1.j version;
    private RequestorName requestorName;
    private org.bouncycastle.asn1.m requestExtensions;
    private AlgorithmIdentifier requestSignature;
    private org.bouncycastle.asn1.p rawData;

    /**
     * Always sets the version to 3, whatever the other arguments are; no argument is checked for
     * null.
     */
    public SignedRequestBody(RequestorName requestorName, org.bouncycastle.asn1.m requestExtensions, AlgorithmIdentifier requestSignature, org.bouncycastle.asn1.p rawData) {
        this.version = new org.bouncycastle.asn1.j(3L);
        this.requestorName = requestorName;
        this.requestExtensions = requestExtensions;
        this.requestSignature = requestSignature;
        this.rawData = rawData;
    }

    public static SignedRequestBody getInstance(Object obj) {
        if (obj instanceof SignedRequestBody) {
            return (SignedRequestBody) obj;
        }
        if (obj != null) {
            return new SignedRequestBody(org.bouncycastle.asn1.p.y(obj));
        }
        return null;
    }

    /**
     * Passes the s through p.z with the given explicit flag, then parses the result as the
     * one-argument getInstance does.
     */
    public static SignedRequestBody getInstance(org.bouncycastle.asn1.s obj, boolean explicit) {
        return getInstance(org.bouncycastle.asn1.p.z(obj, explicit));
    }

    @Override
    public org.bouncycastle.asn1.o f() {
        org.bouncycastle.asn1.d_2 v = new org.bouncycastle.asn1.d_2(5);
        v.a(this.version);
        // requestorName is always written, so it must be set; the extensions are written only when
        // present.
        v.a(new org.bouncycastle.asn1.h0(true, 0, this.requestorName));
        org.bouncycastle.asn1.m mVar = this.requestExtensions;
        if (mVar != null) {
            v.a(new org.bouncycastle.asn1.h0(true, 1, mVar));
        }
        v.a(this.requestSignature);
        v.a(this.rawData);
        return new org.bouncycastle.asn1.b0(v);
    }

    public AlgorithmIdentifier getRequestSignature() {
        return this.requestSignature;
    }

    public RequestorName getRequestorName() {
        return this.requestorName;
    }

    public org.bouncycastle.asn1.p getRawData() {
        return this.rawData;
    }

    public org.bouncycastle.asn1.m getRequestExtensions() {
        return this.requestExtensions;
    }

    public org.bouncycastle.asn1.j getVersionNumber() {
        return this.version;
    }

    /**
     * Position 2 holds either the extensions, when it is an s, or the signature. index shifts the
     * signature and the raw data by one: with extensions they sit at 3 and 4, without them at 2
     * and 3.
     */
    public SignedRequestBody(org.bouncycastle.asn1.p seq) {
        // Elements are cast directly with no size check first, so a shorter sequence or an element
        // of another type throws.
        this.version = (org.bouncycastle.asn1.j) seq.A(0);
        this.requestorName = RequestorName.getInstance((org.bouncycastle.asn1.s) seq.A(1), true);
        int index = 2;
        if ((seq.A(2) instanceof org.bouncycastle.asn1.s)) {
            this.requestExtensions = org.bouncycastle.asn1.m.z((org.bouncycastle.asn1.s) seq.A(2), true);
            index = 3;
        }
        int index2 = index + 1;
        this.requestSignature = AlgorithmIdentifier.getInstance(seq.A(index));
        this.rawData = (org.bouncycastle.asn1.p) seq.A(index2);
    }
}
