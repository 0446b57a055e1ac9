/*
 * Wraps either a TaggedForm or a GeneralNamesList and fixes its encoding once, in the constructor:
 * the list supplies its own primitive, while the tagged form is placed in an h0 built with false
 * and tag number 0. getInstance picks the constructor by the argument's runtime type, converting
 * other accepted inputs first.
 */
package com.github.io;

// ASN.1 choice: either a form encoded as implicit [0] or a general names sequence
public class AsnWrapper extends Asn1Base implements TaggedInterface {

    Asn1Encodable content;
    org.bouncycastle.asn1.o encoded;

    public AsnWrapper(GeneralNamesList c) {
        content = c;
        encoded = c.toASN1Primitive();
    }

    public static AsnWrapper getInstance(Object obj) {
        // A null argument yields null, and an existing wrapper is returned as is.
        if (obj == null || obj instanceof AsnWrapper) {
            return (AsnWrapper) obj;
        } else if (obj instanceof TaggedForm) {
            return new AsnWrapper(TaggedForm.fromObject(obj));
        } else if (obj instanceof GeneralNamesList) {
            return new AsnWrapper((GeneralNamesList) obj);
        } else if (obj instanceof org.bouncycastle.asn1.s) {
            return new AsnWrapper(TaggedForm.getInstance((org.bouncycastle.asn1.s)obj, false));
        } else if (obj instanceof org.bouncycastle.asn1.p) {
            return new AsnWrapper(GeneralNamesList.getInstance(obj));
        } else
            throw new IllegalArgumentException("unknown object in factory: " + obj.getClass().getName());
    }

    public static AsnWrapper getInstanceTagged(org.bouncycastle.asn1.s taggedObject, boolean explicit) {
        return getInstance(taggedObject.A());
    }

    @Override
    public org.bouncycastle.asn1.o toASN1Primitive() {
        return encoded;
    }

    public Asn1Encodable getContent(){
        return content;
    }

    public AsnWrapper(TaggedForm c){
        content = c;
        encoded = new org.bouncycastle.asn1.h0(false, 0, c);
    }

}
