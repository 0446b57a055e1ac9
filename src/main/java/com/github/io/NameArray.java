/*
 * ASN.1 list of CrlExtensionOids entries. It is built from one entry, from a copied array, or
 * parsed item by item. The array is copied on the way in and on the way out, so callers cannot
 * change the stored entries.
 */
package com.github.io;

public class NameArray extends Asn1Base {
    private final CrlExtensionOids[] names;

    public NameArray(CrlExtensionOids name) {
        names = new CrlExtensionOids[]{name};
    }

    /**
     * Returns an existing instance unchanged and null for null; any other object goes through p.y
     * and is parsed.
     */
    public static NameArray fromObject(Object obj) {
        if (obj instanceof NameArray) {
            return (NameArray) obj;
        } else if (obj != null) {
            return new NameArray(org.bouncycastle.asn1.p.y(obj));
        }

        return null;
    }

    public static NameArray fromTagged(org.bouncycastle.asn1.s obj, boolean explicit) {
        return fromObject(org.bouncycastle.asn1.p.z(obj, explicit));
    }

    /**
     * Sizes the array to the input, then converts each item in index order with
     * CrlExtensionOids.fromObject.
     */
    private NameArray(org.bouncycastle.asn1.p seq) {
        names = new CrlExtensionOids[seq.size()];

        for (int i = 0; i != seq.size(); i++) {
            names[i] = CrlExtensionOids.fromObject(seq.A(i));
        }
    }

    public NameArray(CrlExtensionOids[] names) {
        this.names = ArrayUtil.copyOf(names);
    }

    public CrlExtensionOids[] getNames() {
        return ArrayUtil.copyOf(names);
    }

    /**
     * Wraps the stored array itself in b0.
     */
    @Override
    public org.bouncycastle.asn1.o toPrimitive() {
        return new org.bouncycastle.asn1.b0(names);
    }
}
