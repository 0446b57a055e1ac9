/*
 * Multiplies an elliptic-curve point by a scalar using a windowed NAF of the scalar. NatConverter
 * picks the window from the scalar's bit length, precomputes positive and negated point tables,
 * and encodes the scalar. The digits are then consumed from the most significant end, adding a
 * table entry for each digit and doubling by the zero count that follows it.
 */
package com.github.io;

import java.math.BigInteger;

public class WNafMultiplier extends AbstractEcMultiplier
{
    @Override
    protected ECPoint2 multiplyPoint(ECPoint2 p, BigInteger k)
    {

        int width = NatConverter.getWindowSize(k.bitLength());


        QueryState p2 = NatConverter.precompute(p, width, true);
        ECPoint2[] pointData = p2.getAnswers();
        ECPoint2[] pointDataNeg = p2.getAdditionals();

        int widthJs = p2.getFlags();


        int[] wnaf = NatConverter.generateWindowNaf(widthJs, k);


        ECPoint2 q = p.getCurve().getInfinity();

        // each entry packs the digit in its high 16 bits and the following zero count in its low 16 bits
        int wi = wnaf.length;
        int zeroes = 0;
        if (wi > 1)
        {
            wi--;
            int digit = wnaf[wi];
            int digit1 = digit >> 16, digit2 = digit & 0xFFFF;
            int digitAbs = Math.abs(digit1);



                zeroes = digit2;


            ECPoint2[] tbl = digit1 < 0 ? pointDataNeg : pointData;
            // With widthJs 4 and digit 3, 12 < 16 holds and exp2 is 2. That gives secondIndex 3
            // and firstIndex 2, and zeroes drops by 2, so two table entries are added in place of
            // two doublings.
            if (digitAbs << 2 < (1 << widthJs))
            {
                int exp1 = IntBits.countLeadingZeros(digitAbs);
                int exp2 = 32 - exp1;
                int secondIndex = ((1 << (widthJs - 1)) - 1) >>> 1;
                int firstIndex = (((digitAbs ^ (1 << (31 - exp1))) << widthJs - exp2) + 1) >>> 1;
                ECPoint2 addend = tbl[secondIndex].add(tbl[firstIndex]);
                zeroes -= widthJs - exp2;
                q = addend.timesPow2(zeroes);
            }
            else
            {
                // digitAbs >>> 1 maps digits 1, 3, 5 to slots 0, 1, 2, and the sign picked the
                // table.
                q = tbl[digitAbs >>> 1].timesPow2(zeroes);
            }
        }

        while (wi > 0)
        {
            --wi;
            int digit = wnaf[wi];
            int digit1 = digit >> 16, digit2 = digit & 0xFFFF;
            int digitAbs = Math.abs(digit1);


                zeroes = digit2;


            ECPoint2[] tbl = digit1 < 0 ? pointDataNeg : pointData;
            q = q.addPoint(tbl[digitAbs >>> 1]).timesPow2(zeroes);
        }
        return q;
    }

}
