/*
 * ASN.1 sequence of a GeneralNameChoice followed by an INTEGER, built on Bouncy Castle types.
 * Instances come from the public constructors or from getInstance, which parses a sequence by
 * position. toASN1Primitive writes both fields back as a DER sequence in the same order.
 */
package com.github.io;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1TaggedObject;
import org.bouncycastle.asn1.DERSequence;

import java.math.BigInteger;

public class TaggedIntegerPair2
        extends Asn1Base {
    private GeneralNameChoice first;
    private ASN1Integer       second;

    public TaggedIntegerPair2(GeneralNameChoice name, BigInteger second) {
        this(name, new ASN1Integer(second));
    }

    /**
     * Null yields null, an existing instance is returned unchanged, and any other input goes
     * through ASN1Sequence.getInstance before it is parsed by position.
     */
    public static TaggedIntegerPair2 getInstance(Object obj) {
        if (obj instanceof TaggedIntegerPair2) {
            return (TaggedIntegerPair2) obj;
        } else if (obj != null) {
            return new TaggedIntegerPair2(ASN1Sequence.getInstance(obj));
        }

        return null;
    }

    /**
     * Unwraps the tagged object explicitly or implicitly, as declaredExplicit says, and then
     * defers to the Object overload.
     */
    public static TaggedIntegerPair2 getInstance(ASN1TaggedObject taggedObject, boolean declaredExplicit) {
        return getInstance(ASN1Sequence.getInstance(taggedObject, declaredExplicit));
    }

    @Override
    public ASN1Primitive toASN1Primitive() {
        ASN1EncodableVector v = new ASN1EncodableVector(2);

        v.add(first);
        v.add(second);

        return new DERSequence(v);
    }

    public GeneralNameChoice getFirst() {
        return first;
    }

    public ASN1Integer getSecond() {
        return second;
    }

    public TaggedIntegerPair2(GeneralNameChoice first, ASN1Integer second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Reads only positions 0 and 1. A sequence with fewer than two elements fails at getObjectAt,
     * and any later elements are ignored.
     */
    private TaggedIntegerPair2(ASN1Sequence seq) {
        this.first = GeneralNameChoice.getInstance(seq.getObjectAt(0));
        this.second = ASN1Integer.getInstance(seq.getObjectAt(1));
    }
}
