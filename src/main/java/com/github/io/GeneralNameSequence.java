/*
 * Holds an ordered array of GeneralName values as an ASN.1 sequence, built from one name, from an
 * array, or by parsing an existing sequence object. An input array and the getItems result are
 * copied, so callers never share the internal array, though they do share the GeneralName objects
 * in it. toAsn1Object2 turns the items back into an encodable vector wrapped in b0.
 */
package com.github.io;

import java.util.Enumeration;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1TaggedObject;

public class GeneralNameSequence
        extends Asn1Base {
    private GeneralName[] items;

    public GeneralNameSequence(GeneralName name) {
        items = new GeneralName[1];
        items[0] = name;
    }

    private GeneralName[] copyItems(GeneralName[] items) {
        GeneralName[] temp = new GeneralName[items.length];
        System.arraycopy(items, 0, temp, 0, temp.length);

        return temp;
    }

    public GeneralNameSequence(GeneralName[] items) {
        this.items = copyItems(items);
    }

    /**
     * Returns the same instance if it is already this type and null for null. Otherwise it parses
     * the object via ASN1Sequence.getInstance, which throws on input it cannot convert.
     */
    public static GeneralNameSequence fromObject(Object object) {
        if (object instanceof GeneralNameSequence) {
            return (GeneralNameSequence) object;
        }

        if (object != null) {
            return new GeneralNameSequence(ASN1Sequence.getInstance(object));
        }

        return null;
    }

    public static GeneralNameSequence fromTagged(ASN1TaggedObject object, boolean declaredExplicit) {
        return fromObject(ASN1Sequence.getInstance(object, declaredExplicit));
    }

    private GeneralNameSequence(ASN1Sequence seq) {
        items = new GeneralName[seq.size()];
        int i = 0;

        // Each element is converted with GeneralName.getInstance, in sequence order.
        for (Enumeration e = seq.getObjects(); e.hasMoreElements();) {
            items[i++] = GeneralName.getInstance(e.nextElement());
        }
    }

    @Override
    public ASN1Primitive toAsn1Object2() {
        ASN1EncodableVector vec = new ASN1EncodableVector(items.length);

        for (int i = 0; i != items.length; i++) {
            vec.add(items[i]);
        }

        return new org.bouncycastle.asn1.b0(vec);
    }

    public GeneralName[] getItems() {
        return copyItems(items);
    }
}
