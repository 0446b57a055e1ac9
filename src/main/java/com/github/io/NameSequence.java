/*
 * Wraps a sequence and reads its elements as Extension entries. fromObject returns an existing
 * instance unchanged, returns null for null, and converts anything else with p.y. toAsn1Object
 * returns the held sequence.
 */
package com.github.io;

public class NameSequence extends Asn1Base {    private org.bouncycastle.asn1.p sequence;

    private NameSequence(org.bouncycastle.asn1.p seq) {
        this.sequence = seq;
    }

    public static NameSequence fromObject(Object obj) {
        if (obj instanceof NameSequence) {
            return (NameSequence) obj;
        } else {
            return obj != null ? new NameSequence(org.bouncycastle.asn1.p.y(obj)) : null;
        }
    }

    /**
     * Converts each index with Extension.getInstance into a new array; an empty sequence gives an
     * empty array.
     */
    public Extension[] getEntries() {
        int count = this.sequence.size();
        Extension[] extensions = new Extension[count];

        for (int i = 0; i != count; ++i) {
            extensions[i] = Extension.getInstance(this.sequence.A(i));
        }

        return extensions;
    }

    @Override
    public org.bouncycastle.asn1.o toAsn1Object() {
        return this.sequence;
    }
}
