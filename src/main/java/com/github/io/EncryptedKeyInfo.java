/*
 * Reads three consecutive objects from an ASN.1 stream parser in fixed order: an object cast to
 * the j type, an AlgorithmIdentifier built by p, and a nested parser wrapped in
 * EncapsulatedContentParser. The getters return them unchanged.
 */
package com.github.io;

import java.io.IOException;

public class EncryptedKeyInfo {
    private org.bouncycastle.asn1.j identifier;
    private AlgorithmIdentifier params;
    private EncapsulatedContentParser publicKey;

    /**
     * The stream must yield objects in exactly this order and of these types, or a cast throws
     * ClassCastException.
     */
    public EncryptedKeyInfo(AsnStreamParser ASN1StreamParser) throws IOException {
        this.identifier = (org.bouncycastle.asn1.j)ASN1StreamParser.readObject();
        this.params = AlgorithmIdentifier.p(ASN1StreamParser.readObject().toAsn1Object2());
        this.publicKey = new EncapsulatedContentParser((AsnStreamParser)ASN1StreamParser.readObject());
    }

    public AlgorithmIdentifier getParams() {
        return this.params;
    }

    public EncapsulatedContentParser getPublicKey() {
        return this.publicKey;
    }

    public org.bouncycastle.asn1.j getIdentifier() {
        return this.identifier;
    }
}
