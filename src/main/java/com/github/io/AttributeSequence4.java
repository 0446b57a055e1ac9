/*
 * Holds a list of AttributeEntry values in a field of type p. The list is built either from an
 * array or, through getInstance, from an object whose element 0 becomes the list. getItems turns
 * each stored element back into an AttributeEntry by index, and toASN1Primitive wraps the stored
 * list in a new b0.
 */
package com.github.io;

import org.bouncycastle.asn1.b0;
import org.bouncycastle.asn1.o;
import org.bouncycastle.asn1.p;

import java.util.Enumeration;

public class AttributeSequence4 extends Asn1Base {
    private p sequence = null;

    public AttributeSequence4(AttributeEntry[] atts) {
        this.sequence = new b0(atts);
    }

    private AttributeSequence4(p seq) {
        // The constructor keeps element 0 of the input rather than the input itself, so the list
        // must sit nested at index 0; any other shape fails this cast with a ClassCastException.
        this.sequence = (p) seq.A(0);

        Enumeration e = sequence.B();

        // validates every element of the sequence
        while (e.hasMoreElements()) {
            AttributeEntry.getInstance(e.nextElement());
        }
    }

    public static AttributeSequence4 getInstance(Object o) {
        if (o instanceof AttributeSequence4) {
            return (AttributeSequence4) o;
        }

        if (o != null) {
            return new AttributeSequence4(p.y(o));
        }

        return null;
    }

    @Override
    public o toASN1Primitive() {
        return new b0(sequence);
    }

    public AttributeEntry[] getItems() {
        int count = sequence.size();
        AttributeEntry[] atts = new AttributeEntry[count];

        for (int i = 0; i < count; ++i) {
            atts[i] = AttributeEntry.getInstance(sequence.A(i));
        }

        return atts;
    }
}
