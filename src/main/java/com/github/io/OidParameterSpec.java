/*
 * Immutable AlgorithmParameterSpec that holds up to three Bouncy Castle object identifiers: an
 * encryption OID, a digest OID and an optional extra OID. It can be built from OIDs directly or
 * from a name. In that case CurveNames resolves the encryption OID and substrings of the name
 * choose the digest OID. getAlgorithmName maps the encryption OID back to a name through
 * CurveNames.
 */
package com.github.io;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

import java.security.spec.AlgorithmParameterSpec;

public class OidParameterSpec implements AlgorithmParameterSpec {
    private final ASN1ObjectIdentifier digestOid;
    private final ASN1ObjectIdentifier encryptionOid;
    private final ASN1ObjectIdentifier extraOid;

    /**
     * @param name String
     */
    public OidParameterSpec(String name) {
        // The name yields the encryption OID through parseOid and the digest OID through
        // curveOidFor; the extra OID stays null.
        this(parseOid(name), curveOidFor(name), null);
    }

    private static ASN1ObjectIdentifier curveOidFor(String name) {
        // 12-512 is tested before 12-256, and a name containing neither falls back to
        // CurveOids.defaultOid.
        if (name.indexOf("12-512") > 0)
            return ParamOids.oid512;
        if (name.indexOf("12-256") > 0)
            return ParamOids.oid256;

        return CurveOids.defaultOid;
    }

    private static ASN1ObjectIdentifier parseOid(String name) {
        ASN1ObjectIdentifier oid = CurveNames.getOid(name);
        return oid;
    }

    public ASN1ObjectIdentifier getDigestOid() {
        return this.digestOid;
    }

    public ASN1ObjectIdentifier getExtraOid() {
        return this.extraOid;
    }

    /**
     * @return ASN1ObjectIdentifier
     */
    public ASN1ObjectIdentifier getEncryptionOid() {
        return encryptionOid;
    }

    /**
     * @return String
     */
    public String getAlgorithmName() {
        return CurveNames.getName(getEncryptionOid());
    }

    /**
     * @param keyAlgOid ASN1ObjectIdentifier
     * @param paramsOid ASN1ObjectIdentifier
     */
    public OidParameterSpec(ASN1ObjectIdentifier keyAlgOid, ASN1ObjectIdentifier paramsOid) {
        this(keyAlgOid, paramsOid, null);
    }

    public OidParameterSpec(ASN1ObjectIdentifier keyAlgOid, ASN1ObjectIdentifier paramsOid, ASN1ObjectIdentifier oid) {
        // The first argument becomes the encryption OID and the second the digest OID, matching
        // the getters rather than the parameter names.
        this.encryptionOid = keyAlgOid;
        this.digestOid = paramsOid;
        this.extraOid = oid;
    }
}
