/*
 * Holds one of two alternatives, either a Uint32Id or an EntrySequence, and encodes whichever one
 * it holds. fromObject accepts an existing instance, an Asn1Encodable whose primitive type picks
 * the alternative, or a byte array that is converted and then fed back through fromObject. Each
 * constructor sets one field and leaves the other null, and toAsn1Primitive and hasFirstChoice
 * rely on that.
 */
package com.github.io;

import java.io.IOException;

public class ChoiceObject
        extends Asn1Base implements Marker2 {
    private final Uint32Id firstChoice;
    private final EntrySequence secondChoice;

    public static ChoiceObject fromObject(Object obj) {
        // A null input comes back as null, and an existing ChoiceObject is returned as the same
        // object.
        if (obj == null || obj instanceof ChoiceObject) {
            return (ChoiceObject) obj;
        }
        if (obj instanceof Asn1Encodable) {
            org.bouncycastle.asn1.o primitive = ((Asn1Encodable) obj).toAsn1Object();
            // Only two primitive types are mapped here; any other primitive type falls through to
            // the checks below and ends in the final exception.
            if (
                    primitive instanceof org.bouncycastle.asn1.j) {
                return new ChoiceObject(Uint32Id.getInstance(primitive));
            }

            if (primitive instanceof org.bouncycastle.asn1.p)
                return new ChoiceObject(EntrySequence.getInstance(primitive));
        }

        if (obj instanceof byte[]) {
            try {
                // An IOException from the conversion is rethrown as IllegalArgumentException, so
                // callers see a single exception type for any input that cannot be accepted.
                return fromObject(org.bouncycastle.asn1.o.t((byte[]) obj));
            } catch (IOException e) {
                throw new IllegalArgumentException("unknown encoding in getInstance()");
            }
        }

        throw new IllegalArgumentException("unknown object in getInstance(): " + obj.getClass().getName());
    }

    public ChoiceObject(Uint32Id firstChoice) {
        this.firstChoice = firstChoice;
        this.secondChoice = null;
    }

    public ChoiceObject(EntrySequence secondChoice) {
        this.firstChoice = null;
        this.secondChoice = secondChoice;
    }

    @Override
    public org.bouncycastle.asn1.o toAsn1Primitive() {
        // Encodes the first choice when it is set; otherwise it encodes the second.
        return firstChoice != null ? firstChoice.toAsn1Primitive() : secondChoice.toAsn1Primitive();
    }

    public Uint32Id getFirstChoice() {
        return firstChoice;
    }

    public EntrySequence getSecondChoice() {
        return secondChoice;
    }

    public boolean hasFirstChoice() {
        return firstChoice != null;
    }
}
