/*
 * ASN.1 pair of a required l value and an optional encodable. The parsing constructor keeps
 * element 1 only when it is present. f writes the version and then the optional element when it is
 * set, so one- and two-element forms keep their shape when written back.
 */
package com.github.io;

public class TaggedHolder2 extends Asn1Base {
    private org.bouncycastle.asn1.l version;
    private Asn1Encodable cert;

    public TaggedHolder2(org.bouncycastle.asn1.l version) {
        this(version, null);
    }

    public static TaggedHolder2 getInstance(Object obj) {
        if (obj instanceof TaggedHolder2) {
            return (TaggedHolder2) obj;
        }
        if (obj != null) {
            return new TaggedHolder2(org.bouncycastle.asn1.p.y(obj));
        }
        return null;
    }

    @Override
    public org.bouncycastle.asn1.o f() {
        org.bouncycastle.asn1.d_2 v = new org.bouncycastle.asn1.d_2(2);
        v.a(this.version);
        Asn1Encodable asn1Encodable = this.cert;
        if (asn1Encodable != null) {
            v.a(asn1Encodable);
        }
        return new org.bouncycastle.asn1.b0(v);
    }

    public org.bouncycastle.asn1.l getVersion() {
        return this.version;
    }

    public Asn1Encodable getOptionalValue() {
        return this.cert;
    }

    public TaggedHolder2(org.bouncycastle.asn1.l version, Asn1Encodable cert) {
        this.version = version;
        this.cert = cert;
    }

    /**
     * Element 0 is cast directly, so an element of another type throws; elements beyond the second
     * are ignored.
     */
    private TaggedHolder2(org.bouncycastle.asn1.p seq) {
        this.version = (org.bouncycastle.asn1.l) seq.A(0);
        if (seq.size() > 1) {
            this.cert = seq.A(1);
        }
    }
}
