/*
 * Holds a required first list of ItemEntry values and an optional second list of PolicyEntry
 * values, converting to and from ASN.1. getInstance returns an existing SequencePair unchanged,
 * parses any other non-null object through the private constructor, and yields null for null.
 * toAsn1Object writes the first list and then the second only when present, the one- or
 * two-element shape the private constructor accepts, so encoding and parsing round-trip.
 */
package com.github.io;

/**
 * A required sequence of {@link ItemEntry} values followed by an optional
 * sequence of {@link PolicyEntry} values.
 */
public class SequencePair
        extends Asn1Base {
    org.bouncycastle.asn1.p firstItems;
    org.bouncycastle.asn1.p secondItems;

    public SequencePair(
            ItemEntry       firstItems) {
        // Only the first list is set; secondItems stays null, so getSecondItems returns null and
        // the encoding has one element.
        this.firstItems = new org.bouncycastle.asn1.b0(firstItems);
    }

    public static SequencePair getInstance(Object obj) {
        if (obj instanceof SequencePair) {
            return (SequencePair) obj;
        } else if (obj != null) {
            return new SequencePair(org.bouncycastle.asn1.p.y(obj));
        }

        return null;
    }

    public ItemEntry[] getFirstItems() {
        ItemEntry[] res = new ItemEntry[firstItems.size()];
        for (int i = 0; i != firstItems.size(); i++) {
            // Each stored element is converted through ItemEntry.getInstance into a new array on
            // every call.
            res[i] = ItemEntry.getInstance(firstItems.A(i));
        }
        return res;
    }

    public PolicyEntry[] getSecondItems() {
        // Null rather than an empty array when the optional list is absent.
        if (secondItems == null) return null;
        PolicyEntry[] res = new PolicyEntry[secondItems.size()];
        for (int i = 0; i != secondItems.size(); i++) {
            res[i] = PolicyEntry.getInstance(secondItems.A(i));
        }
        return res;
    }

    @Override
    public org.bouncycastle.asn1.o toAsn1Object() {
        org.bouncycastle.asn1.d_2 vec = new org.bouncycastle.asn1.d_2(2);
        vec.a(firstItems);
        if (secondItems != null) {
            vec.a(secondItems);
        }
        return new org.bouncycastle.asn1.b0(vec);
    }

    private SequencePair(org.bouncycastle.asn1.p seq) {
        // Exactly one or two elements are accepted; zero, or three or more, throws
        // IllegalArgumentException.
        if (seq.size() < 1 || seq.size() > 2) {
            throw new IllegalArgumentException("Bad sequence size: " + seq.size());
        }
        firstItems = org.bouncycastle.asn1.p.y(seq.A(0));

        if (seq.size() > 1) {
            secondItems = org.bouncycastle.asn1.p.y(seq.A(1));
        }
    }
}
