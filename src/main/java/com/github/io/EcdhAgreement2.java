/*
 * Computes a cofactor elliptic curve Diffie-Hellman value. init stores the local key, and generate
 * multiplies the peer's point by the cofactor times the stored scalar and returns the x
 * coordinate. init must run before getSize or generate, because both read the stored key.
 */
package com.github.io;

import java.math.BigInteger;

/**
 * Elliptic curve Diffie-Hellman agreement with cofactor multiplication.
 */
public class EcdhAgreement2
        implements NumberGenerator {
    DhPublicParams privateKey;

    public EcdhAgreement2() {
    }

    @Override
    public void init(KeyPairMarker initParam) {
        this.privateKey = (DhPublicParams) initParam;
    }

    @Override
    public int getSize() {
        // Field size in bytes, rounded up: a 256-bit field gives (256+7)/8 = 32, and a 521-bit
        // field gives 66.
        return (privateKey.getDomainParams().getCurve().getFieldSize() + 7) / 8;
    }

    @Override
    public BigInteger generate(KeyPairMarker keyParam) {
        ECPublicKeyParams pubKey = (ECPublicKeyParams) keyParam;

        DomainParams params = this.privateKey.getDomainParams();
        // Both keys must share domain parameters; otherwise the point would be decoded on the
        // wrong curve.
        if (!params.equals(pubKey.getDomainParams()))
            throw new IllegalStateException("ECDHC public key has wrong domain parameters");

        // The scalar is cofactor times stored value, mod the order; for example, cofactor 4 and
        // value n-1 give n-4.
        BigInteger d = params.getCofactor().multiply(privateKey.getPublicValue()).mod(params.getOrder());

        ECPoint2 P = PointUtils.decode(params.getCurve(), pubKey.getPoint());
        if (P.isInfinity()) {
            throw new IllegalStateException("Infinity is not a valid public key for ECDHC");
        }

        final ECPoint2 dP = P.multiply(d)
                .normalize();
        if (dP.isInfinity()) {
            throw new IllegalStateException("Infinity is not a valid agreement value for ECDHC");
        }

        // normalize makes the affine x coordinate available; only that coordinate is returned.
        return dP.getAffineXCoord().toBigInteger();
    }

}
