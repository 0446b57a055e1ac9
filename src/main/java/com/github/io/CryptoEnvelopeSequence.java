/*
 * Holds a sequence structure with sender info, recipient info, an encrypted key and two optional
 * trailing fields, optionalKey and extension. getInstance and the private constructor parse it
 * from an element sequence by position. toASN1Primitive writes the same fields back in that order
 * and marks the optional ones 0 and 1.
 */
package com.github.io;

public class CryptoEnvelopeSequence
        extends Asn1Base {

    private SenderIdentifier senderInfo;
    private TaggedValue recipientInfo;
    private org.bouncycastle.asn1.g encryptedKey;
    private org.bouncycastle.asn1.g optionalKey;
    private jR extension;

    public CryptoEnvelopeSequence(SenderIdentifier senderInfo, TaggedValue recipientInfo, org.bouncycastle.asn1.g encryptedKey, org.bouncycastle.asn1.g optionalKey, jR extension) {
        this.senderInfo = senderInfo;
        this.recipientInfo = recipientInfo;
        this.encryptedKey = encryptedKey;
        this.optionalKey = optionalKey;
        this.extension = extension;
    }

    /**
     * Return a CryptoEnvelopeSequence from a tagged object.
     *
     * @param obj      the tagged object holding the object we want.
     * @param explicit true if the object is meant to be explicitly
     *                 tagged false otherwise.
     * @return a CryptoEnvelopeSequence instance.
     */
    public static CryptoEnvelopeSequence getInstanceTagged(org.bouncycastle.asn1.s obj, boolean explicit) {
        return getInstance(org.bouncycastle.asn1.p.z(obj, explicit));
    }

    public static CryptoEnvelopeSequence getInstance(Object o) {
        // An existing instance is returned as is, and null yields null.
        if (o instanceof CryptoEnvelopeSequence) {
            return (CryptoEnvelopeSequence) o;
        }

        if (o != null) {
            // Anything other than null or an existing instance is passed through p.y and parsed by
            // position.
            return new CryptoEnvelopeSequence(org.bouncycastle.asn1.p.y(o));
        }

        return null;
    }

    private CryptoEnvelopeSequence(org.bouncycastle.asn1.p seq) {
        this.senderInfo = SenderIdentifier.getInstance(seq.A(0));
        this.recipientInfo = TaggedValue.getInstance(seq.A(1));
        this.encryptedKey = org.bouncycastle.asn1.g.C(seq.A(2));
        // With five or more elements, element 3 is the optional key and element 4 the extension.
        // With exactly four, the value from obj.e() decides: 0 gives optionalKey, anything else
        // gives extension. With three, both stay null.
        if (seq.size() > 4) {
            this.optionalKey = org.bouncycastle.asn1.g.D((org.bouncycastle.asn1.s) seq.A(3), true);
            this.extension = jR.y((org.bouncycastle.asn1.s) seq.A(4), true);
        } else if (seq.size() > 3) {
            org.bouncycastle.asn1.s obj = (org.bouncycastle.asn1.s) seq.A(3);

            if (obj.e() == 0) {
                this.optionalKey = org.bouncycastle.asn1.g.D(obj, true);
            } else {
                this.extension = jR.y(obj, true);
            }
        }
    }

    @Override
    public org.bouncycastle.asn1.o toASN1Primitive() {
        // Fields go out in parse order. For example, with only extension set the output has four
        // elements, the last marked 1, and the four-element branch reads that back as extension.
        org.bouncycastle.asn1.d_2 v = new org.bouncycastle.asn1.d_2(5);

        v.a(senderInfo);
        v.a(recipientInfo);
        v.a(encryptedKey);

        if (optionalKey != null) {
            v.a(new org.bouncycastle.asn1.h0(true, 0, optionalKey));
        }
        if (extension != null) {
            v.a(new org.bouncycastle.asn1.h0(true, 1, extension));
        }

        return new org.bouncycastle.asn1.b0(v);
    }

    public SenderIdentifier getSenderInfo() {
        return senderInfo;
    }

    public TaggedValue getRecipientInfo() {
        return recipientInfo;
    }

    public org.bouncycastle.asn1.g getOptionalKey() {
        return optionalKey;
    }

    public jR getExtension() {
        return extension;
    }

    public org.bouncycastle.asn1.g getEncryptedKey() {
        return encryptedKey;
    }

    public CryptoEnvelopeSequence(SenderIdentifier senderInfo, TaggedValue recipientInfo, org.bouncycastle.asn1.g encryptedKey, org.bouncycastle.asn1.g optionalKey, X509Source extension) {
        // Converts the X509Source through jR.x before delegating to the main constructor.
        this(senderInfo, recipientInfo, encryptedKey, optionalKey, jR.x(extension));

    }
}
