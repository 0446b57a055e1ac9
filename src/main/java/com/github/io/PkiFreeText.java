/*
 * Holds a sequence of j0 elements and exposes it as its ASN.1 primitive. The constructors build
 * that sequence from one j0, from an array of j0 or from strings. getInstance and getTagged
 * convert other objects through p.y and p.z, and the private constructor rejects any element that
 * is not a j0. size gives the element count and getStringAt gives one element.
 */
package com.github.io;

import java.util.Enumeration;

/**
 * PKIFreeText ASN.1 structure.
 */
public class PkiFreeText
        extends Asn1Base {
    org.bouncycastle.asn1.p sequence;

    public PkiFreeText(
            String string) {
        this(new org.bouncycastle.asn1.j0(string));
    }

    /**
     * Returns an existing instance as is and null for null; any other object is converted and
     * checked.
     */
    public static PkiFreeText getInstance(
            Object obj) {
        if (obj instanceof PkiFreeText) {
            return (PkiFreeText) obj;
        }

        if (obj != null) {
            return new PkiFreeText(org.bouncycastle.asn1.p.y(obj));
        }

        return null;
    }

    public static PkiFreeText getTagged(
            org.bouncycastle.asn1.s obj,
            boolean explicit) {
        return getInstance(org.bouncycastle.asn1.p.z(obj, explicit));
    }

    @Override
    public org.bouncycastle.asn1.o toAsn1Primitive() {
        return sequence;
    }

    public org.bouncycastle.asn1.j0 getStringAt(
            int index) {
        return (org.bouncycastle.asn1.j0) sequence.A(index);
    }

    public int size() {
        return sequence.size();
    }

    private PkiFreeText(org.bouncycastle.asn1.p seq) {
        // Every element is checked before the sequence is kept; a single non-j0 element throws
        // IllegalArgumentException.
        for (Enumeration e = seq.B(); e.hasMoreElements(); ) {
            if (!(e.nextElement() instanceof org.bouncycastle.asn1.j0)) {
                throw new IllegalArgumentException("attempt to insert non UTF8 STRING into PKIFreeText");
            }
        }

        this.sequence = seq;
    }

    public PkiFreeText(
            org.bouncycastle.asn1.j0 p) {
        this.sequence = new org.bouncycastle.asn1.b0(p);
    }

    public PkiFreeText(
            String[] strings) {
        org.bouncycastle.asn1.d_2 v = new org.bouncycastle.asn1.d_2(strings.length);
        for (int i = 0; i < strings.length; i++) {
            v.a(new org.bouncycastle.asn1.j0(strings[i]));
        }
        this.sequence = new org.bouncycastle.asn1.b0(v);
    }

    public PkiFreeText(
            org.bouncycastle.asn1.j0[] strings) {
        this.sequence = new org.bouncycastle.asn1.b0(strings);
    }
}
