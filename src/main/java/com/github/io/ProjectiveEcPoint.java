/*
 * Implements point doubling, addition, tripling and negation on coordinates x, y and a single Z in
 * zs[0], with field values held as int arrays that FieldArithmetic2 and Nat helpers rewrite in
 * place. add and twice use Jacobian formulas, and in special cases they hand off to each other or
 * to the curve's infinity point. triple and addSafe both compute twice followed by add. Scratch
 * arrays are shared between steps, so the order of the arithmetic calls matters.
 */
package com.github.io;

public class ProjectiveEcPoint extends ECPoint2.AbstractECPoint2 {

    ProjectiveEcPoint(ECCurve curve, ECFieldElement x, ECFieldElement y) {
        super(curve, x, y);
    }

    ProjectiveEcPoint(ECCurve curve, ECFieldElement x, ECFieldElement y,
                      ECFieldElement[] zs) {
        super(curve, x, y, zs);
    }


    @Override
    public ECPoint2 negate() {
        if (isInfinity())
            return this;

        return new ProjectiveEcPoint(curve, this.x, this.y.negate(), this.zs);
    }

    @Override
    public ECPoint2 triple() {
        // A point with zero y doubles to infinity, so 3P equals P.
        if (isInfinity() || y.isZero())
            return this;

        return twice().add(this);
    }

    @Override
    public ECPoint2 twice() {
        if (isInfinity())
            return this;

        ECCurve curve = getCurve();

        FieldElement Y1 = (FieldElement) this.y;
        if (Y1.isZero())
            return curve.getInfinity();

        // The formulas match Jacobian doubling with curve coefficient a = 0, since 3*X1^2 carries
        // no Z1 term.
        FieldElement X1 = (FieldElement) this.x, Z1 = (FieldElement) this.zs[0];

        int[] T1 = Nat.create();
        int[] T2 = Nat.create();
        int[] T3 = Nat.create();
        int[] T4 = Nat.create();

        FieldArithmetic2.square(Y1.x, T1);         // T1 = Y1^2
        FieldArithmetic2.square(T1, T2);           // T2 = T1^2
        FieldArithmetic2.square(X1.x, T3);         // T3 = X1^2
        // addBothTo adds T3 twice into itself, giving 3*T3, and reduce32 folds the returned carry
        // word back into the field.
        FieldArithmetic2.reduce32(
                Nat.addBothTo(T3, T3, T3), T3);                          // T3 = 3T3
        FieldArithmetic2.multiply(T1, X1.x, T1);     // T1 = T1*X1

        FieldArithmetic2.reduce32(Nat3202.shiftUpBits(5, T1, 2,
                0), T1);           // T1 = 4T1
        FieldArithmetic2.reduce32(Nat3202.shiftUpBitsTo(5, T2, 3,
                0, T4), T4);           // T4 = 8T2

        FieldElement X3 = new FieldElement(T2);                 // X3 = T2
        FieldArithmetic2.square(T3, X3.x); // X3 = X3^2
        FieldArithmetic2.subtract(X3.x, T1, X3.x);      // X3 = X3-T1
        FieldArithmetic2.subtract(X3.x, T1, X3.x);      // X3 = X3-T1

        FieldElement Y3 = new FieldElement(T1);                 // Y3 = T1
        FieldArithmetic2.subtract(T1, X3.x, Y3.x);      // Y3 = Y3-X3
        FieldArithmetic2.multiply(Y3.x, T3,
                Y3.x);                  // Y3 = Y3*T3
        FieldArithmetic2.subtract(Y3.x, T4,
                Y3.x);                  // Y3 = Y3-T4

        FieldElement Z3 = new FieldElement(T3);                               // Z3 = T3
        FieldArithmetic2.twice(Y1.x, Z3.x);  // Z3 = 2Y1
        // Skipping the multiply when Z1 is one saves a field multiplication for affine inputs.
        if (!Z1.isOne()) {
            FieldArithmetic2.multiply(Z3.x, Z1.x, Z3.x);      // Z3 = Z3*Z1
        }

        return new ProjectiveEcPoint(curve, X3, Y3, new ECFieldElement[]{Z3});

    }

    @Override
    public ECPoint2 addSafe(ECPoint2 point) {
        // Computes 2*this + point, not this + point. Equal references give 3P, an infinite point
        // gives 2*this, and an infinite this or a zero y (whose double is infinity) gives point.
        if (this == point) {
            return triple();
        }
        if (isInfinity()) {
            return point;
        }
        if (point.isInfinity()) {
            return twice();
        }

        ECFieldElement Y1 = y;
        if (Y1.isZero())
        {
            return point;
        }

        return twice().add(point);

    }

