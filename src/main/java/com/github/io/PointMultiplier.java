/*
 * Fills AbstractEcMultiplier's step by delegating point-times-scalar to EcPointMath.multiply.
 */
package com.github.io;

import java.math.BigInteger;

public class PointMultiplier extends AbstractEcMultiplier {
    @Override
    protected ECPoint2 multiplyPoint(ECPoint2 point, BigInteger scalar) {
        return EcPointMath.multiply(point, scalar);
    }
}
