package com.github.io;

import java.math.BigInteger;

public abstract class GlvDecomposition
{
    public static final String ENDOMORPHISM_KEY = "bc_endo";

    // Returns round(scalar * |scale| / 2^dimension), negated when scale is negative.
    private static BigInteger roundedScaledProduct(BigInteger scalar, BigInteger scale, int dimension)
    {
        boolean negate = scale.signum() < 0;
        BigInteger product = scalar.multiply(scale.abs());
        boolean extra = product.testBit(dimension - 1);
        BigInteger result = product.shiftRight(dimension);
        if (extra)
        {
            result = result.add(CurveParams.ONE);
        }
        return negate ? result.negate() : result;
    }

    public static BigInteger[] decomposeScalar(final EcPointPair glv, BigInteger k)
    {
        int bits = glv.getDimension();

        BigInteger firstCoefficient = roundedScaledProduct(k, glv.getOrder(), bits);
        BigInteger secondCoefficient = roundedScaledProduct(k, glv.getCofactor(), bits);

        BigInteger k1 = k.subtract(firstCoefficient.multiply(glv.getX0()).add(secondCoefficient.multiply(glv.getX1())));
        BigInteger k2 = firstCoefficient.multiply(glv.getY0()).add(secondCoefficient.multiply(glv.getY1())).negate();
        return new BigInteger[] {k1, k2};
    }

    public static ECPoint2 cachedEndomorphism(final Curve curve, final ECPoint2 point)
    {
        CachedEndomorphism rV = (CachedEndomorphism) point.getCurve().precompute(point, ENDOMORPHISM_KEY, new Transformer()
        {
            private boolean matches(CachedEndomorphism v, Curve c)
            {
                return v != null && v.getCurve() == c && v.getPoint() != null;
            }

            @Override
            public Value transform(Value g)
            {
                CachedEndomorphism v = (g instanceof CachedEndomorphism) ? (CachedEndomorphism)g : null;
                if (matches(v, curve))
                {
                    return v;
                }

                ECPoint2 transformed = curve.getPointMap().map(point);
                CachedEndomorphism rp = new CachedEndomorphism();
                rp.setCurve(curve);
                rp.setPoint(transformed);
                return rp;
            }
        });
        return rV.getPoint();
    }
}
