/*
 * Implements point arithmetic in Jacobian coordinates, where the affine point is (X/Z², Y/Z³),
 * over field elements whose int-array limbs are handled by FieldArithmetic4 and IntArrayUtil. add
 * takes mixed inputs and skips Z multiplications whenever a Z is one. It falls back to twice when
 * both inputs resolve to the same point. twicePlus and threeTimes are built from twice and add.
 * Scratch arrays are reused heavily, so each buffer is overwritten only after its earlier value is
 * last read.
 */
package com.github.io;

public class JacobianPoint2
        extends ECPoint2.AbstractECPoint2 {
    JacobianPoint2(ECCurve curve
            , ECFieldElement affineX
            , ECFieldElement affineY) {
        super(curve, affineX, affineY);
    }

    JacobianPoint2(ECCurve curve, ECFieldElement affineX, ECFieldElement affineY
            , ECFieldElement[] affineZs) {
        super(curve, affineX, affineY, affineZs);
    }

    @Override
    protected ECPoint2 detach() {
        return new JacobianPoint2(null, getAffineXCoord(), getAffineYCoord());
    }

    @Override
    public ECPoint2 negate() {
        if (isInfinity()) {
            return this;
        }
        // Negation only flips the sign of Y; X and the shared Z array are left as they are.
        return new JacobianPoint2(this.curve, this.x,
                this.y.negate(), this.zs);
    }

    @Override
    public ECPoint2 threeTimes() {
        // With Y zero, twice returns infinity and adding this gives back this, so returning this
        // directly gives the same result.
        if ((isInfinity()) || (this.y.isZero())) {
            return this;
        }
        return twice().add(this);
    }

    @Override
    public ECPoint2 twice() {
        if (isInfinity()) {
            return this;
        }
        ECCurve curve = getCurve();

        BinaryFieldElement2 Y1 = (BinaryFieldElement2) this.y;
        if (Y1.isZero()) {
            return curve.getInfinity();
        }
        BinaryFieldElement2 X1 = (BinaryFieldElement2) this.x;

        BinaryFieldElement2 Z1 = (BinaryFieldElement2) this.zs[0];

        // Doubling with no a·Z⁴ term: t1 = Y², t2 = Y⁴, t4 = 3X² (X²+X²+X² with its carry
        // reduced), then t1 = 4XY² by a 2-bit shift.
        int[] t1 = IntArrayUtil.create();
        FieldArithmetic4.square(Y1.words, t1);
        int[] t2 = IntArrayUtil.create();
        FieldArithmetic4.square(t1, t2);

        int[] t4 = IntArrayUtil.create();
        FieldArithmetic4.square(X1.words, t4);
        FieldArithmetic4.reduce32(IntArrayUtil.addBothTo(t4, t4, t4), t4);
        FieldArithmetic4.multiply(t1, X1.words, t1);
        FieldArithmetic4.reduce32(Nat3202.shiftUpBits(7, t1, 2, 0), t1);

        int[] t3 = IntArrayUtil.create();
        // t3 = 8Y⁴ goes into its own buffer because t2 is reused for X3 next; X3 = M² − 2S with M
        // in t4 and S in t1.
        FieldArithmetic4.reduce32(Nat3202.shiftUpBitsTo(7, t2, 3, 0, t3), t3);

        BinaryFieldElement2 X3 = new BinaryFieldElement2(t2);
        FieldArithmetic4.square(t4, X3.words);
        FieldArithmetic4.subtract(X3.words, t1, X3.words);
        FieldArithmetic4.subtract(X3.words, t1, X3.words);

        // Y3 = M(S − X3) − 8Y⁴ is written into t1, which is free once X3 has read S.
        BinaryFieldElement2 Y3 = new BinaryFieldElement2(t1);
        FieldArithmetic4.subtract(t1, X3.words, Y3.words);
        FieldArithmetic4.multiply(Y3.words, t4, Y3.words);
        FieldArithmetic4.subtract(Y3.words, t3, Y3.words);

        // Z3 = 2·Y1·Z1 reuses t4 after its last read, and the multiply is skipped when Z1 is one.
        BinaryFieldElement2 Z3 = new BinaryFieldElement2(t4);
        FieldArithmetic4.twice(Y1.words, Z3.words);
        if (!Z1.isOne()) {
            FieldArithmetic4.multiply(Z3.words, Z1.words, Z3.words);
        }
        return new JacobianPoint2(curve, X3, Y3, new ECFieldElement[]{Z3});
    }

    @Override
    public ECPoint2 twicePlus(ECPoint2 b) {
        // this == b is reference equality; equal but distinct objects go through add, which routes
        // them to twice.
        if (this == b) {
            return threeTimes();
        }
        if (isInfinity()) {
            return b;
        }
        if (b.isInfinity()) {
            return twice();
        }

        ECFieldElement Y1 = this.y;
        if (Y1.isZero()) {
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

        BinaryFieldElement2 X1 = (BinaryFieldElement2) this.x;
        BinaryFieldElement2 Y1 = (BinaryFieldElement2) this.y;

        BinaryFieldElement2 X2 = (BinaryFieldElement2) b.getRawXCoord();
        BinaryFieldElement2 Y2 = (BinaryFieldElement2) b.getRawYCoord();

        BinaryFieldElement2 Z1 = (BinaryFieldElement2) this.zs[0];
        BinaryFieldElement2 Z2 = (BinaryFieldElement2) b.getZCoord(0);

        int[] t0 = IntArrayUtil.createExt();
        int[] t1 = IntArrayUtil.create();
        int[] t2 = IntArrayUtil.create();
        int[] t3 = IntArrayUtil.create();

        // Both points are brought to a common Z: when Z1 is not one, x2 = X2·Z1² and y2 = Y2·Z1³,
        // and x1 and y1 are scaled by Z2 the same way.
        boolean Z1IsOne = Z1.isOne();
        int[] x2, y2;
        if (Z1IsOne) {
            x2 = X2.words;
            y2 = Y2.words;
        } else {
            FieldArithmetic4.square(Z1.words, t2);

            x2 = t1;
            FieldArithmetic4.multiply(t2, X2.words, x2);

            y2 = t2;
            FieldArithmetic4.multiply(t2, Z1.words, y2);
            FieldArithmetic4.multiply(t2, Y2.words, y2);
        }

        boolean Z2IsOne = Z2.isOne();
        int[] x1, y1;
        if (Z2IsOne) {
            x1 = X1.words;
            y1 = Y1.words;
        } else {
            FieldArithmetic4.square(Z2.words, t3);

            x1 = t0;
            FieldArithmetic4.multiply(t3, X1.words, x1);

            y1 = t3;
            FieldArithmetic4.multiply(t3, Z2.words, y1);
            FieldArithmetic4.multiply(t3, Y1.words, y1);
        }

        int[] t4 = IntArrayUtil.create();
        // H = x1 − x2 and R = y1 − y2; t5 shares t1, which is free because x2 was last read just
        // above.
        FieldArithmetic4.subtract(x1, x2, t4);

        int[] t5 = t1;
        FieldArithmetic4.subtract(y1, y2, t5);
        // Equal x means either equal points (R zero, so double) or negatives of each other (result
        // at infinity).
        if (IntArrayUtil.isZero(t4)) {
            if (IntArrayUtil.isZero(t5)) {
                return twice();
            }
            return curve.getInfinity();
        }

        // t2 = H², t6 = H³, then t2 = x1·H². x1 may live in t0, so it must be read before t0
        // receives y1·(−H³) as an unreduced double-width product.
        FieldArithmetic4.square(t4, t2);

        int[] t6 = IntArrayUtil.create();
        FieldArithmetic4.multiply(t2, t4, t6);

        FieldArithmetic4.multiply(t2, x1, t2);

        FieldArithmetic4.negate(t6, t6);

        IntArrayUtil.mul(y1, t6, t0);

        // t6 becomes 2·x1·H² − H³ and X3 = R² minus that. X3 can take t3 because y1, possibly held
        // in t3, was already consumed into t0.
        FieldArithmetic4.reduce32(IntArrayUtil.addBothTo(t2, t2, t6), t6);

        BinaryFieldElement2 X3 = new BinaryFieldElement2(t3);
        FieldArithmetic4.square(t5, X3.words);

        FieldArithmetic4.subtract(X3.words, t6, X3.words);

        // Y3 = (x1·H² − X3)·R + y1·(−H³) is accumulated in double width in t0 and reduced once; Z3
        // = H·Z1·Z2, skipping factors equal to one.
        BinaryFieldElement2 Y3 = new BinaryFieldElement2(t6);
        FieldArithmetic4.subtract(t2, X3.words, Y3.words);
        FieldArithmetic4.multiplyAddToExt(Y3.words, t5, t0);
        FieldArithmetic4.reduce(t0, Y3.words);

        BinaryFieldElement2 Z3 = new BinaryFieldElement2(t4);
        if (!Z1IsOne) {
            FieldArithmetic4.multiply(Z3.words, Z1.words, Z3.words);
        }
        if (!Z2IsOne) {
            FieldArithmetic4.multiply(Z3.words, Z2.words, Z3.words);
        }
        ECFieldElement[] Z3s = {Z3};

        return new JacobianPoint2(curve, X3, Y3, Z3s);
    }
}
