/*
 * Pairs an identifier with optional ExtensionDetails and converts between that pair and an ASN.1
 * sequence. toASN1Primitive puts the identifier first and, only when details exist, adds a second
 * element built as a tagged element with the arguments true and 0. The private constructor
 * reverses this: it reads element 0 as the identifier and unwraps element 1 only when the sequence
 * has more than one element.
 */
package com.github.io;

public class IdentifierInfo extends ASN1Object {
    private org.bouncycastle.asn1.g identifier;
    private ExtensionDetails details;

    public IdentifierInfo(org.bouncycastle.asn1.g identifier, ExtensionDetails details) {
        this.identifier = identifier;
        this.details = details;
    }

    public static IdentifierInfo getInstance(Object obj) {
        // An existing instance is returned as is and null yields null; any other object is
        // converted and then parsed by the private constructor.
        if (obj instanceof IdentifierInfo) {
            return (IdentifierInfo) obj;
        } else {
            return obj != null ? new IdentifierInfo(org.bouncycastle.asn1.p.y(obj)) : null;
        }
    }

    public static IdentifierInfo getTagged(org.bouncycastle.asn1.ASN1TaggedObject obj, boolean explicit) {
        return getInstance(org.bouncycastle.asn1.p.z(obj, explicit));
    }

    @Override
    public org.bouncycastle.asn1.ASN1Primitive toASN1Primitive() {
        org.bouncycastle.asn1.ASN1EncodableVector v = new org.bouncycastle.asn1.ASN1EncodableVector(2);
        v.add(this.identifier);
        if (this.details != null) {
            v.add(new org.bouncycastle.asn1.h0(true, 0, this.details));
        }

        return new org.bouncycastle.asn1.b0(v);
    }

    public ExtensionDetails getDetails() {
        return this.details;
    }

    public org.bouncycastle.asn1.g getIdentifier() {
        return this.identifier;
    }

    private IdentifierInfo(org.bouncycastle.asn1.p sequence) {
        this.identifier = org.bouncycastle.asn1.g.C(sequence.A(0));
        if (sequence.size() > 1) {
            // Element 1 is cast to ASN1TaggedObject, so a second element that is not tagged raises
            // ClassCastException.
            this.details = ExtensionDetails.getInstance(org.bouncycastle.asn1.e.A((org.bouncycastle.asn1.ASN1TaggedObject) sequence.A(1), true));
        }

    }
}
