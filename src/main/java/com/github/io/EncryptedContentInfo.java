/*
 * ASN.1 structure made of a content type, an AlgorithmInfo and an optional RdnSequence. Instances
 * come from the public constructors or from getInstance, which parses a two- or three-element
 * sequence. f writes the fields back in the same order and leaves out the optional one when it is
 * null.
 */
package com.github.io;

public class EncryptedContentInfo extends Asn1Base {
    private org.bouncycastle.asn1.l contentType;
    private AlgorithmInfo contentEncryptionAlgorithm;
    private RdnSequence encryptedContent;

    public EncryptedContentInfo(org.bouncycastle.asn1.l contentType, AlgorithmInfo contentEncryptionAlgorithm) {
        this(contentType, contentEncryptionAlgorithm, null);
    }

    /**
     * Returns the same object when it is already this type, parses any other non-null input, and
     * returns null for null.
     */
    public static EncryptedContentInfo getInstance(Object obj) {
        if (obj instanceof EncryptedContentInfo) {
            return (EncryptedContentInfo) obj;
        }
        if (obj != null) {
            return new EncryptedContentInfo(org.bouncycastle.asn1.p.y(obj));
        }
        return null;
    }

    @Override
    public org.bouncycastle.asn1.o f() {
        org.bouncycastle.asn1.d_2 v = new org.bouncycastle.asn1.d_2(3);
        v.a(this.contentType);
        v.a(this.contentEncryptionAlgorithm);
        // The third element is appended only when present, so a parsed two-element input is also
        // written out as two elements.
        RdnSequence rdnSequence = this.encryptedContent;
        if (rdnSequence != null) {
            v.a(rdnSequence);
        }
        return new org.bouncycastle.asn1.b0(v);
    }

    public AlgorithmInfo getAlgorithm() {
        return this.contentEncryptionAlgorithm;
    }

    public org.bouncycastle.asn1.l getType() {
        // Returns a new l built from contentType.C(), not the stored field itself.
        return new org.bouncycastle.asn1.l(this.contentType.C());
    }

    public RdnSequence getParams() {
        return this.encryptedContent;
    }

    /**
     * No null checks are made: a null type or algorithm is stored as given and reaches f
     * unchanged.
     */
    public EncryptedContentInfo(org.bouncycastle.asn1.l contentType, AlgorithmInfo contentEncryptionAlgorithm, RdnSequence encryptedContent) {
        this.contentType = contentType;
        this.contentEncryptionAlgorithm = contentEncryptionAlgorithm;
        this.encryptedContent = encryptedContent;
    }

    private EncryptedContentInfo(org.bouncycastle.asn1.p seq) {
        // Only sizes 2 and 3 are accepted; any other size, such as 1 or 4, throws an
        // IllegalArgumentException that names the size.
        if (seq.size() == 2 || seq.size() == 3) {
            this.contentType = org.bouncycastle.asn1.l.D(seq.A(0));
            this.contentEncryptionAlgorithm = AlgorithmInfo.getInstance(seq.A(1));
            if (seq.size() == 3) {
                this.encryptedContent = RdnSequence.getInstance(seq.A(2));
                return;
            }
            return;
        }
        throw new IllegalArgumentException("Bad sequence size: " + seq.size());
    }
}
