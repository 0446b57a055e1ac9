/*
 * Holds a public key either as a PublicKeyInfo built from an algorithm identifier and key bytes
 * or, when parsed, as an m value, plus an optional CertificateIdentifier. getInstance parses a
 * one- or two-element ASN1Sequence, toAsn1Primitive writes both slots back in the same order, and
 * the getters branch on which form the payload has.
 */
package com.github.io;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;

public class AlgorithmKeyInfo extends Asn1Base {

    /**
     * Either a PublicKeyInfo or an m instance; only the sequence constructor can produce the m
     * form.
     */
    private Asn1Encodable payload;

    private CertificateIdentifier extension;

    public AlgorithmKeyInfo(AlgorithmIdentifier aid, byte[] publicKey) {
        this.payload = new PublicKeyInfo(aid, publicKey);
    }

    /**
     * Returns the argument itself when it already has this type, null for null, and otherwise
     * parses it as an ASN1Sequence.
     */
    public static AlgorithmKeyInfo getInstance(Object obj) {
        if (obj instanceof AlgorithmKeyInfo) {
            return (AlgorithmKeyInfo) obj;
        }

        if (obj != null) {
            return new AlgorithmKeyInfo(ASN1Sequence.getInstance(obj));
        }

        return null;
    }

    @Override
    public ASN1Primitive toAsn1Primitive() {
        ASN1EncodableVector v = new ASN1EncodableVector(2);

        // Payload first, extension second: the sequence constructor reads them back by these
        // positions.
        v.add(payload);
        if (extension != null) {
            v.add(extension);
        }

        return new org.bouncycastle.asn1.b0(v);
    }

    public AlgorithmIdentifier getAlgorithm() {
        // a bare octet payload carries no algorithm of its own
        if (payload.toAsn1Primitive() instanceof org.bouncycastle.asn1.m) {
            // The m form gets a fresh identifier for RAW_KEY_ALGORITHM instead of one read from
            // the encoded data.
            return new AlgorithmIdentifier(AlgorithmOids.RAW_KEY_ALGORITHM);
        }
        else {
            return PublicKeyInfo.getInstance(payload).getAlgorithm();
        }
    }

    public byte[] getPublicKey() {
        if (payload.toAsn1Primitive() instanceof org.bouncycastle.asn1.m) {
            return ((org.bouncycastle.asn1.m) payload.toAsn1Primitive()).A();
        }
        else {
            return PublicKeyInfo.getInstance(payload).getPublicKey();
        }
    }

    public CertificateIdentifier getExtension() {
        return extension;
    }

    public AlgorithmKeyInfo(AlgorithmIdentifier aid, byte[] publicKey, CertificateIdentifier extension) {
        this.payload = new PublicKeyInfo(aid, publicKey);
        this.extension = extension;
    }

    private AlgorithmKeyInfo(ASN1Sequence seq) {
        // Accepts one or two elements; an empty sequence or one with three or more throws.
        if (seq.size() < 1 || seq.size() > 2) {
            throw new IllegalArgumentException("Bad sequence size: " + seq.size());
        }

        boolean altFormat = (seq.getObjectAt(0).toAsn1Primitive() instanceof org.bouncycastle.asn1.m);
        Asn1Encodable f = seq.getObjectAt(0);
        if (altFormat) {
            this.payload = org.bouncycastle.asn1.m.y(f);
        }
        else {
            this.payload = PublicKeyInfo.getInstance(f);
        }

        if (seq.size() > 1) {
            extension = CertificateIdentifier.getInstance(seq.getObjectAt(1));
        }
    }

}
