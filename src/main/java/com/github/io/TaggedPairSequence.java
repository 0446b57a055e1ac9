/*
 * Represents an encodable structure made of a required PrivateKeyInfo followed by an optional
 * element that is either a j0 instance or a GeneralName. getInstance accepts an existing instance
 * or converts other objects through p.y before parsing. toASN1Primitive writes the required
 * element, then the optional one only when it is present.
 */
package com.github.io;

public class TaggedPairSequence
        extends Asn1Base {
    private final PrivateKeyInfo required;
    private final Asn1Encodable optional;

    public static TaggedPairSequence getInstance(Object o) {
        if (o instanceof TaggedPairSequence) {
            return (TaggedPairSequence) o;
        }

        if (o != null) {
            return new TaggedPairSequence(org.bouncycastle.asn1.p.y(o));
        }

        // A null argument returns null rather than throwing.
        return null;
    }

    private TaggedPairSequence(org.bouncycastle.asn1.p seq) {
        this.required = PrivateKeyInfo.getInstance(seq.A(0));

        // Element 0 is always parsed as PrivateKeyInfo; a second element stays as it is if it is a
        // j0, otherwise it goes through GeneralName.getInstance, and any elements after the second
        // are ignored.
        if (seq.size() > 1) {
            if (seq.A(1) instanceof org.bouncycastle.asn1.j0) {
                this.optional = seq.A(1);
            } else {
                this.optional = GeneralName.getInstance(seq.A(1));
            }
        } else {
            this.optional = null;
        }
    }

    public TaggedPairSequence(PrivateKeyInfo required) {
        this.required = required;
        this.optional = null;
    }

    public TaggedPairSequence(PrivateKeyInfo required, org.bouncycastle.asn1.j0 optional) {
        this.required = required;
        this.optional = optional;
    }

    public TaggedPairSequence(PrivateKeyInfo required, GeneralName optional) {
        this.required = required;
        this.optional = optional;
    }

    public boolean hasOptional() {
        return optional != null;
    }

    public boolean hasTaggedOptional() {
        return optional instanceof org.bouncycastle.asn1.j0;
    }

    public PrivateKeyInfo getRequired() {
        return required;
    }

    public Asn1Encodable getOptional() {
        return optional;
    }

    @Override
    public org.bouncycastle.asn1.o toASN1Primitive() {
        org.bouncycastle.asn1.d_2 v = new org.bouncycastle.asn1.d_2(2);

        v.a(required);
        if (this.optional != null) {
            v.a(this.optional);
        }

        return new org.bouncycastle.asn1.b0(v);
    }
}
