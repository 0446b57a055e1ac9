/*
 * Holds two optional Certificate2 values and converts between them and an org.bouncycastle.asn1 p
 * sequence. In both directions, first uses the number 0 and second uses 1.
 */
package com.github.io;

import java.util.Enumeration;

public class DualTaggedSequence
        extends P {
    private Certificate2 first;
    private Certificate2 second;

    public DualTaggedSequence(Certificate2 fParam, Certificate2 sParam) {
        first = fParam;
        second = sParam;
    }

    /**
     * Returns null for null and the same object for a DualTaggedSequence. A p is parsed by the
     * private constructor, and anything else throws IllegalArgumentException.
     */
    public static DualTaggedSequence fromObject(Object obj) {
        if ((obj == null) || (obj instanceof DualTaggedSequence)) {
            return (DualTaggedSequence) obj;
        }

        if (obj instanceof org.bouncycastle.asn1.p) {
            return new DualTaggedSequence((org.bouncycastle.asn1.p) obj);
        }

        throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());
    }

    @Override
    public org.bouncycastle.asn1.o f() {
        // Null fields are skipped, so the output holds zero, one or two elements.
        org.bouncycastle.asn1.d_2 v = new org.bouncycastle.asn1.d_2(2);

        if (first != null) {
            v.a(new org.bouncycastle.asn1.h0(0, first));
        }
        if (second != null) {
            v.a(new org.bouncycastle.asn1.h0(1, second));
        }

        return new org.bouncycastle.asn1.b0(v);
    }

    public Certificate2 getFirst() {
        return first;
    }

    public Certificate2 getSecond() {
        return second;
    }

    private DualTaggedSequence(org.bouncycastle.asn1.p seq) {
        // Accepts one or two elements. Each is passed through s.y and routed by e(): 0 fills
        // first, 1 fills second, and any other value throws. If both elements use 0, the later one
        // is kept and second stays null.
        if (seq.size() == 1 || seq.size() == 2) {
            Enumeration e = seq.B();

            while (e.hasMoreElements()) {
                org.bouncycastle.asn1.s dv = org.bouncycastle.asn1.s.y(e.nextElement());

                if (dv.e() == 0) {
                    first = Certificate2.getInstance(dv, true);
                } else if (dv.e() == 1) {
                    second = Certificate2.getInstance(dv, true);
                } else {
                    throw new IllegalArgumentException("Bad tag number: " + dv.e());
                }
            }
        } else {
            throw new IllegalArgumentException("Bad sequence size: " + seq.size());
        }
    }

}
