/*
 * Holds an ordered list of ItemSequence4 entries inside a bouncycastle ASN.1 object, which
 * toPrimitive returns. Instances are built from items directly or, through getInstance, from
 * another object whose elements are each converted with ItemSequence4.getInstance. The field is
 * assigned only in constructors, so appendItem copies the current entries plus the new one into a
 * new instance and leaves the receiver as it was.
 */
package com.github.io;

import java.util.Enumeration;

public class EncodableSequence extends Asn1Base {

    private org.bouncycastle.asn1.p sequence;

    public EncodableSequence(
            ItemSequence4[] items)
    {
        this.sequence = new org.bouncycastle.asn1.b0(items);
    }

    public EncodableSequence(
            ItemSequence4 item)
    {
        this.sequence = new org.bouncycastle.asn1.b0(item);
    }

    /**
     * Returns the same object if it is already an EncodableSequence and null for null. Any other
     * object goes through org.bouncycastle.asn1.p.y, and the result is passed to the private
     * constructor.
     */
    public static EncodableSequence getInstance(Object obj) {
        if (obj instanceof EncodableSequence) {
            return (EncodableSequence) obj;
        } else if (obj != null) {
            return new EncodableSequence(org.bouncycastle.asn1.p.y(obj));
        }
        return null;
    }

    private EncodableSequence(org.bouncycastle.asn1.p primative)
            throws IllegalArgumentException
    {
        org.bouncycastle.asn1.d_2 lst = new org.bouncycastle.asn1.d_2(primative.size());
        // Each element is re-read through ItemSequence4.getInstance before being stored, keeping
        // the original order.
        for (Enumeration en = primative.B(); en.hasMoreElements();)
        {
            lst.a(ItemSequence4.getInstance(en.nextElement()));
        }

        this.sequence = new org.bouncycastle.asn1.b0(lst);
    }

    @Override
    public org.bouncycastle.asn1.o toPrimitive() {
        return sequence;
    }

    public EncodableSequence appendItem(ItemSequence4 e)
    {
        org.bouncycastle.asn1.d_2 lst = new org.bouncycastle.asn1.d_2(sequence.size() + 1);
        for (int i = 0; i != sequence.size(); i++)
        {
            lst.a(sequence.A(i));
        }

        lst.a(e);

        return new EncodableSequence(new org.bouncycastle.asn1.b0(lst));
    }
    public ItemSequence4[] getItems()
    {
        // A fresh array is built on each call, with every stored element converted back through
        // ItemSequence4.getInstance.
        ItemSequence4[] items = new ItemSequence4[sequence.size()];

        for (int i = 0; i != items.length; i++)
        {
            items[i] = ItemSequence4.getInstance(sequence.A(i));
        }

        return items;
    }

    public int size()
    {
        return sequence.size();
    }

}
