/*
 * Represents a point on an elliptic curve stored as X, Y and a single Z coordinate in zs[0], and
 * implements normalization, doubling, addition and the combined 2P + R step over ECFieldElement
 * arithmetic. A point whose raw X is zero is handled as a special order-2 point in every
 * operation, and a result with X zero is built with Y set to the square root of the curve's b.
 * Results with Z other than one stay projective until normalize divides X and Y by Z. add and
 * addWithDouble fall back on twice, and add switches to an affine path through toAffine and slope
 * when the second point has X zero.
 */
package com.github.io;

public class CurvePoint extends ECPoint2.AbstractECPoint
{
    CurvePoint(ECCurve curve, ECFieldElement x, ECFieldElement y)
    {
        super(curve, x, y);
    }

    CurvePoint(ECCurve curve, ECFieldElement x, ECFieldElement y, ECFieldElement[] zs)
    {
        super(curve, x, y, zs);
    }

    @Override
    public ECPoint2 normalize()
    {
        // Infinity and the X-zero point are returned unchanged; otherwise the new point has Z
        // implied as one, so later isOne checks on Z can skip multiplications.
        if (isInfinity())
        {
            return this;
        }

        ECFieldElement X1 = this.x;
        if (X1.isZero())
        {
            return this;
        }

        ECFieldElement Y1 = this.y;
        ECFieldElement Z1 = this.zs[0];
        return new CurvePoint(curve, X1.divide(Z1), Y1.divide(Z1));
    }

    @Override
    public ECPoint2 twice()
    {
        if (isInfinity())
        {
            return this;
        }

        ECCurve curve = getCurve();

        ECFieldElement X1 = this.x;
        if (X1.isZero())
        {
            // A point with X == 0 is a point of order 2

            return curve.getInfinity();
        }

        ECFieldElement Y1 = this.y;
        ECFieldElement Z1 = this.zs[0], t1, t2, t3, t4;

        // When Z1 is one, Y1*Z1 equals Y1 and Z1 squared equals one, so both products are skipped;
        // the same shortcut is repeated for Z3 and X1Z1 below.
        boolean Z1IsOne = Z1.isOne();
        if (Z1IsOne)
        {
            t1 = Y1;
            t2 = Z1;
        }
        else
        {
            t1 = Y1.multiply(Z1);
            t2 = Z1.square();
        }
        // t3 = Y1² + Y1·Z1 + Z1²; a zero t3 makes the result the X-zero point, built directly with
        // Y = sqrt(b) instead of running the general formulas.
        t3 = Y1.square().add(t1).add(t2);
        if (t3.isZero())
        {
            return new CurvePoint(curve, t3, curve.getB().sqrt());
        }

        t4 = t3.square();

        ECFieldElement Z3;
        if (Z1IsOne)
        {
            Z3 = t3;
        }
        else
        {
            Z3 = t3.multiply(t2);
        }

        ECFieldElement X1Z1;
        if (Z1IsOne)
        {
            X1Z1 = X1;
        }
        else
        {
            X1Z1 = X1.multiply(Z1);
        }
        // The doubled point has X = t3², Z = t3·Z1², and Y from (X1·Z1)² + t3·t1 + t4 + Z3.
        ECFieldElement Y3 = X1Z1.squarePlusProduct(t3, t1).add(t4).add(Z3);

        return new CurvePoint(curve, t4, Y3, new ECFieldElement[]{ Z3 });
    }

    @Override
    public ECPoint2 addWithDouble(ECPoint2 R)
    {
        if (isInfinity())
        {
            return R;
        }

        if (R.isInfinity())
        {
            return twice();
        }

        ECCurve curve = getCurve();

        ECFieldElement X1 = this.x;
        if (X1.isZero())
        {
            // A point with X == 0 is the order-2 point
            return R;
        }

        ECFieldElement X2 = R.getRawXCoord(), Z2 = R.getZCoord(0);
        if (X2.isZero() || !Z2.isOne())
        {
            return twice().add(R);
        }

        ECFieldElement Y1 = this.y, Z1 = this.zs[0];
        ECFieldElement Y2 = R.getRawYCoord();

        ECFieldElement X1Sq = X1.square();
        ECFieldElement Y1Sq = Y1.square();
        ECFieldElement Z1Sq = Z1.square();
        ECFieldElement Y1Z1 = Y1.multiply(Z1);
        ECFieldElement T = Z1Sq.add(Y1Sq).add(Y1Z1);
        ECFieldElement TZ2 = Y2.multiply(Z1Sq).add(Y1Sq).multiplyPlusProduct(T, X1Sq, Z1Sq);
        ECFieldElement X1Z1 = X2.multiply(Z1Sq);
        ECFieldElement W = X1Z1.add(T).square();

        // A zero W with a zero TZ2 makes the sum equal to R doubled, so R.twice() is returned; a
        // zero W alone gives infinity.
        if (W.isZero())
        {
            if (TZ2.isZero())
            {
                return R.twice();
            }

            return curve.getInfinity();
        }

        if (TZ2.isZero())
        {
            return new CurvePoint(curve, TZ2, curve.getB().sqrt());
        }

        ECFieldElement X3, Y3, Z3;

        X3 = TZ2.square().multiply(X1Z1);
        Z3 = TZ2.multiply(W).multiply(Z1Sq);
        // Y2.addOne() adds one to R's raw Y before it is combined with T and Z3.
        Y3 = TZ2.add(W).square().multiplyPlusProduct(T, Y2.addOne(), Z3);

        ECFieldElement[] zs = new ECFieldElement[]{ Z3 };

        return new CurvePoint(curve, X3, Y3, zs);
    }

