/*
 * A key parameter spec that either wraps parameters it is given or resolves a named parameter set
 * from an OID string or a name, and records the encoding and an optional digest. The PartnerInfo
 * getters map onto these fields: getTitle returns the parameters, getNationalId the digest,
 * getLastName the OID, and getFirstName the encoding. Equality and hashing use the parameters,
 * encoding and digest, but not the OID.
 */
package com.github.io;

import java.security.spec.AlgorithmParameterSpec;

public class NamedKeyParameterSpec
        implements AlgorithmParameterSpec, PartnerInfo {
    private BigIntegerTriple2 parameters;
    private String digest;
    private String oid;
    private String encoding;

    /**
     * Built from raw parameters, so oid stays null, digest is null, and encoding defaults to
     * DEFAULT_ENCODING.
     */
    public NamedKeyParameterSpec(BigIntegerTriple2 parameters) {
        this.parameters = parameters;
        this.encoding = CurveOids.DEFAULT_ENCODING.C();
        this.digest = null;
    }

    @Override
    public BigIntegerTriple2 getTitle() {
        return parameters;
    }

    @Override
    public String getNationalId() {
        return digest;
    }

    @Override
    public String getLastName() {
        return oid;
    }

    @Override
    public String getFirstName() {
        return encoding;
    }

    /**
     * A digest OID is passed only when the source has one; otherwise the two-argument constructor
     * leaves digest null.
     */
    public static NamedKeyParameterSpec getInstance(KeyAlgorithmParameters spec) {
        if (spec.getDigestParamSet() != null) {
            return new NamedKeyParameterSpec(spec.getKeyParamSet().C(), spec.getEncodingParamSet().C(), spec.getDigestParamSet().C());
        } else {
            return new NamedKeyParameterSpec(spec.getKeyParamSet().C(), spec.getEncodingParamSet().C());
        }
    }

    public NamedKeyParameterSpec(String name) {
        this(name, CurveOids.DEFAULT_ENCODING.C(), null);
    }

    public NamedKeyParameterSpec(String name, String encoding) {
        this(name, encoding, null);
    }

    /**
     * Resolves the parameter set from an OID string, falling back to a lookup by name.
     */
    public NamedKeyParameterSpec(String name, String encoding, String digest) {
        // First treats name as an OID. If building or resolving it throws
        // IllegalArgumentException, name is looked up as a set name instead and, when found,
        // replaced with its OID string, so oid holds the OID form in either case.
        ParamSetParameters gostParams = null;
        try {
            gostParams = NamedParameterSets.getParameters(new org.bouncycastle.asn1.l(name));
        } catch (IllegalArgumentException e1) {
            org.bouncycastle.asn1.l oidName = NamedParameterSets.lookupOid(name);
            if (oidName != null) {
                name = oidName.C();
                gostParams = NamedParameterSets.getParameters(oidName);
            }
        }


        // Reached both for a name that is not registered and for an OID that has no parameter set.
        if (gostParams == null) {
            throw new IllegalArgumentException("no key parameter set for passed in name/OID.");
        }

        this.parameters = new BigIntegerTriple2(gostParams.getFirst(), gostParams.getSecond(), gostParams.getThird());
        this.oid = name;

        this.encoding = encoding;
        this.digest = digest;

    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof NamedKeyParameterSpec)) {
            return false;
        }

        NamedKeyParameterSpec p = (NamedKeyParameterSpec) o;

        // Digests match when both are null or both are equal strings. oid is not compared, so two
        // specs with the same parameters, encoding and digest are equal whatever their OIDs.
        return this.parameters.equals(p.parameters) && this.encoding.equals(p.encoding) && ((this.digest == p.digest) || (this.digest != null && this.digest.equals(p.digest)));
    }

    @Override
    public int hashCode() {
        // Agrees with equals: a null digest contributes 0, and oid is left out here just as it is
        // in equals.
        return parameters.hashCode() ^ encoding.hashCode() ^ ((digest != null) ? digest.hashCode() : 0);
    }
}
