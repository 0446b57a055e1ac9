/*
 * Models a signer record as an ASN.1 sequence that mixes fixed parts with four optional parts:
 * sid, digestAlgorithm, authenticatedAttributes and unauthenticatedAttributes. The public
 * constructor derives the version from sid through computeVersion and requires digestAlgorithm and
 * authenticatedAttributes to be given together. The private sequence constructor keeps the stored
 * version and walks the elements with a moving index. toAsn1Object2 writes the same order back.
 */
package com.github.io;

import java.util.Enumeration;

public class SignerInfo extends Asn1Base {
    private org.bouncycastle.asn1.j version;
    private OriginatorInfo sid;
    private AlgorithmIdentifier digestEncryptionAlgorithm;
    private AlgorithmIdentifier digestAlgorithm;
    private org.bouncycastle.asn1.q signedAttributes;
    private TaggedKeyContentSequence signatureAlgorithm;
    private org.bouncycastle.asn1.q authenticatedAttributes;
    private org.bouncycastle.asn1.m encryptedDigest;
    private org.bouncycastle.asn1.q unauthenticatedAttributes;

    public SignerInfo(OriginatorInfo sid, org.bouncycastle.asn1.q signedAttributes, AlgorithmIdentifier digestEncryptionAlgorithm, AlgorithmIdentifier digestAlgorithm, TaggedKeyContentSequence signatureAlgorithm, org.bouncycastle.asn1.q authenticatedAttributes, org.bouncycastle.asn1.m encryptedDigest, org.bouncycastle.asn1.q unauthenticatedAttributes) {
        // The two must be both null or both set. Passing only one throws IllegalArgumentException
        // before any field is assigned.
        if (digestAlgorithm == null && authenticatedAttributes != null || digestAlgorithm != null && authenticatedAttributes == null) throw new IllegalArgumentException("digestAlgorithm and authAttrs must be set together");
        version = new org.bouncycastle.asn1.j(computeVersion(sid));
        this.sid = sid;
        this.digestEncryptionAlgorithm = digestEncryptionAlgorithm;
        this.digestAlgorithm = digestAlgorithm;
        this.signedAttributes = signedAttributes;
        this.signatureAlgorithm = signatureAlgorithm;
        this.authenticatedAttributes = authenticatedAttributes;
        this.encryptedDigest = encryptedDigest;
        this.unauthenticatedAttributes = unauthenticatedAttributes;
    }

    /**
     * The result starts at 0, and null gives 0. Certificate elements that are asn1.s instances can
     * raise it: when e() is 2 the result becomes 1 and the scan continues, and when e() is 3 the
     * result becomes 3 and the scan stops. After that, any such CRL element whose e() is 1 returns
     * 3 at once. For example, certificate e() values 2, 2 with no CRLs give 1, and values 2, 3
     * give 3.
     */
    public static int computeVersion(OriginatorInfo originatorInfo) {
        int result = 0;
        if (originatorInfo == null) return 0;
        Enumeration certificates = originatorInfo.getCertificates().C();
        while (certificates.hasMoreElements()) {
            Object element = certificates.nextElement();
            // Certificate entries that are not asn1.s instances never change the result.
            if (!(element instanceof org.bouncycastle.asn1.s)) continue;
            org.bouncycastle.asn1.s tagged = (org.bouncycastle.asn1.s) element;
            if (tagged.e() == 2) {
                result = 1;
                continue;
            }
            if (tagged.e() == 3) {
                result = 3;
                break;
            }
        }
        if (originatorInfo.getCrls() != null) {
            Enumeration crls = originatorInfo.getCrls().C();
            while (crls.hasMoreElements()) {
                Object element = crls.nextElement();
                if (element instanceof org.bouncycastle.asn1.s && ((org.bouncycastle.asn1.s) element).e() == 1) {
                    return 3;
                }
            }
        }
        return result;
    }

    /**
     * @param from a SignerInfo or an object that can be read as a sequence
     * @return a SignerInfo instance, or null if from is null.
     */
    public static SignerInfo getInstance(Object from) {
        if (from instanceof SignerInfo) return (SignerInfo) from;
        if (from != null) return new SignerInfo(org.bouncycastle.asn1.p.y(from));
        return null;
    }

    public static SignerInfo getInstance(org.bouncycastle.asn1.s taggedObject, boolean explicit) {
        return SignerInfo.getInstance(org.bouncycastle.asn1.p.z(taggedObject, explicit));
    }

