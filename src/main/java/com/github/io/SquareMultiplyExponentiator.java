/*
 * Multiplies a curve point by a positive scalar with a signed-digit scan from its lowest set bit.
 */
package com.github.io;

import java.math.BigInteger;

public class SquareMultiplyExponentiator extends AbstractEcMultiplier {
    @Override
    protected ECPoint2 multiplyPositive(ECPoint2 p, BigInteger k) {
        ECPoint2 n = p.getCurve().getInfinity();

        int t = k.bitLength();
        int i = k.getLowestSetBit();
        ECPoint2 r0 = p.timesPow2(i);

        // signed-digit scan over the bits above the lowest set bit
        int ti = i + 1;
        while (ti < t) {
            boolean test = k.testBit(ti);
            n = n.add(test ? r0 : r0.negate());
            r0 = r0.twice();
            ti++;
        }

        // Adds the top power: for k=5, n goes to -p, then p, and this step adds 4p to give 5p.
        n = n.add(r0);

        return n;
    }
}
