/*
 * Holds one identifier in one of three forms and encodes by delegating to it. The forms are an
 * AlgorithmAndValue stored as is, an m wrapped in h0 built with false and 0, or an o stored as is.
 * isTagged and getIdentifier check whether the stored value is an s, and getIdentifier unwraps
 * that case through m.z.
 */
package com.github.io;

public class SignerIdentifier extends Asn1Base implements Marker2 {    private Asn1Encodable identifier;

    public SignerIdentifier(AlgorithmAndValue id) {
        this.identifier = id;
    }

    public SignerIdentifier(org.bouncycastle.asn1.m subjectKeyIdentifier) {
        this.identifier = new org.bouncycastle.asn1.h0(false, 0, subjectKeyIdentifier);
    }

    public SignerIdentifier(org.bouncycastle.asn1.o id) {
        this.identifier = id;
    }

    public static SignerIdentifier fromObject(Object _ob) {
        // Null and existing instances are returned unchanged, so null gives null. Other types are
        // matched in the order below, and any other type throws IllegalArgumentException naming
        // its class.
        if (_ob != null && !(_ob instanceof SignerIdentifier)) {
            if (_ob instanceof AlgorithmAndValue) {
                return new SignerIdentifier((AlgorithmAndValue) _ob);
            } else if (_ob instanceof org.bouncycastle.asn1.m) {
                return new SignerIdentifier((org.bouncycastle.asn1.m) _ob);
            } else if (_ob instanceof org.bouncycastle.asn1.o) {
                return new SignerIdentifier((org.bouncycastle.asn1.o) _ob);
            } else {
                throw new IllegalArgumentException("Illegal object in SignerIdentifier: " + _ob.getClass().getName());
            }
        } else {
            return (SignerIdentifier) _ob;
        }
    }

    @Override
    public org.bouncycastle.asn1.o toAsn1Object() {
        return this.identifier.toAsn1Object();
    }

    public boolean isTagged() {
        return this.identifier instanceof org.bouncycastle.asn1.s;
    }

    public Asn1Encodable getIdentifier() {
        // Values that are not tagged are returned exactly as stored.
        return this.identifier instanceof org.bouncycastle.asn1.s ? org.bouncycastle.asn1.m.z((org.bouncycastle.asn1.s) this.identifier, false) : this.identifier;
    }
}