    public org.bouncycastle.asn1.j getVersion() {
        return version;
    }

    @Override
    public org.bouncycastle.asn1.o toAsn1Object2() {
        // Elements are added in the order the private constructor reads them. Each optional part
        // is left out when null and otherwise wrapped in asn1.h0 with its own number: 0 for sid, 1
        // for digestAlgorithm, 2 for authenticatedAttributes, 3 for unauthenticatedAttributes.
        org.bouncycastle.asn1.d_2 v = new org.bouncycastle.asn1.d_2(9);
        v.a(version);
        if (sid != null) v.a(new org.bouncycastle.asn1.h0(false, 0, sid));
        v.a(signedAttributes);
        v.a(digestEncryptionAlgorithm);
        if (digestAlgorithm != null) v.a(new org.bouncycastle.asn1.h0(false, 1, digestAlgorithm));
        v.a(signatureAlgorithm);
        if (authenticatedAttributes != null) v.a(new org.bouncycastle.asn1.h0(false, 2, authenticatedAttributes));
        v.a(encryptedDigest);
        if (unauthenticatedAttributes != null) v.a(new org.bouncycastle.asn1.h0(false, 3, unauthenticatedAttributes));
        return new org.bouncycastle.asn1.C(v);
    }

    public org.bouncycastle.asn1.q getAuthenticatedAttributes() {
        return authenticatedAttributes;
    }

    public AlgorithmIdentifier getDigestAlgorithm() {
        return digestAlgorithm;
    }

    public TaggedKeyContentSequence getSignatureAlgorithm() {
        return signatureAlgorithm;
    }

    public org.bouncycastle.asn1.m getEncryptedDigest() {
        return encryptedDigest;
    }

    public AlgorithmIdentifier getDigestEncryptionAlgorithm() {
        return digestEncryptionAlgorithm;
    }

    public OriginatorInfo getSid() {
        return sid;
    }

    public org.bouncycastle.asn1.q getSignedAttributes() {
        return signedAttributes;
    }

    public org.bouncycastle.asn1.q getUnauthenticatedAttributes() {
        return unauthenticatedAttributes;
    }

    /**
     * For example, a five-element sequence with no optional parts reads version at 0,
     * signedAttributes at 1, digestEncryptionAlgorithm at 2, signatureAlgorithm at 3 and
     * encryptedDigest at 4, and ends with index 5, so no unauthenticatedAttributes are read. Each
     * optional part that is present, detected as an asn1.s instance, shifts the later fields by
     * one.
     */
    private SignerInfo(org.bouncycastle.asn1.p seq) {
        int index = 2;
        // The version is taken as stored, not recomputed through computeVersion. A first element
        // of another type throws ClassCastException.
        version = (org.bouncycastle.asn1.j) seq.A(0);
        Asn1Encodable element = seq.A(1);
        if (element instanceof org.bouncycastle.asn1.s) {
            sid = OriginatorInfo.getInstance((org.bouncycastle.asn1.s) element, false);
            element = seq.A(2);
            index = 3;
        }
        signedAttributes = org.bouncycastle.asn1.q.z(element);
        digestEncryptionAlgorithm = AlgorithmIdentifier.getInstance(seq.A(index));
        index++;
        // The post-increment reads the element at index and then advances, so after each optional
        // check element already holds the next candidate.
        element = seq.A(index++);
        if (element instanceof org.bouncycastle.asn1.s) {
            digestAlgorithm = AlgorithmIdentifier.getInstance((org.bouncycastle.asn1.s) element, false);
            element = seq.A(index++);
        }
        signatureAlgorithm = TaggedKeyContentSequence.getInstance(element);
        element = seq.A(index++);
        if (element instanceof org.bouncycastle.asn1.s) {
            authenticatedAttributes = org.bouncycastle.asn1.q.A((org.bouncycastle.asn1.s) element, false);
            element = seq.A(index++);
        }
        encryptedDigest = org.bouncycastle.asn1.m.y(element);
        // One element left after encryptedDigest is read as unauthenticatedAttributes; it must be
        // an asn1.s instance, or the cast throws ClassCastException. Any elements after it are
        // ignored.
        if (seq.size() > index) {
            unauthenticatedAttributes = org.bouncycastle.asn1.q.A((org.bouncycastle.asn1.s) seq.A(index), false);
        }
    }
}
