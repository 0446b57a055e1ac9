/*
 * Holds an ordered pair of g values convertible to and from a two-element p sequence. getInstance
 * returns a PairSequence6 as is, converts any other non-null object through p.y, and returns null
 * for null.
 */
package com.github.io;

import org.bouncycastle.asn1.b0;
import org.bouncycastle.asn1.d_2;
import org.bouncycastle.asn1.g;
import org.bouncycastle.asn1.o;
import org.bouncycastle.asn1.p;

public class PairSequence6
        extends Asn1Base {
    g first;
    g second;

    public PairSequence6(
            g first,
            g second) {
        this.first = first;
        this.second = second;
    }

    public static PairSequence6 getInstance(
            Object obj) {
        if (obj instanceof PairSequence6) {
            return (PairSequence6) obj;
        }
        if (obj != null) {
            return new PairSequence6(p.y(obj));
        }
        return null;
    }

    @Override
    public o toASN1Primitive() {
        d_2 v = new d_2(2);

        v.a(first);
        v.a(second);

        return new b0(v);
    }

    public g getSecond() {
        return second;
    }

    public g getFirst() {
        return first;
    }

    /**
     * Rejects any size but two, e.g. three elements throw "Bad sequence size: 3"; index 0 becomes
     * first and index 1 second, matching the order toASN1Primitive writes.
     */
    private PairSequence6(
            p seq) {
        if (seq.size() != 2) {
            throw new IllegalArgumentException("Bad sequence size: " + seq.size());
        }
        first = g.C(seq.A(0));
        second = g.C(seq.A(1));
    }
}