    @Override
    public ECPoint2 add(ECPoint2 ll) {
        if (isInfinity())
            return ll;
        if (ll.isInfinity())
            return this;
        if (this == ll)
            return twice();

        ECCurve curve = getCurve();

        FieldElement Y1 = (FieldElement) this.y;
        FieldElement Y2 = (FieldElement) ll.getYCoord();
        FieldElement X1 = (FieldElement) this.x;
        FieldElement X2 = (FieldElement) ll.getXCoord();


        // U1 = X1*Z2^2 and S1 = Y1*Z2^3, and likewise U2 and S2, bring both points to a common
        // scale. When a Z is one, the raw coordinates are used directly.
        FieldElement Z1 = (FieldElement) this.zs[0];
        FieldElement Z2 = (FieldElement) ll.getZCoord(0);

        int[] tt0 = Nat.createExt();
        int[] t1 = Nat.create();
        int[] t2 = Nat.create();
        int[] t3 = Nat.create();
        int[] t4 = Nat.create();

        boolean Z1IsOne = Z1.isOne();
        int[] U2, S2;
        if (Z1IsOne) {
            U2 = X2.x;
            S2 = Y2.x;
        } else {
            S2 = t3;
            FieldArithmetic2.square(Z1.x, S2);
            U2 = t2;
            FieldArithmetic2.multiply(S2, X2.x,
                    U2);
            FieldArithmetic2.multiply(S2, Z1.x, S2);
            FieldArithmetic2.multiply(S2, Y2.x, S2);
        }

        boolean Z2IsOne = Z2.isOne();
        int[] U1, S1;
        if (Z2IsOne) {
            U1 = X1.x;
            S1 = Y1.x;
        } else {
            S1 = t4;
            FieldArithmetic2.square(Z2.x, S1);
            U1 = tt0;
            FieldArithmetic2.multiply(S1, X1.x,
                    U1);
            FieldArithmetic2.multiply(S1, Z2.x, S1);
            FieldArithmetic2.multiply(S1, Y1.x, S1);
        }
        int[] W = t1;
        // R overwrites t2 only after U2, which may be held in t2, has been read by this
        // subtraction.
        FieldArithmetic2.subtract(U1, U2, W);
        int[] R = t2;
        FieldArithmetic2.subtract(S1, S2, R);

        // Equal scaled x means the points are either equal (R is zero, so double) or negatives of
        // each other (the sum is infinity).
        if (Nat.isZero(W))
        {
            if (Nat.isZero(R)) {
                return twice();
            }
            return curve.getInfinity();
        }

        FieldArithmetic2.square(W, t3);
        int[] T = Nat.create();
        FieldArithmetic2.multiply(t3, W, T);

        // t3 becomes V = U1*W^2. This must run before the multiply into tt0, because U1 may be
        // held in tt0.
        FieldArithmetic2.multiply(t3, U1, t3);

        FieldArithmetic2.negate(T, T);

        // tt0 holds the double-width product -S1*W^3, kept unreduced until the R*(V - X3) term is
        // added.
        Nat.mul(S1, T, tt0);

        // T = V + V - W^3, so X3 = R^2 + W^3 - 2V.
        FieldArithmetic2.reduce32(Nat.addBothTo(t3, t3, T), T);
        FieldElement X3 = new FieldElement(t4);

        FieldArithmetic2.square(R, X3.x);
        FieldArithmetic2.subtract(X3.x, T, X3.x);

        FieldElement Y3 = new FieldElement(T);
        FieldArithmetic2.subtract(t3, X3.x, Y3.x);
        // Y3 = R*(V - X3) - S1*W^3, accumulated in double width and then reduced once.
        FieldArithmetic2.multiplyAddToExt(Y3.x, R, tt0);
        FieldArithmetic2.reduce(tt0, Y3.x);

        // Z3 = W*Z1*Z2, again skipping factors equal to one.
        FieldElement Z3 = new FieldElement(W);
        if (!Z1IsOne) {
            FieldArithmetic2.multiply(Z3.x, Z1.x, Z3.x);
        }
        if (!Z2IsOne) {
            FieldArithmetic2.multiply(Z3.x, Z2.x, Z3.x);
        }

        return new ProjectiveEcPoint(curve, X3, Y3, new ECFieldElement[]{Z3});
    }


    @Override
    protected ECPoint2 copy() {
        // Rebuilt from the normalized affine coordinates, with no curve and no Z values passed.
        return new ProjectiveEcPoint(null, getNormalizedX(), getNormalizedY());
    }
}
