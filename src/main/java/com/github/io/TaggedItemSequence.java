/*
 * Wraps an org.bouncycastle.asn1 p sequence of TaggedChoice3 items, built either from an array or
 * by converting an object through p.y.
 */
package com.github.io;

import java.util.Enumeration;

public class TaggedItemSequence
        extends P {
    private org.bouncycastle.asn1.p sequence;

    private TaggedItemSequence(org.bouncycastle.asn1.p seq) {
        sequence = seq;
    }

    /**
     * Returns the same instance for a TaggedItemSequence and null for null.
     */
    public static TaggedItemSequence fromObject(Object obj) {
        if (obj instanceof TaggedItemSequence)
            return (TaggedItemSequence) obj;
        else if (obj != null)
            return new TaggedItemSequence(org.bouncycastle.asn1.p.y(obj));

        return null;
    }

    @Override
    public org.bouncycastle.asn1.o f() {
        return sequence;
    }

    public TaggedItemSequence(TaggedChoice3[] aitems) {
        this.sequence = new org.bouncycastle.asn1.b0(aitems);
    }

    public TaggedChoice3[] getItems() {
        // The array is sized from sequence.size() and filled in enumeration order, with each
        // element converted by TaggedChoice3.getInstance.
        TaggedChoice3[] items = new TaggedChoice3[sequence.size()];
        int index = 0;
        Enumeration enu = sequence.B();
        while (enu.hasMoreElements()) {
            items[index++] = TaggedChoice3.getInstance(enu.nextElement());
        }
        return items;
    }

}
