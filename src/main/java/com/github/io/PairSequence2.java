/*
 * ASN.1 structure of exactly two elements, a Uint32Id followed by a TaggedKeyContentSequence. It
 * can be built from its parts or parsed from an ASN.1 sequence, and it is encoded back in the same
 * order.
 */
package com.github.io;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1TaggedObject;
import org.bouncycastle.asn1.b0;

public class PairSequence2 extends Asn1Base {
    private final Uint32Id first;
    private final TaggedKeyContentSequence second;

    private PairSequence2(ASN1Sequence sequence) {
        // Any sequence whose size is not exactly 2 is rejected with IllegalArgumentException.
        if (sequence.size() == 2) {
            this.first = Uint32Id.getInstance(sequence.getObjectAt(0));
            this.second = TaggedKeyContentSequence.fromObject(sequence.getObjectAt(1));
        } else {
            throw new IllegalArgumentException("incorrect sequence size");
        }
    }

    public PairSequence2(Uint32Id first, TaggedKeyContentSequence second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Returns an existing PairSequence2 as is and null for null; any other object is parsed as an
     * ASN1Sequence.
     */
    public static PairSequence2 getInstance(Object obj) {
        if (obj instanceof PairSequence2) {
            return (PairSequence2)obj;
        } else {
            return obj != null ? new PairSequence2(ASN1Sequence.getInstance(obj)) : null;
        }
    }

    public static PairSequence2 getInstanceTagged(ASN1TaggedObject taggedObject, boolean explicit) {
        return getInstance(ASN1Sequence.getInstance(taggedObject, explicit));
    }

    @Override
    public ASN1Primitive toAsn1Primitive() {
        // The elements are added in field order so that the encoding matches the order the parsing
        // constructor expects.
        ASN1EncodableVector v = new ASN1EncodableVector(2);
        v.add(this.first);
        v.add(this.second);
        return new b0(v);
    }

    public Uint32Id getFirst() {
        return this.first;
    }

    public TaggedKeyContentSequence getSecond() {
        return this.second;
    }
}
