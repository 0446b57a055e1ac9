/*
 * Wraps an ASN.1 sequence of ChoiceObject entries. It is built from one object or an array, or
 * parsed from an encoded sequence whose only element is the inner entry sequence. getInstance
 * returns a ChoiceSequence unchanged, parses any other non-null object and returns null for null.
 * getEntries turns each stored element back into a ChoiceObject.
 */
package com.github.io;

import org.bouncycastle.asn1.ASN1Sequence;

public class ChoiceSequence
        extends Asn1Base {
    private final ASN1Sequence items;

    public ChoiceSequence(ChoiceObject object) {
        this.items = new org.bouncycastle.asn1.b0(object);
    }

    public static ChoiceSequence getInstance(Object object) {
        if (object instanceof ChoiceSequence) {
            return (ChoiceSequence) object;
        }
        if (object != null) {
            return new ChoiceSequence(ASN1Sequence.getInstance(object));
        }
        return null;
    }

    @Override
    public org.bouncycastle.asn1.o toAsn1Primitive() {
        // A new wrapper around the stored items is built on every call, so no encoded form is
        // cached.
        return new org.bouncycastle.asn1.b0(this.items);
    }

    public ChoiceObject[] getEntries() {
        ChoiceObject[] choiceObjectArray = new ChoiceObject[this.items.size()];
        // Walks index by index, so the returned array always has items.size() slots, and zero for
        // an empty sequence.
        for (int i = 0; i != this.items.size(); ++i) {
            choiceObjectArray[i] = ChoiceObject.fromObject(this.items.getObjectAt(i));
        }
        return choiceObjectArray;
    }

    private ChoiceSequence(ASN1Sequence sequence) {
        // Parsing accepts exactly one outer element, the inner sequence of entries; an empty or
        // two-element input throws IllegalArgumentException.
        if (sequence.size() != 1) {
            throw new IllegalArgumentException("incorrect sequence size");
        }
        this.items = ASN1Sequence.getInstance(sequence.getObjectAt(0));
    }

    public ChoiceSequence(ChoiceObject[] choiceObjectArray) {
        this.items = new org.bouncycastle.asn1.b0(choiceObjectArray);
    }
}
