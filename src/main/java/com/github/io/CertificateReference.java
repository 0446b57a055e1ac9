/*
 * Converts between an ASN.1 sequence of up to three optional elements and a value object holding
 * them. Parsing runs through getInstance or fromObject into the sequence constructor, which reads
 * an optional untagged names list first and then entries tagged 0 and 1. toASN1Primitive writes
 * the non-null fields back in that same order, so any field may be null.
 */
package com.github.io;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1TaggedObject;
import org.bouncycastle.asn1.b0;
import org.bouncycastle.asn1.h0;

public class CertificateReference
        extends Asn1Base {
    CertificateIdentifier authorityCertIssuer;
    GeneralNamesList keyIdentifier;
    KeyDerivationParams authorityCertSerialNumber;

    /**
     * Unwraps the tagged object into a sequence, with explicit choosing how its tag is read, then
     * hands the sequence to fromObject.
     */
    public static CertificateReference getInstance(ASN1TaggedObject obj, boolean explicit) {
        return fromObject(ASN1Sequence.getInstance(obj, explicit));
    }

    /**
     * Returns an existing instance unchanged, returns null for null, and parses anything else as a
     * sequence.
     */
    public static CertificateReference fromObject(final Object o) {
        if (o instanceof CertificateReference) {
            return (CertificateReference) o;
        } else if (o != null) {
            return new CertificateReference(ASN1Sequence.getInstance(o));
        }

        return null;
    }

    public CertificateReference(GeneralNamesList keyIdentifier) {
        this(keyIdentifier, null, null);
    }

    public CertificateReference(GeneralNamesList keyIdentifier, CertificateIdentifier authorityCertIssuer) {
        this(keyIdentifier, authorityCertIssuer, null);
    }

    public CertificateReference(GeneralNamesList keyIdentifier, KeyDerivationParams authorityCertSerialNumber) {
        this(keyIdentifier, null, authorityCertSerialNumber);
    }


    /**
     * Any argument may be null; a null field is simply left out when encoding.
     */
    public CertificateReference(GeneralNamesList keyIdentifier, CertificateIdentifier authorityCertIssuer, KeyDerivationParams authorityCertSerialNumber) {
        this.keyIdentifier = keyIdentifier;
        this.authorityCertIssuer = authorityCertIssuer;
        this.authorityCertSerialNumber = authorityCertSerialNumber;
    }


    public CertificateReference(ASN1Sequence seq) {
        if (seq.size() > 3) {
            throw new IllegalArgumentException("Bad sequence size: "
                    + seq.size());
        }

        int index = 0;
        // An untagged first element holds the optional names list
        if (seq.size() > 0 && !(seq.getObjectAt(0) instanceof ASN1TaggedObject)) {
            this.keyIdentifier = GeneralNamesList.getInstance(seq.getObjectAt(0));
            index = 1;
        }

        // Each element after the optional names list must be tagged, and tags 0 and 1 are read
        // implicitly; a repeated tag overwrites the earlier value, and any other tag number
        // throws.
        for (int i = index; i != seq.size(); i++) {
            ASN1TaggedObject item = ASN1TaggedObject.getInstance(seq.getObjectAt(i));
            if (item.getTagNo() == 0) {
                this.authorityCertIssuer = CertificateIdentifier.getTaggedInstance(item, false);
            } else if (item.getTagNo() == 1) {
                this.authorityCertSerialNumber = KeyDerivationParams.getTaggedInstance(item, false);
            } else {
                throw new IllegalArgumentException(
                        "Bad tag number: " + item.getTagNo());
            }
        }
    }

    @Override
    public ASN1Primitive toASN1Primitive() {
        // Elements are added in the order the sequence constructor reads them, so re-parsing gives
        // back the same fields; for example, with only authorityCertSerialNumber set, the result
        // holds one element tagged 1.
        ASN1EncodableVector vec = new ASN1EncodableVector(3);
        if (this.keyIdentifier != null) {
            vec.add(this.keyIdentifier);
        }

        if (this.authorityCertIssuer != null) {
            vec.add(new h0(false, 0, this.authorityCertIssuer));
        }

        if (this.authorityCertSerialNumber != null) {
            vec.add(new h0(false, 1, this.authorityCertSerialNumber));
        }

        return new b0(vec);
    }


    public CertificateIdentifier getAuthorityCertIssuer() {
        return this.authorityCertIssuer;
    }

    public GeneralNamesList getKeyIdentifier() {
        return this.keyIdentifier;
    }

    public KeyDerivationParams getAuthorityCertSerialNumber() {
        return this.authorityCertSerialNumber;
    }

}
