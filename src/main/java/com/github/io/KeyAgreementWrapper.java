/*
 * Supplies an endomorphism for scalar multiplication. Points are mapped by scaling with the curve
 * element built from params.getModulus(), and scalars are split by GlvDecomposition using
 * params.getParameters(). hasEfficientPointMap always reports true.
 */
package com.github.io;

import java.math.BigInteger;

public class KeyAgreementWrapper implements ScalarEndomorphism {
    protected final DomainParameters params;
    protected final PointTransformer publicKey;

    public KeyAgreementWrapper(Curve curve, DomainParameters params) {
        this.params = params;
        this.publicKey = new ScalingPointMap(curve.fromBigInteger(params.getModulus()));
    }

    @Override
    public boolean hasEfficientPointMap() {
        return true;
    }

    @Override
    public PointTransformer getPointMap() { return this.publicKey; }

    @Override
    public BigInteger[] decomposeScalar(BigInteger scalar) {
        return GlvDecomposition.decomposeScalar(this.params.getParameters(), scalar);
    }
}
