/*
 * Models a recipient key identifier: a required subject key identifier plus an optional date and
 * an optional other-key attribute. Instances come from parts, or from a sequence parsed by
 * position and count through getInstance. toAsn1Object writes them back as a sequence and leaves
 * out unset optional fields, matching the element counts the parsing constructor accepts.
 */
package com.github.io;

public class RecipientKeyIdentifier
        extends Asn1Base {
    private org.bouncycastle.asn1.m subjectKeyIdentifier;
    private org.bouncycastle.asn1.g date;
    private OtherKeyAttribute otherKeyAttribute;

    public RecipientKeyIdentifier(org.bouncycastle.asn1.m subjectKeyIdentifier, org.bouncycastle.asn1.g date,
                                  OtherKeyAttribute otherKeyAttribute) {
        this.subjectKeyIdentifier = subjectKeyIdentifier;
        this.date = date;
        this.otherKeyAttribute = otherKeyAttribute;

    }

    /**
     * Returns the argument itself if it is already this type and null for null. Any other value is
     * converted to a sequence and parsed, so a value that cannot be converted fails during that
     * conversion.
     */
    public static RecipientKeyIdentifier getInstance(Object from) {
        if (from instanceof RecipientKeyIdentifier) {
            return (RecipientKeyIdentifier) from;
        }

        if (from != null) {
            return new RecipientKeyIdentifier(org.bouncycastle.asn1.p.y(from));
        }

        return null;
    }

    /**
     * Unwraps the tagged object, explicitly or implicitly tagged as the flag says, into a sequence
     * and then parses it through getInstance.
     */
    public static RecipientKeyIdentifier getInstance(org.bouncycastle.asn1.s _obj, boolean explicit) {
        return getInstance(org.bouncycastle.asn1.p.z(_obj, explicit));
    }

    /**
     * <pre>
     * RecipientKeyIdentifier ::= SEQUENCE {
     *     subjectKeyIdentifier SubjectKeyIdentifier,
     *     date GeneralizedTime OPTIONAL,
     *     other OtherKeyAttribute OPTIONAL
     * }
     *
     * SubjectKeyIdentifier ::= OCTET STRING
     * </pre>
     *
     * @return the asn1 primitive representing this identifier.
     */
    @Override
    public org.bouncycastle.asn1.o toAsn1Object() {
        // The initial capacity of 3 is the largest number of elements this sequence can hold.
        org.bouncycastle.asn1.d_2 v = new org.bouncycastle.asn1.d_2(3);

        v.a(subjectKeyIdentifier);

        // Optional fields are added only when set, so with both null the result is a one-element
        // sequence.
        if (date != null) {
            v.a(date);
        }

        if (otherKeyAttribute != null) {
            v.a(otherKeyAttribute);
        }

        return new org.bouncycastle.asn1.b0(v);

    }

    public org.bouncycastle.asn1.g getDate() {
        return date;
    }

    public OtherKeyAttribute getOtherKeyAttribute() {
        return otherKeyAttribute;
    }

    public org.bouncycastle.asn1.m getSubjectKeyIdentifier() {
        return subjectKeyIdentifier;
    }

    public RecipientKeyIdentifier(org.bouncycastle.asn1.p seq) {
        // Element 0 is read before the size is checked, so an empty sequence fails here rather
        // than reaching the default branch.
        subjectKeyIdentifier = org.bouncycastle.asn1.m.y(seq.A(0));
        switch (seq.size()) {
            case 1:
                break;
            case 2: {
                //
                // determine whether it is a Date or OtherKeyAttribute
                //
                if (seq.A(1) instanceof org.bouncycastle.asn1.g) {
                    date = org.bouncycastle.asn1.g.C(seq.A(1));
                } else {
                    otherKeyAttribute = OtherKeyAttribute.getInstance(seq.A(1));
                }
                break;
            }
            case 3: {
                date = org.bouncycastle.asn1.g.C(seq.A(1));
                otherKeyAttribute = OtherKeyAttribute.getInstance(seq.A(2));
                break;
            }
            default:
                throw new IllegalArgumentException("Invalid RecipientKeyIdentifier");
        }
    }

    /**
     * Leaves date and the other attribute null, so this encodes to a one-element sequence.
     */
    public RecipientKeyIdentifier(byte[] subjectKeyIdentifier) {
        this(subjectKeyIdentifier, null, null);
    }

    public RecipientKeyIdentifier(byte[] subjectKeyIdentifier, org.bouncycastle.asn1.g date, OtherKeyAttribute other) {
        this.subjectKeyIdentifier = new org.bouncycastle.asn1.X(subjectKeyIdentifier);
        this.date = date;
        this.otherKeyAttribute = other;
    }
}
