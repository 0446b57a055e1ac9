/*
 * Maps an ASN.1 SEQUENCE holding one required element and an optional second element carried under
 * tag [0]. getInstance and getTagged parse input through the private sequence constructor, and
 * toASN1Primitive writes the same layout back.
 */
package com.github.io;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1TaggedObject;
import org.bouncycastle.asn1.b0;
import org.bouncycastle.asn1.h0;

public class OptionalTaggedPair extends Asn1Base {
    SecurityInfoHolder mainData;
    OptionalInfo optionalData;

    public OptionalTaggedPair(SecurityInfoHolder mainData2, OptionalInfo optionalData2) {
        this.mainData = mainData2;
        this.optionalData = optionalData2;
    }

    /**
     * An existing pair is returned unchanged, anything else non-null is parsed as an ASN1Sequence,
     * and null gives null.
     */
    public static OptionalTaggedPair getInstance(Object obj) {
        if (obj instanceof OptionalTaggedPair) {
            return (OptionalTaggedPair) obj;
        } else if (obj != null) {
            return new OptionalTaggedPair(ASN1Sequence.getInstance(obj));
        } else {
            return null;
        }
    }

    public static OptionalTaggedPair getTagged(ASN1TaggedObject tagged, boolean explicit) {
        return getInstance(ASN1Sequence.getInstance(tagged, explicit));
    }

    @Override
    public ASN1Primitive toASN1Primitive() {
        ASN1EncodableVector vec = new ASN1EncodableVector(2);
        vec.add(this.mainData);
        if (this.optionalData != null) {
            // optional element is written with explicit tag [0]
            vec.add(new h0(true, 0, this.optionalData));
        }
        return new b0(vec);
    }

    public OptionalInfo getOptionalData() {
        return this.optionalData;
    }

    public SecurityInfoHolder getMainData() {
        return this.mainData;
    }

    private OptionalTaggedPair(ASN1Sequence seq) {
        this.mainData = SecurityInfoHolder.getInstance(seq.getObjectAt(0));
        // Only a size of exactly 2 reads the second element. With size 1, optionalData stays null,
        // and elements past the second are ignored. The second element must be an ASN1TaggedObject
        // or the cast throws.
        if (seq.size() == 2) {
            this.optionalData = OptionalInfo.getInstance((ASN1TaggedObject) seq.getObjectAt(1), true);
        }
    }
}
