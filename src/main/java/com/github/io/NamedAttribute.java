/*
 * Wraps an AttributeStructure that pairs a type string with a set of values, built either from an
 * encoded element or from a type and one value. getValues copies the values out into an array in
 * their stored order.
 */
package com.github.io;

public class NamedAttribute
        extends Asn1Base {
    AttributeStructure attribute;

    NamedAttribute(Asn1Encodable el) {
        attribute = AttributeStructure.getInstance(el);
    }

    public NamedAttribute(String type, Asn1Encodable value) {
        this.attribute = new AttributeStructure(new org.bouncycastle.asn1.l(type), new org.bouncycastle.asn1.d0(value));
    }

    public NamedAttribute(String type, org.bouncycastle.asn1.d_2 value) {
        this.attribute = new AttributeStructure(new org.bouncycastle.asn1.l(type), new org.bouncycastle.asn1.d0(value));
    }

    @Override
    public org.bouncycastle.asn1.o toPrimitive() {
        return attribute.toPrimitive();
    }

    public String getType() {
        return attribute.getAttrType().C();
    }

    public Asn1Encodable[] getValues() {
        org.bouncycastle.asn1.q s = attribute.getAttrValues();
        Asn1Encodable[] values = new Asn1Encodable[s.size()];

        // An empty value set yields a zero-length array.
        for (int i = 0; i != s.size(); i++) {
            values[i] = s.B(i);
        }

        return values;
    }
}
