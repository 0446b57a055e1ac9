/*
 * Wraps a structure whose first element is converted with p.y and whose remaining elements are
 * each converted with s.y. Those remaining elements are sorted by their e() tag into firstTagged
 * (tag 0) or secondTagged (any other tag). toASN1Primitive rebuilds the structure from these
 * fields, and the three getters convert the elements of each part into typed arrays.
 */
package com.github.io;

import java.util.Enumeration;

public class TaggedSequence5
        extends Asn1Base {
    private org.bouncycastle.asn1.p sequence;
    private org.bouncycastle.asn1.p firstTagged;
    private org.bouncycastle.asn1.p secondTagged;

    private TaggedSequence5(org.bouncycastle.asn1.p seq) {
        Enumeration en = seq.B();

        sequence = org.bouncycastle.asn1.p.y(en.nextElement());

        while (en.hasMoreElements()) {
            org.bouncycastle.asn1.s o = org.bouncycastle.asn1.s.y(en.nextElement());

            int tag = o.e();
            org.bouncycastle.asn1.p p = org.bouncycastle.asn1.p.z(o, true);

            // Any nonzero tag lands in secondTagged and is re-encoded under tag 1, and a repeated
            // tag overwrites the earlier element.
            if (tag == 0) {
                firstTagged = p;
            } else {
                secondTagged = p;
            }
        }
    }

    private void addOptional(org.bouncycastle.asn1.d_2 v, int tagNo, Asn1Encodable obj) {
        if (obj != null) {
            v.a(new org.bouncycastle.asn1.h0(true, tagNo, obj));
        }
    }

    /**
     * Returns the same object if it is already this type and null for null; otherwise it converts
     * obj with p.y first.
     */
    public static TaggedSequence5 getInstance(Object obj) {
        if (obj instanceof TaggedSequence5) {
            return (TaggedSequence5) obj;
        } else if (obj != null) {
            return new TaggedSequence5(org.bouncycastle.asn1.p.y(obj));
        }
        return null;
    }

    @Override
    public org.bouncycastle.asn1.o toASN1Primitive() {
        // A capacity of 3 covers the leading element plus both optional tagged parts.
        org.bouncycastle.asn1.d_2 v = new org.bouncycastle.asn1.d_2(3);

        v.a(sequence);

        addOptional(v, 0, firstTagged);
        addOptional(v, 1, secondTagged);

        return new org.bouncycastle.asn1.b0(v);
    }

    public CertificateId[] getCertificateIds() {
        CertificateId[] ids = new CertificateId[sequence.size()];
        for (int i = 0; i != ids.length; i++) {
            ids[i] = CertificateId.getInstance(sequence.A(i));
        }
        return ids;
    }

    public TaggedIntegerPair2[] getTaggedIntegerPairs() {
        // Returns null when no tag-0 element was read, whereas a present but empty element gives
        // an empty array.
        if (firstTagged == null) return null;
        TaggedIntegerPair2[] ids = new TaggedIntegerPair2[firstTagged.size()];
        for (int i = 0; i != ids.length; i++) {
            ids[i] = TaggedIntegerPair2.getInstance(firstTagged.A(i));
        }
        return ids;
    }

    public CertList[] getCertLists() {
        if (secondTagged == null) return null;
        CertList[] ids = new CertList[secondTagged.size()];
        for (int i = 0; i != ids.length; i++) {
            ids[i] = CertList.getInstance(secondTagged.A(i));
        }
        return ids;
    }
}
