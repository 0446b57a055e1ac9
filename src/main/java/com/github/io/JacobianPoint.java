/*
 * Implements point negation, doubling, tripling and addition for points held in Jacobian
 * coordinates (X, Y, Z). Doubling and addition work on raw limb arrays through FieldArithmetic2
 * and reuse a few scratch buffers, so the order of steps decides when each buffer may be
 * overwritten. Results are returned as new JacobianPoint objects carrying a one-element Z array,
 * while detach converts the point to affine coordinates.
 */
package com.github.io;

public class JacobianPoint
        extends ECPoint2.AbstractECPoint2 {
    JacobianPoint(ECCurve curve, ECFieldElement x, ECFieldElement y) {
        super(curve, x, y);
    }

    @Override
    public ECPoint2 negate() {
        if (isInfinity()) {
            return this;
        }
        // Passes the same x and the same zs array, with only y replaced by y.n().
        return new JacobianPoint(curve, x, y.n(), zs);
    }

    @Override
    public ECPoint2 threeTimes() {
        if ((isInfinity()) || (y.j())) {
            return this;
        }
        // Tripling is computed as a doubling followed by one addition of this point.
        return twice().add(this);
    }

    @Override
    public ECPoint2 twice() {
        if (isInfinity()) {
            return this;
        }
        ECCurve curve = getCurve();
        FieldElement Y1 = (FieldElement) y;
        if (Y1.j()) {
            return curve.w();
        }
        FieldElement X1 = (FieldElement) x;
        FieldElement Z1 = (FieldElement) zs[0];

        int[] t1 = Nat.h();
        int[] t2 = Nat.h();

        int[] Y1Squared = Nat.h();
        FieldArithmetic2.squareModP(Y1.limbs, Y1Squared);

        int[] T = Nat.h();
        FieldArithmetic2.squareModP(Y1Squared, T);

        boolean Z1IsOne = Z1.i();

        // When Z1 is one, Z1.limbs stands in for Z1^2 and is only read, so no square is computed.
        int[] Z1Squared = Z1IsOne ? Z1.limbs : null;
        if (!Z1IsOne) {
            Z1Squared = t2;
            FieldArithmetic2.squareModP(Z1.limbs, Z1Squared);
        }

        FieldArithmetic2.subtractModP(X1.limbs, Z1Squared, t1);

        int[] M = t2;
        FieldArithmetic2.addModP(X1.limbs, Z1Squared, M);
        FieldArithmetic2.multiplyModP(M, t1, M);
        FieldArithmetic2.addSmall(Nat.b(M, M, M), M);

        int[] S = Y1Squared;
        FieldArithmetic2.multiplyModP(Y1Squared, X1.limbs, S);
        // Shifting S up 2 bits across 5 words multiplies it by 4, and the returned word is passed
        // to addSmall along with S.
        FieldArithmetic2.addSmall(Nat3202.shiftUpBits(5, S, 2, 0), S);

        // Shifting Y1^4 up 3 bits into t1 multiplies it by 8, which overwrites the X1 - Z1^2 value
        // that M no longer needs.
        FieldArithmetic2.addSmall(Nat3202.shiftUpBitsTo(5, T, 3, 0, t1), t1);

        // X3 takes over the T buffer, because Y1^4 now lives in t1.
        FieldElement X3 = new FieldElement(T);
        FieldArithmetic2.squareModP(M, X3.limbs);

        // Subtracting S twice gives X3 = M^2 - 2S.
        FieldArithmetic2.subtractModP(X3.limbs, S, X3.limbs);
        FieldArithmetic2.subtractModP(X3.limbs, S, X3.limbs);

        FieldElement Y3 = new FieldElement(S);
        FieldArithmetic2.subtractModP(S, X3.limbs, Y3.limbs);
        FieldArithmetic2.multiplyModP(Y3.limbs, M, Y3.limbs);
        FieldArithmetic2.subtractModP(Y3.limbs, t1, Y3.limbs);

        FieldElement Z3 = new FieldElement(M);
        // Z3 = 2*Y1, then scaled by Z1 unless Z1 is one.
        FieldArithmetic2.addModP(Y1.limbs, Y1.limbs, Z3.limbs);

        if (!Z1IsOne) {
            FieldArithmetic2.multiplyModP(Z3.limbs, Z1.limbs, Z3.limbs);
        }
        return new JacobianPoint(curve, X3, Y3, new ECFieldElement[]{Z3});
    }

    @Override
    public ECPoint2 twicePlus(ECPoint2 b) {
        if (this == b) {
            return threeTimes();
        }
        if (isInfinity()) {
            return b;
        }
        if (b.isInfinity()) {
            return twice();
        }
        ECFieldElement Y1 = y;
        if (Y1.j()) {
            return b;
        }
        return twice().add(b);
    }

    @Override
    public ECPoint2 add(ECPoint2 b) {
        if (isInfinity()) {
            return b;
        }
        if (b.isInfinity()) {
            return this;
        }
        if (this == b) {
            return twice();
        }
        ECCurve curve = getCurve();

        FieldElement X1 = (FieldElement) x;
        FieldElement Y1 = (FieldElement) y;
        FieldElement X2 = (FieldElement) b.getXCoord();
        FieldElement Y2 = (FieldElement) b.getYCoord();

        FieldElement Z1 = (FieldElement) zs[0];
        FieldElement Z2 = (FieldElement) b.getZCoord(0);

        int[] tt1 = Nat.i();
        int[] t2 = Nat.h();
        int[] t3 = Nat.h();
        int[] t4 = Nat.h();

        boolean Z1IsOne = Z1.i();
        int[] U2;
        int[] S2;
        // With Z1 equal to one, U2 and S2 are X2 and Y2 as stored; otherwise U2 = X2*Z1^2 and S2 =
        // Y2*Z1^3.
        if (Z1IsOne) {
            U2 = X2.limbs;
            S2 = Y2.limbs;
        } else {
            S2 = t3;
            FieldArithmetic2.squareModP(Z1.limbs, S2);
            U2 = t2;
            FieldArithmetic2.multiplyModP(S2, X2.limbs, U2);
            FieldArithmetic2.multiplyModP(S2, Z1.limbs, S2);
            FieldArithmetic2.multiplyModP(S2, Y2.limbs, S2);
        }

        boolean Z2IsOne = Z2.i();
        int[] U1;
        int[] S1;
        if (Z2IsOne) {
            U1 = X1.limbs;
            S1 = Y1.limbs;
        } else {
            S1 = t4;
            FieldArithmetic2.squareModP(Z2.limbs, S1);
            U1 = tt1;
            FieldArithmetic2.multiplyModP(S1, X1.limbs, U1);
            FieldArithmetic2.multiplyModP(S1, Z2.limbs, S1);
            FieldArithmetic2.multiplyModP(S1, Y1.limbs, S1);
        }

        // H and R compare the two points after both are brought to a common Z, so H is zero
        // exactly when their x coordinates agree.
        int[] H = Nat.h();
        FieldArithmetic2.subtractModP(U1, U2, H);

        // R reuses t2, which held U2; that buffer is free because H was computed first.
        int[] R = t2;
        FieldArithmetic2.subtractModP(S1, S2, R);

        // Equal x with equal y means the inputs are the same point, so the method doubles; equal x
        // with differing y returns curve.w().
        if (Nat.q(H)) {
            if (Nat.q(R)) {
                return twice();
            }
            return curve.w();
        }
        int[] HSquared = t3;
        FieldArithmetic2.squareModP(H, HSquared);

        int[] G = Nat.h();
        FieldArithmetic2.multiplyModP(HSquared, H, G);

        // V overwrites t3 in place, so G must be taken from HSquared before this line.
        int[] V = t3;
        FieldArithmetic2.multiplyModP(HSquared, U1, V);

        FieldArithmetic2.negateModP(G, G);
        Nat.s(S1, G, tt1);
        FieldArithmetic2.addSmall(Nat.b(V, V, G), G);

        FieldElement X3 = new FieldElement(t4);
        FieldArithmetic2.squareModP(R, X3.limbs);
        FieldArithmetic2.subtractModP(X3.limbs, G, X3.limbs);

        FieldElement Y3 = new FieldElement(G);
        FieldArithmetic2.subtractModP(V, X3.limbs, Y3.limbs);
        FieldArithmetic2.multiplyAddToExt(Y3.limbs, R, tt1);
        FieldArithmetic2.reduceModP(tt1, Y3.limbs);

        // Z3 = H, scaled by Z1 and Z2 only when each is not one.
        FieldElement Z3 = new FieldElement(H);
        if (!Z1IsOne) {
            FieldArithmetic2.multiplyModP(Z3.limbs, Z1.limbs, Z3.limbs);
        }
        if (!Z2IsOne) {
            FieldArithmetic2.multiplyModP(Z3.limbs, Z2.limbs, Z3.limbs);
        }
        return new JacobianPoint(curve, X3, Y3, new ECFieldElement[]{Z3});
    }

    @Override
    protected ECPoint2 detach() {
        // Creates the new point with a null curve and the affine coordinates, using the
        // constructor that takes no Z array.
        return new JacobianPoint(null, getAffineXCoord(), getAffineYCoord());
    }

    JacobianPoint(ECCurve curve, ECFieldElement x, ECFieldElement y, ECFieldElement[] zs) {
        super(curve, x, y, zs);
    }
}
