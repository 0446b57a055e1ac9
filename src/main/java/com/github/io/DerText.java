/*
 * Wraps a single value of type l for use as an Asn1Base: getInstance returns an existing DerText
 * unchanged, null for null, and otherwise converts through l.D.
 */
package com.github.io;

public class DerText extends Asn1Base {
    private org.bouncycastle.asn1.l derValue;

    private DerText(org.bouncycastle.asn1.l p) {
        derValue = p;
    }

    public static DerText getInstance(Object obj) {
        if (obj instanceof DerText) {
            return (DerText) obj;
        } else if (obj != null) {
            return new DerText(org.bouncycastle.asn1.l.D(obj));
        }
        return null;
    }

    @Override
    public org.bouncycastle.asn1.o toAsn1Primitive() {
        return derValue;
    }

    public String getString() {
        return derValue.C();
    }
}
