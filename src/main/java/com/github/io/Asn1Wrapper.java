/*
 * Wraps at most one element. getInstance reuses an existing wrapper, builds a new one from any
 * other non-null object, and maps null to null. toAsn1Object writes the element back only when it
 * is present.
 */
package com.github.io;

public class Asn1Wrapper extends Asn1Base {

    org.bouncycastle.asn1.m value;

    private Asn1Wrapper(org.bouncycastle.asn1.p seq) {
        // only a sequence with exactly one element carries a value
        this.value = (seq.size() == 1) ? (org.bouncycastle.asn1.m) seq.A(0) : null;
    }

    /**
     * Returning obj unchanged when it is already a wrapper avoids converting it a second time.
     */
    public static Asn1Wrapper getInstance(Object obj) {
        if (obj instanceof Asn1Wrapper) {
            return (Asn1Wrapper) obj;
        } else if (obj != null) {
            return new Asn1Wrapper(org.bouncycastle.asn1.p.y(obj));
        } else {
            return null;
        }
    }

    @Override
    public org.bouncycastle.asn1.o toAsn1Object() {
        org.bouncycastle.asn1.d_2 v = new org.bouncycastle.asn1.d_2(1);
        if (this.value != null) {
            v.a(this.value);
        }

        return new org.bouncycastle.asn1.b0(v);
    }

    public byte[] getKeyBytes() {
        // Returns a fresh copy of the stored bytes, or null when no element was kept.
        return value != null ? org.bouncycastle.util.Arrays.clone(this.value.A()) : null;
    }

    public Asn1Wrapper(byte[] value) {
        this.value = new org.bouncycastle.asn1.X(value);
    }
}
