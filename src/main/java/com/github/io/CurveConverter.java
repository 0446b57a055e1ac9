/*
 * Decodes an encoded elliptic curve point for a JCA curve description. It rebuilds the curve as a
 * library curve, prime field or binary field, decodes the bytes there, and converts the result
 * back to a JCA point.
 */
package com.github.io;

import java.security.spec.ECFieldF2m;
import java.security.spec.ECFieldFp;
import java.security.spec.ECPoint;
import java.security.spec.EllipticCurve;

import org.bouncycastle.jcajce.provider.asymmetric.util.EC5Util;

public class CurveConverter
{

    public static ECPoint decodePoint(EllipticCurve curve, byte[] X509EncodedValue){
        ECCurve bcCurve = null;
        if(curve.getField() instanceof ECFieldFp)
            bcCurve = new ECCurve.Fp(((ECFieldFp)curve.getField()).getP(), curve.getA(), curve.getB());
        else
        {
            // The JCA field lists the middle terms of the reduction polynomial; three entries mean
            // a pentanomial and one entry means a trinomial.
            int[] mt = ((ECFieldF2m)curve.getField()).getMidTermsOfReductionPolynomial();

            if (mt.length == 3)
            {
                // The three middle terms are passed in reverse array order, mt[2] first.
                bcCurve = new ECCurve.F2m(
                        ((ECFieldF2m)curve.getField()).getM(),
                        mt[2],
                        mt[1],
                        mt[0],
                        curve.getA(), curve.getB());
            }
            else
            {
                bcCurve = new ECCurve.F2m(
                        ((ECFieldF2m)curve.getField()).getM(),
                        mt[0],
                        curve.getA(), curve.getB());
            }
        }

        // The bytes are decoded on the rebuilt curve, and EC5Util maps the resulting point back to
        // a java.security.spec.ECPoint.
        return EC5Util.convertPoint(bcCurve.decodePoint(X509EncodedValue));
    }
}