    @Override
    public ECPoint2 add(ECPoint2 b)
    {
        if (isInfinity())
        {
            return b;
        }

        if (b.isInfinity())
        {
            return this;
        }

        ECCurve curve = getCurve();

        ECFieldElement X1 = this.x;
        ECFieldElement X2 = b.getRawXCoord();
        // With this point at X zero, the operands are swapped so the X2-zero branch below handles
        // it; two X-zero points sum to infinity.
        if (X1.isZero())
        {
            if (X2.isZero())
            {
                return curve.getInfinity();
            }

            return b.add(this);
        }

        ECFieldElement Y1 = this.y;
        ECFieldElement Y2 = b.getRawYCoord();

        ECFieldElement Z1 = this.zs[0];
        ECFieldElement Z2 = b.getZCoord(0);

        boolean Z1IsOne = Z1.isOne();
        ECFieldElement u1, u2, s1, s2;
        if (Z1IsOne)
        {
            u2 = X2;
            s2 = Y2;
        }
        else
        {
            u2 = X2.multiply(Z1);
            s2 = Y2.multiply(Z1);
        }

        boolean Z2IsOne = Z2.isOne();
        if (Z2IsOne)
        {
            u1 = X1;
            s1 = Y1;
        }
        else
        {
            u1 = X1.multiply(Z2);
            s1 = Y1.multiply(Z2);
        }

        ECFieldElement S = s1.add(s2);
        ECFieldElement W = u1.add(u2);
        // A zero W means the scaled X values cancel: if the scaled Y values also cancel the points
        // match and twice() is used, otherwise they are opposites and the sum is infinity.
        if (W.isZero())
        {
            if (S.isZero())
            {
                return twice();
            }

            return curve.getInfinity();
        }

        ECFieldElement X3, Y3, Z3;
        // Adding the X-zero point uses this point's affine X and slope(), producing an affine
        // result whose Z is set to one.
        if (X2.isZero())
        {
            ECPoint2 p = toAffine();
            ECFieldElement px = p.getXCoord(), py = p.slope();

            ECFieldElement L = py.add(Y2).divide(px);
            X3 = L.square().add(L).add(px).addOne();
            if (X3.isZero())
            {
                return new CurvePoint(curve, X3, curve.getB().sqrt());
            }

            Y3 = L.multiply(px.add(X3)).add(X3).add(py).divide(X3).add(X3);
            Z3 = curve.fromBigInteger(CurveParams.ONE);
        }
        else
        {
            ECFieldElement WSq = W.square();
            ECFieldElement SU1 = S.multiply(u1);
            ECFieldElement SU2 = S.multiply(u2);

            X3 = SU1.multiply(SU2);
            if (X3.isZero())
            {
                return new CurvePoint(curve, X3, curve.getB().sqrt());
            }

            ECFieldElement SW = S.multiply(WSq);
            if (!Z2IsOne)
            {
                SW = SW.multiply(Z2);
            }

            // Z2 has already been folded into SW, so Z3 only needs the extra factor Z1 when Z1 is
            // not one.
            Y3 = SU2.add(WSq).squarePlusProduct(SW, Y1.add(Z1));
            Z3 = Z1IsOne ? SW : SW.multiply(Z1);
        }

        return new CurvePoint(curve, X3, Y3, new ECFieldElement[]{ Z3 });
    }

    @Override
    protected ECPoint2 copy()
    {
        // The copy is built from affine coordinates, so its implied Z is one.
        return new CurvePoint(null, getAffineXCoord(), getAffineYCoord());
    }

    @Override
    protected boolean isNegated()
    {
        ECFieldElement x = getRawXCoord();
        if (x.isZero())
        {
            return false;
        }

        // Compares the lowest bits of raw Y and raw X; the X-zero point always reports false.
        return getRawYCoord().testBitZero() != x.testBitZero();
    }

    @Override
    public ECFieldElement slope()
    {
        ECFieldElement x = this.x;
        ECFieldElement y = this.y;
        if (isInfinity() || x.isZero())
        {
            return y;
        }

        ECFieldElement s = y.add(x).multiply(x);
        ECFieldElement z = this.zs[0];
        if (!z.isOne())
        {
            s = s.divide(z);
        }
        return s;
    }
}
