/*
 * Keeps an ordered Vector of entries and converts it to an org.bouncycastle.asn1 object.
 * getInstance returns an existing instance as is, builds a new one from any other non-null input,
 * and gives null for null. toASN1Primitive writes the entries back out in list order.
 */
package com.github.io;

import java.util.Enumeration;
import java.util.Vector;

public class AsnSequenceList extends Asn1Base {
    private Vector elements = new Vector();

    /**
     * Copies each element into this list's own Vector, so adding to or removing from the argument
     * later does not change this list.
     */
    public AsnSequenceList(Vector elements) {
        Enumeration e = elements.elements();

        while (e.hasMoreElements())
        {
            this.elements.addElement(e.nextElement());
        }
    }

    public static AsnSequenceList getInstance(
            Object  obj)
    {
        if (obj instanceof AsnSequenceList)
        {
            return (AsnSequenceList)obj;
        }
        else if (obj != null)
        {
            return new AsnSequenceList(org.bouncycastle.asn1.p.y(obj));
        }

        return null;
    }

    @Override
    public org.bouncycastle.asn1.o toASN1Primitive()
    {
        org.bouncycastle.asn1.d_2 v = new org.bouncycastle.asn1.d_2(elements.size());
        // Every stored element must be an AsnEntry, or the cast below throws ClassCastException.
        Enumeration e = elements.elements();
        while (e.hasMoreElements())
            v.a((AsnEntry)e.nextElement());
        return new org.bouncycastle.asn1.b0(v);
    }

    private AsnSequenceList(
            org.bouncycastle.asn1.p seq)
    {

        Enumeration         e = seq.B();

        while (e.hasMoreElements())
        {
            elements.addElement(AsnEntry.getInstance(org.bouncycastle.asn1.p.y(e.nextElement())));
        }
    }

    /**
     * Returns the live internal Vector, so changes made through it change this list.
     */
    public Vector getElements(){
        return this.elements;
    }
}
