/*
 * Holds a parsed sequence as an array of SequenceEntry items. getInstance parses the input,
 * toASN1Primitive wraps the array back into org.bouncycastle.asn1.b0, and iterator walks the
 * entries in order.
 */
package com.github.io;

import java.util.Iterator;

public class EntryArray extends Asn1Base implements TypedIterable<Asn1Encodable> {
    private final Asn1Encodable[] entries;

    private EntryArray(org.bouncycastle.asn1.p seq) {
        super();
        this.entries = new Asn1Encodable[seq.size()];

        for (int i = 0; i != this.entries.length; ++i) {
            this.entries[i] = SequenceEntry.getInstance(seq.A(i));
        }

    }

    /**
     * Returns the argument itself when it is already an EntryArray and null for null; otherwise it
     * parses it through p.y.
     */
    public static EntryArray getInstance(Object obj) {
        if (obj instanceof EntryArray) {
            return (EntryArray) obj;
        } else {
            return obj != null ? new EntryArray(org.bouncycastle.asn1.p.y(obj)) : null;
        }
    }

    @Override
    public org.bouncycastle.asn1.o toASN1Primitive() {
        return new org.bouncycastle.asn1.b0(this.entries);
    }

    @Override
    public Iterator<Asn1Encodable> iterator() {
        return new ByteUtils2.ArrayIterator<>(this.entries);
    }

    /**
     * Copies the caller's array, so later changes to it do not alter this object.
     */
    public EntryArray(SequenceEntry[] entries) {
        super();
        this.entries = new Asn1Encodable[entries.length];
        System.arraycopy(entries, 0, this.entries, 0, entries.length);
    }
}
