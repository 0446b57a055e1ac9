/*
 * Holds an array of Uint32Id entries behind Asn1Base, built from one entry, from an array via
 * ArrayCopy.copyOf, or through getInstance, with toASN1Primitive wrapping the array in a b0.
 */
package com.github.io;

public class EntrySequence
        extends Asn1Base {
    private final Uint32Id[] entries;

    public EntrySequence(Uint32Id entry) {
        entries = new Uint32Id[]{entry};
    }

    /**
     * Returns the argument itself when it is already an EntrySequence and null for null; otherwise
     * it converts it with p.y and reads the entries through the private constructor.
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

    public static EntrySequence getInstance(org.bouncycastle.asn1.s obj, boolean explicit) {
        return getInstance(org.bouncycastle.asn1.p.z(obj, explicit));
    }

    @Override
    public org.bouncycastle.asn1.o toASN1Primitive() {
        return new org.bouncycastle.asn1.b0(entries);
    }

    public Uint32Id[] toArray() {
        return ArrayCopy.copyOf(entries);
    }

    private EntrySequence(org.bouncycastle.asn1.p seq) {
        entries = ArrayCopy.fromSequence(seq);
    }

    public EntrySequence(
            Uint32Id[] entries) {
        this.entries = ArrayCopy.copyOf(entries);
    }
}
