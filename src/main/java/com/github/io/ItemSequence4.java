/*
 * Wraps an ASN.1 sequence whose elements are each normalised through SequenceItem.getInstance.
 * getInstance returns an existing instance unchanged and null for null; any other source is
 * rebuilt from its converted elements. append returns a new instance and leaves this one
 * untouched.
 */
package com.github.io;

import java.util.Enumeration;

public class ItemSequence4 extends Asn1Base {

    private org.bouncycastle.asn1.p sequence;

    public static ItemSequence4 getInstance(Object source) {
        if (source instanceof ItemSequence4) {
            return (ItemSequence4)source;
        } else {
            return source != null ? new ItemSequence4(org.bouncycastle.asn1.p.y(source)) : null;
        }
    }

    @Override
    public org.bouncycastle.asn1.o toPrimitive() {
        return this.sequence;
    }

    public ItemSequence4(SequenceItem item) {
        this.sequence = new org.bouncycastle.asn1.b0(item);
    }

    public ItemSequence4 append(SequenceItem item) {
        // Sized one past the current length; copies every element in order and puts item last, so
        // [a, b].append(c) gives [a, b, c].
        org.bouncycastle.asn1.d_2 vector = new org.bouncycastle.asn1.d_2(this.sequence.size() + 1);
        for(int i = 0; i != this.sequence.size(); ++i) {
            vector.a(this.sequence.A(i));
        }
        vector.a(item);
        return new ItemSequence4(new org.bouncycastle.asn1.b0(vector));
    }

    public SequenceItem[] getItems() {
        SequenceItem[] items = new SequenceItem[this.sequence.size()];
        for(int i = 0; i != items.length; ++i) {
            items[i] = SequenceItem.getInstance(this.sequence.A(i));
        }
        return items;
    }

    /**
     * Each element of source passes through SequenceItem.getInstance before it is stored.
     */
    private ItemSequence4(org.bouncycastle.asn1.p source) {
        org.bouncycastle.asn1.d_2 vector = new org.bouncycastle.asn1.d_2(source.size());
        Enumeration elements = source.B();
        while(elements.hasMoreElements()) {
            vector.a(SequenceItem.getInstance(elements.nextElement()));
        }
        this.sequence = new org.bouncycastle.asn1.b0(vector);
    }

    public ItemSequence4(SequenceItem[] items) {
        this.sequence = new org.bouncycastle.asn1.b0(items);
    }
}
