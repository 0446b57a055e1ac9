/*
 * Multiplies a point by a scalar using a fixed-point comb over a precomputed table. The scalar's
 * bits are read in d interleaved columns. Each column's bits form a table index whose entry is
 * combined with a doubling of the running sum, and the stored offset is added at the end.
 */
package com.github.io;

import java.math.BigInteger;

/**
 * Class implementing the "Fixed Point Combs and Multiplication" technique with pre-computation.
 */
public class FixedPointCombMultiplier extends AbstractEcMultiplier {

    @Override
    protected ECPoint2 multiply(ECPoint2 p, BigInteger k) {
        Curve c = p.getCurve();
        int size = FixedPointUtil.getCombSize(c);
        if (k.bitLength() > size) {
            throw new IllegalStateException("fixed-point comb doesn't support scalars larger than the curve order");
        }

        FixedPointPreCompInfo info = FixedPointUtil.getPreCompInfo(p);

        CurveLookupTable lookupTable = info.getLookupTable();
        int width = info.getWidth();

        // Rounds up; for example, size 256 and width 5 give d = 52, so 260 bits are read.
        int d = (size + width - 1) / width;

        ECPoint2 R = c.getInfinity();

        int fullComb = d * width;
        int[] K = BigIntRaw.toWords(fullComb, k);

        int top = fullComb - 1;
        for (int i = 0; i < d; ++i) {
            int secretIndex = 0;

            for (int j = top - i; j >= 0; j -= d) {
                // The next three lines reduce to secretIndex = (secretIndex << 1) ^ (bit j),
                // appending bit j as the lowest bit.
                int secretBit = K[j >>> 5] >>> (j & 0x1F);
                secretIndex ^= secretBit >>> 1;
                secretIndex <<= 1;
                secretIndex ^= secretBit;
            }

            ECPoint2 add = lookupTable.lookup(secretIndex);
            R = R.twicePlus(add);
        }

        ECPoint2 add = info.getOffset();
        R = R.add(add);

        return R;
    }
}
