/*
 * Wraps an ASN.1 value whose elements must each parse as an AttributeEntry, and encodes back to
 * the same object it wraps; getAttributes parses the elements again on every call.
 */
package com.github.io;

import java.util.Enumeration;

public class AttributeSequence2
        extends Asn1Base {
    private org.bouncycastle.asn1.p sequence;

    private AttributeSequence2(org.bouncycastle.asn1.p seq) {
        // validates every element while parsing
        Enumeration e = seq.B();
        while (e.hasMoreElements()) {
            AttributeEntry.getInstance(e.nextElement());
        }
        this.sequence = seq;
    }

    /**
     * Hands back an existing instance as is and null for null; anything else is converted and then
     * element-checked by the private constructor.
     */
    public static AttributeSequence2 getInstance(Object obj) {
        if ((obj instanceof AttributeSequence2)) {
            return (AttributeSequence2) obj;
        }
        if (obj != null) {
            return new AttributeSequence2(org.bouncycastle.asn1.p.y(obj));
        }
        return null;
    }

    @Override
    public org.bouncycastle.asn1.o toASN1Primitive() {
        return this.sequence;
    }

    public AttributeEntry[] getAttributes() {
        int start = this.sequence.size();
        AttributeEntry[] a = new AttributeEntry[start];
        for (int i = 0; i < start; i++) {
            a[i] = AttributeEntry.getInstance(this.sequence.A(i));
        }
        return a;
    }

    /**
     * Takes the entries as given, without the per-element check that the parsing constructor does.
     */
    public AttributeSequence2(AttributeEntry[] attributes) {
        this.sequence = new org.bouncycastle.asn1.b0(attributes);
    }
}
