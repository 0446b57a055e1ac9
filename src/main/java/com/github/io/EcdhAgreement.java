/*
 * Computes an elliptic-curve Diffie-Hellman shared value. init stores the private key, then
 * generate combines it with a peer public key on the same domain parameters and returns the x
 * coordinate of the resulting point. init must be called before getSize or generate, because
 * privateKey is null until then.
 */
package com.github.io;

import java.math.BigInteger;

public class EcdhAgreement implements NumberGenerator {

    private DhPublicParams privateKey;

    @Override
    public int getSize() {
        // Field size in bits, rounded up to whole bytes: 256 bits gives (256+7)/8 = 32, and 521
        // bits gives 66.
        return (privateKey.getParameters().getCurve().getFieldSize() + 7) / 8;
    }

    /**
     * Given a public key from a pair of keys for the same domain parameters,
     * calculate the agreed value.
     */
    @Override
    public BigInteger generate(KeyPairMarker publicKey) {
        ECPublicKeyParams pub = (ECPublicKeyParams) publicKey;
        CurveDomainParams parameters = privateKey.getParameters();
        if (!parameters.equals(pub.getParameters())) {
            throw new IllegalStateException("ECDH public key has wrong domain parameters");
        }

        BigInteger d = privateKey.getD();
        ECPoint2 vector = CurveAlgorithms.importPoint(parameters.getCurve(), pub.getQ());

        if (vector.isInfinity()) {
            throw new IllegalStateException("Infinity is not a valid public key for ECDH");
        }

        BigInteger h = parameters.getH();
        if (!h.equals(CurveParams.ONE)) {
            // With cofactor h, d becomes h⁻¹·d mod n and the point becomes h·Q. Their product
            // still equals d·Q for points in the order-n subgroup, and the multiplication by h
            // clears any small-order part of the peer key.
            d = parameters.getHInv().multiply(d).mod(parameters.getN());
            vector = CurveAlgorithms.referenceMultiply(vector, h);
        }

        ECPoint2 directVector = vector.multiply(d).normalize();
        if (directVector.isInfinity()) {
            throw new IllegalStateException("Infinity is not a valid agreement value for ECDH");
        }

        // The normalize call above puts the point in affine form, which is what makes the x
        // coordinate readable.
        return directVector.getAffineXCoord().toBigInteger();
    }


    @Override
    public void init(KeyPairMarker agreementPublicParams) {
        privateKey = (DhPublicParams) agreementPublicParams;
    }
}
