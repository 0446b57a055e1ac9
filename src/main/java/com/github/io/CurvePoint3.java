/*
 * Implements negation, doubling, doubling-plus-addition and addition for elliptic curve points
 * kept as x, a lambda-form y and a single z in zs[0]. Each operation returns a new CurvePoint3 or
 * the curve's infinity point, and never changes this point. Points whose x is zero are special:
 * they keep their raw y instead of lambda, and every method checks for them before using the
 * general formulas. getAffineY turns the stored form back into an affine y, and add relies on it
 * through normalize when the other point has a zero x.
 */
package com.github.io;

public class CurvePoint3
    extends ECPoint2.AbstractECPoint
{
    /**
     * Builds a point with no z coordinates; this is the form used below for results with a zero x.
     */
    CurvePoint3(EllipticCurve curve, FieldElement x, FieldElement y)
    {
        super(curve, x, y);
    }

    CurvePoint3(EllipticCurve curve, FieldElement x, FieldElement y, FieldElement[] zs)
    {
        super(curve, x, y, zs);
    }

    @Override
    public ECPoint2 negate()
    {
        // Infinity and zero-x points are returned as they are; any other point keeps X and Z, and
        // only Z is added to its lambda.
        if (!isInfinity())
        {
            FieldElement X = this.x;
            if (!X.isZero())
            {
                FieldElement L = this.y;
                FieldElement Z = this.zs[0];
                return new CurvePoint3(curve, X, L.add(Z), new FieldElement[]{ Z });
            }
        }
        return this;
    }

    @Override
    public ECPoint2 twice()
    {
        if (isInfinity())
        {
            return this;
        }

        EllipticCurve curve = getCurve();

        FieldElement X1 = this.x;
        // A point with zero x doubles to infinity.
        if (X1.isZero())
        {
            return curve.getInfinity();
        }

        FieldElement L1 = this.y, Z1 = this.zs[0];

        // When Z1 is one, the squarings of Z1 are skipped and Z1 itself stands in for them.
        boolean Z1IsOne = Z1.isOne();
        FieldElement Z1Sq = Z1IsOne ? Z1 : Z1.square();
        FieldElement T;
        if (Z1IsOne)
        {
            T = L1.square().add(L1);
        }
        else
        {
            T = L1.add(Z1).multiply(L1);
        }

        // A zero T means the doubled point has a zero x; it is returned in the raw-y form with b
        // as y.
        if (T.isZero())
        {
            return new CurvePoint3(curve, T, curve.getB());
        }

        FieldElement X3 = T.square();
        FieldElement Z3 = Z1IsOne ? T : T.multiply(Z1Sq);

        FieldElement t1 = L1.add(X1).square();
        FieldElement t2 = Z1IsOne ? Z1 : Z1Sq.square();
        FieldElement L3 = t1.add(T).add(Z1Sq).multiply(t1).add(t2).add(X3).add(Z3);

        return new CurvePoint3(curve, X3, L3, new FieldElement[]{ Z3 });
    }

    @Override
    public ECPoint2 twicePlus(ECPoint2 b)
    {
        if (isInfinity())
        {
            return b;
        }
        if (b.isInfinity())
        {
            return twice();
        }

        EllipticCurve curve = getCurve();

        FieldElement X1 = this.x;
        if (X1.isZero())
        {
            return b;
        }

        FieldElement X2 = b.getRawXCoord(), Z2 = b.getZCoord(0);
        // The combined formula needs a finite, normalized second point
        if (X2.isZero() || !Z2.isOne())
        {
            // Any other second point falls back to a separate doubling followed by add.
            return twice().add(b);
        }

        FieldElement L1 = this.y, Z1 = this.zs[0];
        FieldElement L2 = b.getRawYCoord();

        FieldElement X1Sq = X1.square();
        FieldElement L1Sq = L1.square();
        FieldElement Z1Sq = Z1.square();
        FieldElement L1Z1 = L1.multiply(Z1);

        FieldElement T = L1Sq.add(L1Z1);
        FieldElement L2plus1 = L2.addOne();
        FieldElement A = L2plus1.multiply(Z1Sq).add(L1Sq).multiplyPlusProduct(T, X1Sq, Z1Sq);
        FieldElement X2Z1Sq = X2.multiply(Z1Sq);
        FieldElement B = X2Z1Sq.add(T).square();

        // A zero B means 2·this shares its x with b: if A is also zero they are equal and the
        // result is b doubled; otherwise they are negatives and the result is infinity.
        if (B.isZero())
        {
            if (A.isZero())
            {
                return b.twice();
            }
            return curve.getInfinity();
        }

        if (A.isZero())
        {
            return new CurvePoint3(curve, A, curve.getB());
        }

        FieldElement X3 = A.square().multiply(X2Z1Sq);
        FieldElement Z3 = A.multiply(B).multiply(Z1Sq);
        FieldElement L3 = A.add(B).square().multiplyPlusProduct(T, L2plus1, Z3);

        return new CurvePoint3(curve, X3, L3, new FieldElement[]{ Z3 });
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

        EllipticCurve curve = getCurve();

        FieldElement X1 = this.x;
        FieldElement X2 = b.getRawXCoord();

        // Both x values zero gives infinity; if only this point's x is zero, the operands are
        // swapped so the zero-x branch below handles b.
        if (X1.isZero())
        {
            if (X2.isZero())
            {
                return curve.getInfinity();
            }

            return b.add(this);
        }

        FieldElement L1 = this.y, Z1 = this.zs[0];
        FieldElement L2 = b.getRawYCoord(), Z2 = b.getZCoord(0);

        boolean Z1IsOne = Z1.isOne();
        // X and lambda values are cross-multiplied by the other point's Z, so they can be compared
        // without division.
        FieldElement U2 = X2, S2 = L2;
        if (!Z1IsOne)
        {
            U2 = U2.multiply(Z1);
            S2 = S2.multiply(Z1);
        }

        boolean Z2IsOne = Z2.isOne();
        FieldElement U1 = X1, S1 = L1;
        if (!Z2IsOne)
        {
            U1 = U1.multiply(Z2);
            S1 = S1.multiply(Z2);
        }

        FieldElement A = S1.add(S2);
        FieldElement B = U1.add(U2);

        // Equal projective x means the points are either equal (A zero, so double) or negatives of
        // each other (infinity).
        if (B.isZero())
        {
            if (A.isZero())
            {
                return twice();
            }

            return curve.getInfinity();
        }

        FieldElement X3, L3, Z3;
        // Adding a zero-x point is done in affine terms, with L2 taken as that point's raw y.
        if (X2.isZero())
        {
            // Work with the affine form of this point
            ECPoint2 p = normalize();
            FieldElement X = p.getXCoord();
            FieldElement Y = p.getAffineY();

            FieldElement L = Y.add(L2).divide(X);

            X3 = L.square().add(L).add(X);
            if (X3.isZero())
            {
                return new CurvePoint3(curve, X3, curve.getB());
            }

            FieldElement Y3 = L.multiply(X.add(X3)).add(X3).add(Y);
            L3 = Y3.divide(X3).add(X3);
            // The branch produced affine values, so the new Z is one.
            Z3 = curve.fromBigInteger(CurveConstants.ONE);
        }
        else
        {
            B = B.square();

            FieldElement AU1 = A.multiply(U1);
            FieldElement AU2 = A.multiply(U2);

            X3 = AU1.multiply(AU2);
            if (X3.isZero())
            {
                return new CurvePoint3(curve, X3, curve.getB());
            }

            FieldElement ABZ2 = A.multiply(B);
            if (!Z2IsOne)
            {
                ABZ2 = ABZ2.multiply(Z2);
            }

            L3 = AU2.add(B).squarePlusProduct(ABZ2, L1.add(Z1));

            Z3 = ABZ2;
            if (!Z1IsOne)
            {
                Z3 = Z3.multiply(Z1);
            }
        }

        return new CurvePoint3(curve, X3, L3, new FieldElement[]{ Z3 });
    }

    @Override
    protected ECPoint2 createCopy()
    {
        // The copy is rebuilt from affine coordinates and gets no curve.
        return new CurvePoint3(null, getAffineXCoord(), getAffineYCoord());
    }

    @Override
    protected boolean hasInvalidY()
    {
        FieldElement X = getRawXCoord();
        // Zero-x points are never flagged; otherwise the low bits of the stored y and of x must
        // match.
        if (X.isZero())
        {
            return false;
        }

        return getRawYCoord().testBitZero() != X.testBitZero();
    }

    @Override
    public FieldElement getAffineY()
    {
        FieldElement X = this.x, L = this.y;

        // At infinity or with zero x, the stored y is already the raw y.
        if (isInfinity() || X.isZero())
        {
            return L;
        }

        // Y is actually Lambda (X + Y/X) here
        FieldElement Y = L.add(X).multiply(X);

        FieldElement Z = this.zs[0];
        if (!Z.isOne())
        {
            // Projective points are divided by Z to give the affine value.
            Y = Y.divide(Z);
        }

        return Y;
    }
}
