/*
 * ASN.1 validity period with optional notBefore and notAfter times. getInstance returns an
 * existing Validity as it is, or parses any other non-null object as a sequence of explicitly
 * tagged times. f() writes the times back as a DER sequence with tag 0 for notBefore and tag 1 for
 * notAfter, leaving out any that are null.
 */
package com.github.io;

import java.util.Enumeration;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1TaggedObject;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.DERTaggedObject;

public class Validity extends P {
    private Cw1 notBefore;
    private Cw1 notAfter;

    public Validity(Cw1 notBefore, Cw1 notAfter) {
        // Both null is rejected; one null is allowed, and that time is then omitted when encoding.
        if (notBefore == null && notAfter == null) {
            throw new IllegalArgumentException("at least one of notBefore/notAfter must not be null.");
        }

        this.notBefore = notBefore;
        this.notAfter = notAfter;
    }

    public static Validity getInstance(Object obj) {
        if (obj instanceof Validity) {
            return (Validity) obj;
        } else if (obj != null) {
            return new Validity(ASN1Sequence.getInstance(obj));
        }

        // A null input returns null rather than throwing.
        return null;
    }

    private Validity(ASN1Sequence seq) {
        Enumeration en = seq.getObjects();

        while (en.hasMoreElements()) {
            // Each element must be a tagged object, or the cast throws ClassCastException. Tag 0
            // sets notBefore and any other tag sets notAfter, and a repeated tag overwrites the
            // earlier time.
            ASN1TaggedObject s = (ASN1TaggedObject) en.nextElement();
            int tag = s.getTagNo();
            Cw1 time = Cw1.q(s, true);
            if (tag == 0) {
                notBefore = time;
            } else {
                notAfter = time;
            }
        }
    }

    @Override
    public ASN1Primitive f() {
        // Capacity 2 matches the most elements this method can add.
        ASN1EncodableVector v = new ASN1EncodableVector(2);

        if (notBefore != null)
            v.add(new DERTaggedObject(true, 0, notBefore));
        if (notAfter != null)
            v.add(new DERTaggedObject(true, 1, notAfter));

        return new DERSequence(v);
    }

    public Cw1 getNotAfter() {
        return this.notAfter;
    }

    public Cw1 getNotBefore() {
        return this.notBefore;
    }
}
