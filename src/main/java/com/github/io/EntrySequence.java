/*
 * Wraps an array of SequenceEntry objects and converts it to and from bouncycastle sequence types.
 * getInstance accepts an existing instance or anything org.bouncycastle.asn1.p.y reads.
 * toPrimitive builds a C when definite is true and an s0 otherwise. The public constructor and
 * getItems copy the array, so callers never hold items itself.
 */
package com.github.io;

public class EntrySequence extends EncodableObject {
    private boolean definite;
    private SequenceEntry[] items;

    /**
     * Null gives null, and an existing EntrySequence is returned as is.
     */
    public static EntrySequence getInstance(Object obj) {
        if (obj instanceof EntrySequence) {
            return (EntrySequence) obj;
        }
        if (obj != null) {
            return new EntrySequence(org.bouncycastle.asn1.p.y(obj));
        }
        return null;
    }

    /**
     * Each element goes through SequenceEntry.getInstance. definite stays true only when the input
     * is a C, so toPrimitive rebuilds the same kind of sequence.
     */
    private EntrySequence(org.bouncycastle.asn1.p sequence) {
        this.definite = true;
        this.items = new SequenceEntry[sequence.size()];
        int index = 0;
        while (true) {
            SequenceEntry[] entries = this.items;
            if (index == entries.length) {
                break;
            }
            entries[index] = SequenceEntry.getInstance(sequence.A(index));
            index++;
        }
        if (!(sequence instanceof org.bouncycastle.asn1.C)) {
            this.definite = false;
        }
    }

    /**
     * Shallow copy: the entries themselves are shared.
     */
    private SequenceEntry[] copyArray(SequenceEntry[] entries) {
        int length = entries.length;
        SequenceEntry[] copy = new SequenceEntry[length];
        System.arraycopy(entries, 0, copy, 0, length);
        return copy;
    }

    public EntrySequence(SequenceEntry[] entries) {
        this.definite = true;
        this.items = copyArray(entries);
    }

    public SequenceEntry[] getItems() {
        return copyArray(this.items);
    }

    @Override
    public org.bouncycastle.asn1.o toPrimitive() {
        return this.definite ? new org.bouncycastle.asn1.C(this.items) : new org.bouncycastle.asn1.s0(this.items);
    }
}
