/*
 * Holds the fields of a certificate header as Bouncy Castle ASN.1 objects and converts between
 * them and a sequence. The sequence constructor reads version, serial number and signature by
 * position and sorts the rest into issuer, validity or subject. toASN1Primitive writes them back
 * in that same order. getInstance is the usual entry point: it returns an existing instance
 * unchanged or parses anything else.
 */
package com.github.io;

import java.util.Enumeration;

public class CertificateHeader
        extends Asn1Base
        implements Encodable {

    private org.bouncycastle.asn1.j version;
    private org.bouncycastle.asn1.q serialNumber;
    private ContentInfo signature;
    private org.bouncycastle.asn1.q issuer;
    private org.bouncycastle.asn1.q validity;
    private org.bouncycastle.asn1.q subject;

    public CertificateHeader(org.bouncycastle.asn1.j inVersion, org.bouncycastle.asn1.q inSerialNumber, ContentInfo inSignature, org.bouncycastle.asn1.q inIssuer, org.bouncycastle.asn1.q inValidity, org.bouncycastle.asn1.q inSubject) {
        this.version = inVersion;
        this.serialNumber = inSerialNumber;
        this.signature = inSignature;
        this.issuer = inIssuer;
        this.validity = inValidity;
        this.subject = inSubject;
    }

    /**
     * A null argument yields null. Any object that is not already a CertificateHeader is first
     * passed through p.y and then parsed by the sequence constructor.
     */
    public static CertificateHeader getInstance(Object ob) {
        if (ob instanceof CertificateHeader) {
            return (CertificateHeader) ob;
        } else {
            return ob != null ? new CertificateHeader(org.bouncycastle.asn1.p.y(ob)) : null;
        }
    }

    @Override
    public org.bouncycastle.asn1.o toASN1Primitive() {
        // The argument 6 equals the number of fields a header can hold. Version, serial number and
        // signature go first because the parsing constructor reads the first three elements by
        // position.
        org.bouncycastle.asn1.d_2 v = new org.bouncycastle.asn1.d_2(6);
        v.a(this.version);
        v.a(this.serialNumber);
        v.a(this.signature);
        // Issuer and validity are written only when set, under the numbers 0 and 1 that the
        // parsing switch maps back to them. So a header parsed from four elements, with no issuer
        // or validity, encodes back to four.
        if (this.issuer != null) {
            v.a(new org.bouncycastle.asn1.h0(false, 0, this.issuer));
        }

        if (this.validity != null) {
            v.a(new org.bouncycastle.asn1.h0(false, 1, this.validity));
        }

        v.a(this.subject);
        return new org.bouncycastle.asn1.C(v);
    }

    public org.bouncycastle.asn1.q getValidity() {
        return this.validity;
    }

    public org.bouncycastle.asn1.q getIssuer() {
        return this.issuer;
    }

    public ContentInfo getSignatureAlgorithm() {
        return this.signature;
    }

    public org.bouncycastle.asn1.q getSerialNumber() {
        return this.serialNumber;
    }

    public org.bouncycastle.asn1.q getSubject() {
        return this.subject;
    }

    public org.bouncycastle.asn1.j getVersion() {
        return this.version;
    }

    public CertificateHeader(org.bouncycastle.asn1.p seq) {
        // The first three elements must exist and have the cast types, or nextElement throws
        // NoSuchElementException or the cast throws ClassCastException.
        Enumeration e = seq.B();
        this.version = (org.bouncycastle.asn1.j) e.nextElement();
        this.serialNumber = (org.bouncycastle.asn1.q) e.nextElement();
        this.signature = ContentInfo.getInstance(e.nextElement());

        while (e.hasMoreElements()) {
            org.bouncycastle.asn1.o o = (org.bouncycastle.asn1.o) e.nextElement();
            // Every remaining element that is not an s instance becomes the subject, so with
            // several such elements the last one wins. s elements are routed by e(), and any value
            // other than 0 or 1 throws.
            if (!(o instanceof org.bouncycastle.asn1.s)) {
                this.subject = (org.bouncycastle.asn1.q) o;
            } else {
                org.bouncycastle.asn1.s t = (org.bouncycastle.asn1.s) o;
                switch (t.e()) {
                    case 0:
                        this.issuer = org.bouncycastle.asn1.q.A(t, false);
                        break;
                    case 1:
                        this.validity = org.bouncycastle.asn1.q.A(t, false);
                        break;
                    default:
                        throw new IllegalArgumentException("unknown tag value " + t.e());
                }
            }
        }

    }
}
