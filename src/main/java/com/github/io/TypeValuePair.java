/*
 * Holds an ASN.1 type identifier with its value and encodes the pair as a two-element sequence. It
 * can be built from a string with OidConstants.defaultType, from an explicit pair, or by parsing a
 * sequence. getInstance returns existing instances unchanged and null for null.
 */
package com.github.io;

public class TypeValuePair
        extends Asn1Base {
    private org.bouncycastle.asn1.l type;
    private Asn1Encodable value;

    public TypeValuePair(String value) {
        this(OidConstants.defaultType, new org.bouncycastle.asn1.S(value));
    }

    public TypeValuePair(org.bouncycastle.asn1.l type, Asn1Encodable value) {
        this.type = type;
        this.value = value;
    }

    public TypeValuePair(org.bouncycastle.asn1.p seq) {
        // Exactly two elements are required: element 0 becomes the type and element 1 the value.
        if (seq.size() != 2)
            throw new IllegalArgumentException("Bad sequence size: " + seq.size());

        type = org.bouncycastle.asn1.l.D(seq.A(0));
        value = seq.A(1);
    }

    public static TypeValuePair getInstance(Object obj) {
        if (obj instanceof TypeValuePair) {
            return (TypeValuePair) obj;
        } else if (obj != null) {
            return new TypeValuePair(org.bouncycastle.asn1.p.y(obj));
        }

        return null;
    }

    @Override
    public org.bouncycastle.asn1.o toASN1Primitive() {
        org.bouncycastle.asn1.d_2 vec = new org.bouncycastle.asn1.d_2(2);

        // Type first, then value, matching the order the parsing constructor expects.
        vec.a(type);
        vec.a(value);

        return new org.bouncycastle.asn1.b0(vec);
    }

    public org.bouncycastle.asn1.l getType() {
        return type;
    }

    public Asn1Encodable getValue() {
        return value;
    }
}
