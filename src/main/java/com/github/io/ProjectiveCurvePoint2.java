/*
 * Implements point arithmetic for an elliptic curve whose coordinates are Sect239FieldElement
 * values in Jacobian form, where the affine point is (X/Z^2, Y/Z^3). add and twice do the field
 * work directly on limb arrays. negate, triple and twicePlus are built from them after handling
 * the point at infinity and points whose Y is zero. Each result is a new point, but scratch arrays
 * are reused across steps within one call, so the order of steps in add and twice matters. Cases
 * where Z equals one skip the multiplications by Z.
 */
package com.github.io;

/**
 * Curve point in Jacobian projective coordinates; Z is kept in zs[0].
 */
public
class ProjectiveCurvePoint2
        extends
        ECPoint2.AbstractECPoint2 {

    /**
     * Builds a point from X and Y alone, leaving any Z coordinates to the superclass;
     * copyWithoutCurve uses this form.
     */
    ProjectiveCurvePoint2(ECCurve curve, ECFieldElement x, ECFieldElement y)
    {
        super(curve, x, y);
    }

    ProjectiveCurvePoint2(ECCurve curve, ECFieldElement x, ECFieldElement y, ECFieldElement[] zs)
    {
        super(curve, x, y, zs);
    }


    /**
     * Return the negation of this point. Z(-P) = Z(P)
     */
    @Override
    public ECPoint2 negate()
    {
        if (isInfinity())
        {
            return this;
        }
        // The zs array is passed on as is, so the negated point shares its Z with this one and
        // only Y changes sign.
        return new ProjectiveCurvePoint2(this.curve, x, y.negate(), zs);
    }

    /**
     * Triple this point.
     *
     * @return the result
     */
    @Override
    public ECPoint2 triple()
    {
        // When Y is zero, 2P is infinity, so 3P = P and this point is returned unchanged.
        if (isInfinity() || y.isZero()) {
            return this;
        }
        return twice().add(this);
    }

    /**
     * Twice this point plus the given one.
     *
     * @param b the b
     * @return the ec point2
     */
    @Override
    public ECPoint2 twicePlus(ECPoint2 b)
    {
        // The same object as b means 2P + P, which triple computes.
        if (this == b)
        {
            return triple();
        }
        if (isInfinity())
        {
            return b;
        }
        if (b.isInfinity())
        {
            return twice();
        }

        // Y zero means 2P is infinity, so 2P + b is just b.
        if (y.isZero())
        {
            return b;
        }

        return twice().add(b);
    }

    /**
     * Adds the given point to this one.
     *
     * @param b the b
     * @return the ec point
     */
    @Override
    public ECPoint2 add(ECPoint2 b)
    {
        if (isInfinity()) {
            return b;
        }
        if (b.isInfinity()) {
            return this;
        }

        // Only object identity is checked here; equal points held as different objects are caught
        // later, when H and R are both zero.
        if (this == b) {
            return twice();
        }

        ECCurve curve = this.getCurve();

        Sect239FieldElement X1 = (Sect239FieldElement) this.x;
        Sect239FieldElement Y1 = (Sect239FieldElement) this.y;

        Sect239FieldElement X2 = (Sect239FieldElement) b.getRawXCoord();
        Sect239FieldElement Y2 = (Sect239FieldElement) b.getRawYCoord();

        Sect239FieldElement Z1 = (Sect239FieldElement) this.zs[0];
        Sect239FieldElement Z2 = (Sect239FieldElement) b.getRawZCoord(0);

        int[] tt1 = Sect239Ops.createExt();
        int[] t2 = Sect239Ops.create();
        int[] t3 = Sect239Ops.create();
        int[] t4 = Sect239Ops.create();

        // Bring the second point's coordinates onto Z1
        boolean Z1IsOne = Z1.isOne();
        int[] U2;
        int[] S2;
        // With Z1 = 1 the second point needs no rescaling, so X2 and Y2 are used in place;
        // otherwise U2 = X2·Z1^2 and S2 = Y2·Z1^3, where the Z1^2 in t3 is reused to reach Z1^3.
        if (Z1IsOne)
        {
            U2 = X2.limbs;
            S2 = Y2.limbs;
        }
        else
        {
            Sect239Field.square(Z1.limbs, t3);
            Sect239Field.multiply(t3, X2.limbs, t2);
            Sect239Field.multiply(t3, Z1.limbs, t3);
            Sect239Field.multiply(t3, Y2.limbs, t3);
            U2 = t2;
            S2 = t3;
        }

        // Bring this point's coordinates onto Z2
        boolean Z2IsOne = Z2.isOne();
        int[] U1;
        int[] S1;
        // Same rescaling in the other direction: U1 = X1·Z2^2 and S1 = Y1·Z2^3, or X1 and Y1
        // themselves when Z2 = 1.
        if (Z2IsOne)
        {
            U1 = X1.limbs;
            S1 = Y1.limbs;
        }
        else
        {
            Sect239Field.square(Z2.limbs, t4);
            Sect239Field.multiply(t4, X1.limbs, tt1);
            Sect239Field.multiply(t4, Z2.limbs, t4);
            Sect239Field.multiply(t4, Y1.limbs, t4);
            U1 = tt1;
            S1 = t4;
        }

        int[] H = Sect239Ops.create();
        Sect239Field.subtract(U1, U2, H);

        // R overwrites t2, which held U2; U2 is not read again after H has been formed.
        int[] R = t2;
        Sect239Field.subtract(S1, S2, R);

        // Equal x: either the same point (double) or opposite points (infinity)
        if (Sect239Ops.isZero(H))
        {
            if (Sect239Ops.isZero(R))
            {
                return twice();
            }
            return curve.getInfinity();
        }

        // HSq and later V both live in t3, whose S2 value has already been consumed by R.
        int[] HSq = t3;
        Sect239Field.square(H, HSq);

        int[] G = Sect239Ops.create();
        Sect239Field.multiply(HSq, H, G);

        int[] V = t3;
        Sect239Field.multiply(HSq, U1, V);

        // G is negated so that the wide product in tt1 is −S1·H^3; the multiply-add further down
        // then gives Y3 = R·(V − X3) − S1·H^3 with a single final reduction.
        Sect239Field.negate(G, G);
        Sect239Ops.mul(S1, G, tt1);

        // G becomes 2V − H^3, so X3 = R^2 − 2V + H^3; the sign of H^3 differs from the usual form
        // because H here is U1 − U2.
        Sect239Field.reduce(Sect239Ops.addExt(V, V, G), G);

        Sect239FieldElement X3 = new Sect239FieldElement(t4);
        Sect239Field.square(R, X3.limbs);
        Sect239Field.subtract(X3.limbs, G, X3.limbs);

        Sect239FieldElement Y3 = new Sect239FieldElement(G);
        Sect239Field.subtract(V, X3.limbs, Y3.limbs);
        Sect239Field.multiplyAddToExt(Y3.limbs, R, tt1);
        Sect239Field.reduceExt(tt1, Y3.limbs);

        // Z3 = H·Z1·Z2, skipping any factor equal to one; for example, two inputs that both have Z
        // = 1 give Z3 = H.
        Sect239FieldElement Z3 = new Sect239FieldElement(H);
        if (!Z1IsOne)
        {
            Sect239Field.multiply(Z3.limbs, Z1.limbs, Z3.limbs);
        }
        if (!Z2IsOne)
        {
            Sect239Field.multiply(Z3.limbs, Z2.limbs, Z3.limbs);
        }

        ECFieldElement[] zs = new ECFieldElement[]{Z3};

        return new ProjectiveCurvePoint2(curve, X3, Y3, zs);
    }

    /**
     * Copy this point in affine form without the curve reference
     */
    @Override
    protected ECPoint2 copyWithoutCurve()
    {
        // Affine coordinates are used so that the copy no longer depends on this point's Z.
        return new ProjectiveCurvePoint2(null, getAffineXCoord(), getAffineYCoord());
    }

    /**
     * Twice.
     *
     * @return the ec point2
     */
    @Override
    public ECPoint2 twice()
    {
        if (isInfinity())
        {
            return this;
        }

        ECCurve curve = getCurve();

        Sect239FieldElement Y1 = (Sect239FieldElement) this.y;
        if (Y1.isZero())
        {
            // Y1 zero means the tangent is vertical, so 2P is the point at infinity.
            return curve.getInfinity();
        }

        Sect239FieldElement X1 = (Sect239FieldElement) this.x;
        Sect239FieldElement Z1 = (Sect239FieldElement) this.zs[0];

        int[] t1 = Sect239Ops.create();
        int[] t2 = Sect239Ops.create();

        int[] Y1Sq = Sect239Ops.create();
        Sect239Field.square(Y1.limbs, Y1Sq);

        int[] T = Sect239Ops.create();
        Sect239Field.square(Y1Sq, T);

        boolean Z1IsOne = Z1.isOne();

        int[] Z1Sq = Z1.limbs;
        if (!Z1IsOne)
        {
            Sect239Field.square(Z1.limbs, t2);
            Z1Sq = t2;
        }

        Sect239Field.subtract(X1.limbs, Z1Sq, t1);

        // M = 3 * (X1 - Z1^2) * (X1 + Z1^2)
        int[] M = t2;
        // The product equals 3·X1^2 − 3·Z1^4, the tangent numerator for a curve coefficient a =
        // −3; with Z1 = 1 it reduces to 3·(X1^2 − 1).
        Sect239Field.add(X1.limbs, Z1Sq, M);
        Sect239Field.multiply(M, t1, M);
        Sect239Field.reduce(Sect239Ops.addExt(M, M, M), M);

        // S = 4 * X1 * Y1^2
        int[] S = Y1Sq;
        Sect239Field.multiply(Y1Sq, X1.limbs, S);
        // The shift by 2 bits is the multiplication by 4, and reduce brings the result back into
        // the field.
        Sect239Field.reduce(Nat3202.shiftUp(8, S, 2, 0), S);

        // t1 = 8 * Y1^4
        Sect239Field.twice(T, t1);
        Sect239Field.twice(t1, t1);
        Sect239Field.twice(t1, t1);

        // X3 = M^2 − 2S is written into T's buffer, since Y1^4 has already been copied into t1 as
        // 8·Y1^4.
        Sect239FieldElement X3 = new Sect239FieldElement(T);
        Sect239Field.square(M, X3.limbs);
        Sect239Field.subtract(X3.limbs, S, X3.limbs);
        Sect239Field.subtract(X3.limbs, S, X3.limbs);

        // Y3 = M·(S − X3) − 8·Y1^4 goes into S's buffer, which the first subtraction reads before
        // overwriting.
        Sect239FieldElement Y3 = new Sect239FieldElement(S);
        Sect239Field.subtract(S, X3.limbs, Y3.limbs);
        Sect239Field.multiply(Y3.limbs, M, Y3.limbs);
        Sect239Field.subtract(Y3.limbs, t1, Y3.limbs);

        Sect239FieldElement Z3 = new Sect239FieldElement(M);
        // Z3 = 2·Y1·Z1 reuses M's buffer, which is free once Y3 has been formed.
        Sect239Field.twice(Y1.limbs, Z3.limbs);

        if (!Z1IsOne) {
            Sect239Field.multiply(Z3.limbs, Z1.limbs, Z3.limbs);
        }

        return new ProjectiveCurvePoint2(curve, X3, Y3, new ECFieldElement[]{Z3});
    }


}
