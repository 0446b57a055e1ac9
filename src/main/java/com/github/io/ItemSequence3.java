/*
 * Holds an identifier and an array of Certificate2 items and converts them to and from the
 * library's ASN.1 primitive form. getInstance returns an existing instance as is, parses any other
 * non-null object, and returns null for null.
 */
package com.github.io;

/**
 * An identifier followed by a sequence of items.
 */
public class ItemSequence3
        extends Asn1Base {
    private final ItemIdentifier identifier;
    private final Certificate2[] items;

    public ItemSequence3(ItemIdentifier identifier, Certificate2[] certificates) {
        this.identifier = identifier;
        this.items = new Certificate2[certificates.length];
        // Copies the caller's array so later changes to it don't affect this object; a null array
        // throws NullPointerException.
        System.arraycopy(certificates, 0, this.items, 0, certificates.length);
    }

    public static ItemSequence3 getInstance(Object o) {
        if (o instanceof ItemSequence3) {
            return (ItemSequence3) o;
        }

        if (o != null) {
            return new ItemSequence3(org.bouncycastle.asn1.p.y(o));
        }

        return null;
    }

    @Override
    public org.bouncycastle.asn1.o toPrimitive() {
        org.bouncycastle.asn1.d_2 v = new org.bouncycastle.asn1.d_2(2);
        v.a(identifier);
        v.a(new org.bouncycastle.asn1.b0(items));
        return new org.bouncycastle.asn1.b0(v);
    }

    public Certificate2[] getItems() {
        // Returns a copy, so callers can't alter the stored items.
        Certificate2[] tmp = new Certificate2[this.items.length];
        System.arraycopy(this.items, 0, tmp, 0, this.items.length);
        return tmp;
    }

    public ItemIdentifier getIdentifier() {
        return identifier;
    }

    private ItemSequence3(org.bouncycastle.asn1.p s) {
        identifier = ItemIdentifier.getInstance(s.A(0));
        // Element 0 is the identifier and element 1 is a nested structure whose entries each
        // become one item, in order.
        org.bouncycastle.asn1.p _s = org.bouncycastle.asn1.p.y(s.A(1));
        items = new Certificate2[_s.size()];
        for (int t = 0; t != items.length; t++) {
            items[t] = Certificate2.getInstance(_s.A(t));
        }
    }
}
