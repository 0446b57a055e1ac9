/*
 * Holds one of several ASN.1 alternatives in a single value field. Constructors for
 * SignedRequestBody, VersionedInfo, VersionedSequence and OtherNameValue wrap the argument in an
 * org.bouncycastle.asn1.h0 built with false and the numbers 1, 2, 3 and 4. A CertResponseEntry or
 * a raw primitive is stored unwrapped. getObject and getTagNumber switch on e() of an
 * org.bouncycastle.asn1.s value to rebuild the matching alternative, and otherwise read the value
 * as a CertResponseEntry.
 */
package com.github.io;

public class TaggedChoice
        extends Asn1Base
        implements Marker2 {
    /**
     * Either a wrapper from a numbered constructor, a CertResponseEntry, or the primitive passed
     * in; the getters branch on whether it is an org.bouncycastle.asn1.s.
     */
    Asn1Encodable value;

    public TaggedChoice(VersionedInfo info) {
        value = new org.bouncycastle.asn1.h0(false, 2, info);
    }

    /**
     * null and existing instances pass through unchanged; p and s objects go to a constructor, and
     * any other type raises IllegalArgumentException naming its class.
     */
    public static TaggedChoice getInstance(Object obj) {
        if (obj == null || obj instanceof TaggedChoice) {
            return (TaggedChoice) obj;
        }
        if (obj instanceof org.bouncycastle.asn1.p) {
            return new TaggedChoice((org.bouncycastle.asn1.p) obj);
        }
        if (obj instanceof org.bouncycastle.asn1.s) {
            return new TaggedChoice((org.bouncycastle.asn1.s) obj);
        }
        throw new IllegalArgumentException("unknown object in factory: " + obj.getClass().getName());
    }

    private VersionedInfo parseObject(org.bouncycastle.asn1.s tagged) {

        // Unlike the other alternatives, which pass false, this passes tagged.B() as the second
        // argument.
        return VersionedInfo.getInstance(tagged, tagged.B());
    }

    @Override
    public org.bouncycastle.asn1.o toPrimitive() {
        return value.toAsn1Object();
    }

    public Asn1Encodable getObject() {
        Asn1Encodable asn1Encodable = value;
        if (asn1Encodable instanceof org.bouncycastle.asn1.s) {
            org.bouncycastle.asn1.s tagged = (org.bouncycastle.asn1.s) asn1Encodable;
            // Cases match the constructor numbers: 1 SignedRequestBody, 2 VersionedInfo, 3
            // VersionedSequence, 4 OtherNameValue; any other e() value throws
            // IllegalStateException.
            switch (tagged.e()) {
                default: {
                    throw new IllegalStateException("unknown tag");
                }
                case 1: {
                    return SignedRequestBody.getInstance(tagged, false);
                }
                case 2: {
                    return parseObject(tagged);
                }
                case 3: {
                    return VersionedSequence.getInstance(tagged, false);
                }
                case 4: {
                    return OtherNameValue.getInstance(tagged, false);
                }
            }
        }
        return CertResponseEntry.getInstance(asn1Encodable);
    }

    public org.bouncycastle.asn1.j getTagNumber() {
        Asn1Encodable asn1Encodable = value;
        if (asn1Encodable instanceof org.bouncycastle.asn1.s) {
            org.bouncycastle.asn1.s tagged = (org.bouncycastle.asn1.s) asn1Encodable;
            // Case 1 gives the version number, case 2 getTagNo, case 3 getVersion, and case 4 a
            // fresh j of 0 without reading the alternative.
            switch (tagged.e()) {
                default: {
                    throw new IllegalStateException("unknown tag");
                }
                case 1: {
                    return SignedRequestBody.getInstance(tagged, false).getVersionNumber();
                }
                case 2: {
                    return parseObject(tagged).getTagNo();
                }
                case 3: {
                    return VersionedSequence.getInstance(tagged, false).getVersion();
                }
                case 4: {
                    return new org.bouncycastle.asn1.j(0L);
                }
            }
        }
        // The untagged form reports the CertResponseEntry's version.
        return CertResponseEntry.getInstance(asn1Encodable).getVersion();
    }

    public boolean isTagged() {
        return value instanceof org.bouncycastle.asn1.s;
    }

    public TaggedChoice(SignedRequestBody signedRequestBody) {
        value = new org.bouncycastle.asn1.h0(false, 1, signedRequestBody);
    }

    public TaggedChoice(CertResponseEntry certResponseEntry) {
        value = certResponseEntry;
    }

    public TaggedChoice(OtherNameValue otherNameValue) {
        value = new org.bouncycastle.asn1.h0(false, 4, otherNameValue);
    }

    public TaggedChoice(VersionedSequence versionedSequence) {
        value = new org.bouncycastle.asn1.h0(false, 3, versionedSequence);
    }

    /**
     * Stored as is, so the getters treat it as tagged only if it is already an s.
     */
    public TaggedChoice(org.bouncycastle.asn1.o primitive) {
        value = primitive;
    }
}
