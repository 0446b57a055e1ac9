/*
 * Points on a binary-field elliptic curve kept in lambda-projective form. The x field holds X and
 * the y field holds L, and with Z from zs[0] the affine values are x = X/Z and λ = x + y/x = L/Z.
 * The point with x = 0 is the exception: it stores its real y, sqrt(b), and twice, addOrDouble,
 * add and getYCoord each check for it first. twice and add build points with a fresh Z and
 * normalize divides it out. The Z1Sq term in twice and the addOne calls in the addition formulas
 * stand where a·Z² and a appear, so the formulas match curves with a = 1.
 */
package com.github.io;

/**
 * Elliptic curve points over F2m
 */
public class BinaryCurvePoint
    extends ECPoint2.AbstractECPoint
{
    BinaryCurvePoint(ECCurve curve, ECFieldElement x, ECFieldElement y)
    {
        super(curve, x, y);
    }

    BinaryCurvePoint(ECCurve curve, ECFieldElement x, ECFieldElement y, ECFieldElement[] zs)
    {
        super(curve, x, y, zs);
    }

    @Override
	public ECPoint2 normalize()
    {
    	// The x = 0 point already holds affine values. Otherwise dividing X and L by Z gives
    	// affine x and λ, and the two-argument constructor implies Z = 1.
    	if (isInfinity() || x.isZero())
            return this;

        ECFieldElement z = this.zs[0];
        return new BinaryCurvePoint(curve, x.divide(z), y.divide(z));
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
            // A point with X == 0 is its own additive inverse
            return curve.getInfinity();
        }

        ECFieldElement Y1 = this.y;
        ECFieldElement Z1 = this.zs[0];

        // When Z1 is one, each multiplication by Z1 is skipped and Z1 itself stands for Z1².
        boolean Z1One = Z1.isOne();
        ECFieldElement Y1Z1 = Z1One ? Y1 : Y1.multiply(Z1);
        ECFieldElement Z1Sq = Z1One ? Z1 : Z1.square();
        // T = L² + L·Z + Z², which is Z² times (λ² + λ + 1) in affine terms.
        ECFieldElement T = Y1.square().add(Y1Z1).add(Z1Sq);

        // A zero T means the doubled point has x = 0, so the result is (0, sqrt(b)), and the zero
        // T is reused as its x.
        if (T.isZero())
        {
            return new BinaryCurvePoint(curve, T, curve.getCoefficientB().sqrt());
        }

        // X3 = T², Z3 = T·Z², and the new L is (X·Z)² + T·(L·Z) + X3 + Z3.
        ECFieldElement X3 = T.square();
        ECFieldElement Z3 = Z1One ? T : T.multiply(Z1Sq);

        ECFieldElement X1Z1 = Z1One ? X1 : X1.multiply(Z1);
        ECFieldElement Y3 = X1Z1.squarePlusProduct(T, Y1Z1).add(X3).add(Z3);

        return new BinaryCurvePoint(curve, X3, Y3, new ECFieldElement[]{ Z3 });
    }

    @Override
	public ECPoint2 addOrDouble(ECPoint2 b)
    {
        // Computes 2·this + b in one pass. If this is infinity the sum is b; if b is infinity it
        // is 2·this.
        if (isInfinity())
        {
            return b;
        }
        if (b.isInfinity())
        {
            return twice();
        }

        ECCurve curve = getCurve();

        ECFieldElement X1 = this.x;
        // The x = 0 point has order 2, so 2·this is infinity and the sum is just b.
        if (X1.isZero())
        {
            return b;
        }

        ECFieldElement X2 = b.getRawXCoord(), Z2 = b.getZCoord(0);
        // The one-pass formula needs b affine (Z = 1) with nonzero x; any other b falls back to a
        // separate double and add.
        if (X2.isZero() || !Z2.isOne())
        {
            return twice().add(b);
        }

        ECFieldElement Y1 = this.y;
        ECFieldElement Z1 = this.zs[0];
        ECFieldElement Y2 = b.getRawYCoord();

        ECFieldElement X1Sq = X1.square();
        ECFieldElement Y1Sq = Y1.square();
        ECFieldElement Z1Sq = Z1.square();
        ECFieldElement Y1Z1 = Y1.multiply(Z1);

        ECFieldElement T = Z1Sq.add(Y1Sq).add(Y1Z1);
        ECFieldElement A = Y2.multiply(Z1Sq).add(Y1Sq).multiplyPlusProduct(T, X1Sq, Z1Sq);
        ECFieldElement X2Z1Sq = X2.multiply(Z1Sq);
        ECFieldElement B = X2Z1Sq.add(T).square();

        // B zero means 2·this and b share an x. A also zero means they are equal, giving 2·b;
        // otherwise they are opposite and the sum is infinity.
        if (B.isZero())
        {
            if (A.isZero())
            {
                return b.twice();
            }
            return curve.getInfinity();
        }

        // A zero makes the result's x zero, so the point (0, sqrt(b)) is returned.
        if (A.isZero())
        {
            return new BinaryCurvePoint(curve, A, curve.getCoefficientB().sqrt());
        }

        ECFieldElement X3 = A.square().multiply(X2Z1Sq);
        ECFieldElement Z3 = A.multiply(B).multiply(Z1Sq);
        // Y2.addOne() gives L2 + 1, the a = 1 term of this formula.
        ECFieldElement Y3 = A.add(B).square().multiplyPlusProduct(T, Y2.addOne(), Z3);

        return new BinaryCurvePoint(curve, X3, Y3, new ECFieldElement[]{ Z3 });
    }

    @Override
	public ECPoint2 add(ECPoint2 b)
    {
        // Check if either of the points is the point at infinity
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
        // If both x values are zero, the two points are the same order-2 point and sum to
        // infinity. Otherwise the operands are swapped so the x = 0 point becomes b and is handled
        // by the X2-zero branch.
        if (X1.isZero())
        {
            if (X2.isZero())
            {
                return curve.getInfinity();
            }
            return b.add(this);
        }

        ECFieldElement Y1 = this.y;
        ECFieldElement Z1 = this.zs[0];
        ECFieldElement Y2 = b.getRawYCoord();
        ECFieldElement Z2 = b.getZCoord(0);

        // Cross-multiplying by the other point's Z puts U1, U2 and S1, S2 over a common
        // denominator.
        boolean Z1IsOne = Z1.isOne();
        ECFieldElement U2, S2;
        if (Z1IsOne)
        {
            U2 = X2;
            S2 = Y2;
        }
        else
        {
            U2 = X2.multiply(Z1);
            S2 = Y2.multiply(Z1);
        }

        boolean Z2IsOne = Z2.isOne();
        ECFieldElement U1 = X1, S1;
        if (Z2IsOne)
        {
            S1 = Y1;
        }
        else
        {
            U1 = X1.multiply(Z2);
            S1 = Y1.multiply(Z2);
        }

        // In characteristic 2, addition is subtraction, so A and B are the differences of the
        // scaled λ and x values.
        ECFieldElement A = S1.add(S2);
        ECFieldElement B = U1.add(U2);

        // B zero means equal x values: A zero then means the same point, otherwise opposite
        // points.
        if (B.isZero())
        {
            if (A.isZero())
            {
                // this == b, i.e. this must be doubled
                return twice();
            }

            // this == -b, i.e. result is the point at infinity
            return curve.getInfinity();
        }

        ECFieldElement X3, Y3, Z3;
        // When b is the x = 0 point, its raw y is its real y, sqrt(b), so this point is made
        // affine and an affine slope is used. L = (y1 + y2)/x1 because x2 = 0, and X3 = L² + L +
        // x1 + 1.
        if (X2.isZero())
        {
            ECPoint2 p = toAffine();
            ECFieldElement pX = p.getXCoord(), pY = p.getYCoord();

            ECFieldElement L = pY.add(Y2).divide(pX);
            X3 = L.square().add(L).add(pX).addOne();

            if (X3.isZero())
            {
                return new BinaryCurvePoint(curve, X3, curve.getCoefficientB().sqrt());
            }

            // Computes affine y3 = L·(x1 + x3) + x3 + y1, then turns it back into λ form as y3/x3
            // + x3.
            Y3 = L.multiply(pX.add(X3)).add(X3).add(pY).divide(X3).add(X3);
            Z3 = curve.fromBigInteger(CurveConstants.ONE);
        }
        else
        {
            // B is squared in place; its unsquared value is needed only for the zero check above.
            B = B.square();
            ECFieldElement AU1 = A.multiply(U1), AU2 = A.multiply(U2);
            X3 = AU1.multiply(AU2);

            if (X3.isZero())
            {
                return new BinaryCurvePoint(curve, X3, curve.getCoefficientB().sqrt());
            }
            ECFieldElement ABZ2 = A.multiply(B);
            if (!Z2IsOne)
            {
                ABZ2 = ABZ2.multiply(Z2);
            }

            Y3 = AU2.add(B).squarePlusProduct(ABZ2, Y1.add(Z1));

            // Z3 = A·B²·Z2·Z1, skipping each Z factor that is one.
            Z3 = ABZ2;
            if (!Z1IsOne)
            {
                Z3 = Z3.multiply(Z1);
            }
        }

        return new BinaryCurvePoint(curve, X3, Y3, new ECFieldElement[]{ Z3 });
    }

    @Override
	protected ECPoint2 createCopy()
    {
        // The copy carries affine coordinates and a null curve.
        return new BinaryCurvePoint(null, getAffineXCoord(), getAffineYCoord());
    }

    @Override
    protected boolean isSingular()
    {
        // Returns false when raw x is zero, otherwise true when the low bits of raw y and raw x
        // differ; the local Z holds raw x and X holds raw y.
        ECFieldElement Z = getRawXCoord();
        if (Z.isZero())
        {
            return false;
        }

        ECFieldElement X = getRawYCoord();
        return X.testBitZero() != Z.testBitZero();
    }

    @Override
    public ECFieldElement getYCoord()
    {
        ECFieldElement X = x, L = y;

        // The x = 0 point stores its real y, so L is returned directly.
        if (isInfinity() || X.isZero()) {
            return L;
        }

        // Y is actually Lambda (X + Y/X) here so convert to affine value on the fly
        ECFieldElement Y = L.add(X).multiply(X);

        ECFieldElement Z = this.zs[0];
        if (!Z.isOne())
        {
            Y = Y.divide(Z);
        }

        return Y;
    }
}
