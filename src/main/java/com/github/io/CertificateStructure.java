/*
 * Reads a structure's parts in order from one shared AsnStreamParser. The constructor reads a
 * version, then an optional serial number, then an optional issuer, and then either extensions or
 * one object it holds back. getPublicKeyInfo reads the next object only when first called. Because
 * the parser is shared, any other read from it before that first call changes what the call gets.
 */
package com.github.io;

import java.io.IOException;

public class CertificateStructure {
    private org.bouncycastle.asn1.j version;
    private org.bouncycastle.asn1.S serialNumber;
    private CertSequence issuer;
    private StreamSource extensions;
    private AsnStreamParser reader;
    private Evidence publicKeyInfo;
    private Asn1Encodable pending;

    private CertificateStructure(AsnStreamParser reader)
            throws IOException {
        this.reader = reader;
        this.version = org.bouncycastle.asn1.j.y(reader.readObject());
        Asn1Encodable obj = reader.readObject();
        if (obj instanceof org.bouncycastle.asn1.S) {
            this.serialNumber = org.bouncycastle.asn1.S.y(obj);
            obj = reader.readObject();
        }
        // An issuer that arrives as a nested parser is turned into a CertSequence through
        // toAsn1Object2. After any match, the next object is read so the later checks see it.
        if (obj instanceof CertSequence || obj instanceof AsnStreamParser) {
            this.issuer = CertSequence.getInstance(obj.toAsn1Object2());
            obj = reader.readObject();
        }
        if (obj instanceof StreamSource) {
            this.extensions = (StreamSource) obj;
        } else {
            // An object that is not extensions is held here so getPublicKeyInfo uses it rather
            // than reading past it.
            this.pending = obj;
        }
    }

    public static CertificateStructure getInstance(Object obj)
            throws IOException {
        if ((obj instanceof org.bouncycastle.asn1.p)) {
            return new CertificateStructure(((org.bouncycastle.asn1.p) obj).C());
        }
        if ((obj instanceof AsnStreamParser)) {
            return new CertificateStructure((AsnStreamParser)obj);
        }
        // Any other input type yields null, not an exception.
        return null;
    }

    public StreamSource getExtensions() {
        return this.extensions;
    }

    public org.bouncycastle.asn1.S getSerialNumber() {
        return this.serialNumber;
    }

    public CertSequence getIssuer() {
        return this.issuer;
    }

    /**
     * On its first call, takes the next object from the same parser (or the one already read by
     * the constructor and not consumed) and caches it. Later calls
     * return the cached value.
     */
    public Evidence getPublicKeyInfo()
            throws IOException {
        if (this.publicKeyInfo == null) {
            Asn1Encodable next = this.pending != null ? this.pending : this.reader.readObject();
            // Cleared so the held object is used only once.
            this.pending = null;
            this.publicKeyInfo = Evidence.getInstance(next.toAsn1Object2());
        }
        return this.publicKeyInfo;
    }
}
