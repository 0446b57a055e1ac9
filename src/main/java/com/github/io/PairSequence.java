/*
 * Holds two ASN.1 values that are read from, or written as, a two-element ASN.1 sequence.
 * getInstance wraps existing objects, and toAsn1Primitive rebuilds the sequence for encoding.
 */
package com.github.io;

public class PairSequence extends Asn1Base {

    org.bouncycastle.asn1.l first;
    org.bouncycastle.asn1.m second;

    public static PairSequence getInstance(Object obj) {
        if (obj instanceof PairSequence) {
            return (PairSequence) obj;
        }
        if (obj != null) {
            return new PairSequence(org.bouncycastle.asn1.ASN1Sequence.getInstance(obj));
        }
        // Null input yields null rather than an exception.
        return null;
    }

    /**
     * explicit selects whether the tag wraps the sequence explicitly or implicitly before parsing.
     */
    public static PairSequence getInstance(org.bouncycastle.asn1.ASN1TaggedObject taggedObject, boolean explicit) {
        return getInstance(org.bouncycastle.asn1.ASN1Sequence.getInstance(taggedObject, explicit));
    }

    public PairSequence(org.bouncycastle.asn1.l first, org.bouncycastle.asn1.m second) {
        this.first = first;
        this.second = second;
    }

    public PairSequence(org.bouncycastle.asn1.ASN1Sequence seq) {
        // Elements 0 and 1 are cast directly, so a shorter sequence or elements of other types
        // throw, and any extra elements are ignored.
        first = (org.bouncycastle.asn1.l) seq.getObjectAt(0);
        second = (org.bouncycastle.asn1.m) seq.getObjectAt(1);
    }

    @Override
    public org.bouncycastle.asn1.o toAsn1Primitive() {
        org.bouncycastle.asn1.ASN1EncodableVector vector = new org.bouncycastle.asn1.ASN1EncodableVector(2);

        vector.add(first);
        vector.add(second);

        return new org.bouncycastle.asn1.b0(vector);
    }

    public org.bouncycastle.asn1.m getSecond() {
        return second;
    }

    public org.bouncycastle.asn1.l getFirst() {
        return first;
    }
}
