package com.github.io;

import java.math.BigInteger;

public class ScalarMultiplier extends AbstractEcMultiplier {

    @Override
    protected ECPoint2 scalarMultiply(ECPoint2 point, BigInteger k){

        int[] ks = NatConverter.generateCompactNaf(k);
        // na is computed once, outside the loop, so every negative digit reuses it.
        ECPoint2 a = point.normalize(), na = a.negate(), res = point.getCurve().getInfinity();

        // each entry holds a signed digit in the high half and a count of zero bits in the low half
        for (int i = ks.length; --i >= 0;) {
            int bits = ks[i];
            // Only the sign of the high half selects a or na, so each digit counts as +1 or -1.
            res = res.twicePlus((bits >> 16 < 0) ? na : a).timesPow2(bits & 0xFFFF);
        }

        return res;
    }

}
