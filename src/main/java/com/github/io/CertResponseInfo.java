/*
 * ASN.1 structure made of a required CertOrEncCert followed by an optional ResponseInfo and an
 * optional TaggedVersionSequence. getInstance returns an existing instance or parses a sequence,
 * and f rebuilds the sequence in the same order. Each optional field is wrapped with its own
 * number, 0 or 1, so the parsing constructor can tell a lone optional element apart.
 */
package com.github.io;

public class CertResponseInfo extends Asn1Base {
    private CertOrEncCert certOrEncCert;
    private ResponseInfo rspInfo;
    private TaggedVersionSequence notificationResponse;

    /**
     * Convenience form with both optional fields absent.
     */
    public CertResponseInfo(CertOrEncCert certOrEncCert) {
        this(certOrEncCert, null, null);
    }

    /**
     * Returns the argument when it is already a CertResponseInfo, sends any other non-null object
     * through p.y to the parsing constructor, and returns null for null.
     */
    public static CertResponseInfo getInstance(Object obj) {
        if (obj instanceof CertResponseInfo) {
            return (CertResponseInfo) obj;
        }
        if (obj != null) {
            return new CertResponseInfo(org.bouncycastle.asn1.p.y(obj));
        }
        return null;
    }

    @Override
    public org.bouncycastle.asn1.o f() {
        org.bouncycastle.asn1.d_2 v = new org.bouncycastle.asn1.d_2(3);
        // The required element goes first; the optional ones follow only when set, each wrapped in
        // an h0 with true and its number, 0 for rspInfo and 1 for notificationResponse.
        v.a(this.certOrEncCert);
        ResponseInfo rdnSequence = this.rspInfo;
        if (rdnSequence != null) {
            v.a(new org.bouncycastle.asn1.h0(true, 0, rdnSequence));
        }
        TaggedVersionSequence aNVersionSequence = this.notificationResponse;
        if (aNVersionSequence != null) {
            v.a(new org.bouncycastle.asn1.h0(true, 1, aNVersionSequence));
        }
        return new org.bouncycastle.asn1.b0(v);
    }

    public CertOrEncCert getCertOrEncCert() {
        return this.certOrEncCert;
    }

    public ResponseInfo getTagged0() {
        return this.rspInfo;
    }

    public TaggedVersionSequence getTagged1() {
        return this.notificationResponse;
    }

    public CertResponseInfo(CertOrEncCert certOrEncCert, ResponseInfo rspInfo, TaggedVersionSequence notificationResponse) {
        // Rejects a null required element, so instances built through this constructor always have
        // certOrEncCert set.
        if (certOrEncCert == null) {
            throw new IllegalArgumentException("'certOrEncCert' cannot be null");
        }
        this.certOrEncCert = certOrEncCert;
        this.rspInfo = rspInfo;
        this.notificationResponse = notificationResponse;
    }

    /**
     * Element 0 is always read as the CertOrEncCert; a one-element sequence leaves both optional
     * fields null.
     */
    private CertResponseInfo(org.bouncycastle.asn1.p seq) {
        this.certOrEncCert = CertOrEncCert.getInstance(seq.A(0));
        if (seq.size() < 2) {
            return;
        }
        // With exactly two elements, the second may be either optional field, so tagObj.e()
        // decides: 0 fills rspInfo, and any other value fills notificationResponse.
        if (seq.size() == 2) {
            org.bouncycastle.asn1.s tagObj = org.bouncycastle.asn1.s.y(seq.A(1));
            if (tagObj.e() == 0) {
                this.rspInfo = ResponseInfo.getInstance(tagObj.A());
                return;
            } else {
                this.notificationResponse = TaggedVersionSequence.getInstance(tagObj.A());
                return;
            }
        }
        // Three or more elements are read by position, element 1 as rspInfo and element 2 as
        // notificationResponse, without checking their numbers; any further elements are ignored.
        this.rspInfo = ResponseInfo.getInstance(org.bouncycastle.asn1.s.y(seq.A(1)).A());
        this.notificationResponse = TaggedVersionSequence.getInstance(org.bouncycastle.asn1.s.y(seq.A(2)).A());
    }
}
