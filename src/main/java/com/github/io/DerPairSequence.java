/*
 * Holds a two-element ASN.1 value: a TaggedHolder and a g. toASN1Primitive puts both, in order,
 * into a d_2 of capacity 2 and wraps it in a b0. getInstance returns an existing DerPairSequence
 * unchanged, returns null for null, and otherwise converts the object with p.y and reads its two
 * elements.
 */
package com.github.io;

import org.bouncycastle.asn1.b0;
import org.bouncycastle.asn1.d_2;
import org.bouncycastle.asn1.g;
import org.bouncycastle.asn1.o;
import org.bouncycastle.asn1.p;

public class DerPairSequence extends Asn1Base {

    private TaggedHolder first;
    private g second;

    public DerPairSequence(TaggedHolder first, g second) {
        this.first = first;
        this.second = second;
    }

    public static DerPairSequence getInstance(Object seq) {
        if (seq instanceof DerPairSequence) {
            return (DerPairSequence) seq;
        }

        if (seq != null) {
            return new DerPairSequence(p.y(seq));
        }

        return null;
    }

    @Override
    public o toASN1Primitive() {
        d_2 vec = new d_2(2);
        vec.a(first);
        vec.a(second);
        return new b0(vec);
    }

    private DerPairSequence(p seq) {
        // Exactly two elements are required. The first goes through TaggedHolder.getInstance and
        // the second is cast to g, which throws if it is not one.
        if (seq.size() != 2) {
            throw new IllegalArgumentException("Bad sequence size: " + seq.size());
        }

        first = TaggedHolder.getInstance(seq.A(0));
        second = (g) seq.A(1);
    }

    public TaggedHolder getFirst() {
        return first;
    }

    public g getSecond() {
        return second;
    }
}
