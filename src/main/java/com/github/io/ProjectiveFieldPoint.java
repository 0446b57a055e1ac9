/*
 * Adds, doubles, triples and negates curve points kept in Jacobian form, where the affine point is
 * (X/Z², Y/Z³), working directly on the int arrays inside SecpFieldElement through SecpFieldMath.
 * twice and add keep intermediates in a few scratch arrays that are reused along the way, and the
 * result elements are then built on some of those same arrays, so the order of the steps matters.
 * threeTimes and twicePlus are composed from twice and add, and add hands equal inputs to twice.
 * When an input z is one, the matching multiplications are skipped.
 */
package com.github.io;

public class ProjectiveFieldPoint extends ECPoint2.AbstractECPoint2 {

    ProjectiveFieldPoint(ECCurve curve, ECFieldElement x, ECFieldElement y) {
        super(curve, x, y);
    }

    ProjectiveFieldPoint(ECCurve curve, ECFieldElement x, ECFieldElement y, ECFieldElement[] zs) {
        super(curve, x, y, zs);
    }

    @Override
    protected ECPoint2 detach() {
        // Keeps only the raw x and y and drops the curve link.
        return new ProjectiveFieldPoint(null, this.getRawXCoord(), this.getRawYCoord());
    }

    @Override
    public ECPoint2 negate() {
        if (this.isInfinity()) {
            return this;
        } else {
            // Only y changes sign; the same z array object is passed to the new point.
            return new ProjectiveFieldPoint(this.curve, this.x, this.y.negate(), this.zs);
        }
    }

    @Override
    public ECPoint2 threeTimes() {
        // A point with y = 0 doubles to infinity, so three times it is the point itself.
        if (!this.isInfinity() && !this.y.isZero()) {
            return this.twice().add(this);
        } else {
            return this;
        }
    }

    @Override
    public ECPoint2 twice() {
        if (this.isInfinity()) {
            return this;
        } else {
            ECCurve curve = this.getCurve();
            // Both points must hold SecpFieldElement values; any other element type fails these
            // casts with a ClassCastException.
            SecpFieldElement Y1 = (SecpFieldElement) this.y;
            if (Y1.isZero()) {
                return curve.getInfinity();
            } else {
                SecpFieldElement X1 = (SecpFieldElement) this.x;
                SecpFieldElement Z1 = (SecpFieldElement) this.zs[0];
                int[] t1 = IntArrayUtil.create();
                int[] t2 = IntArrayUtil.create();
                int[] Y1Squared = IntArrayUtil.create();
                SecpFieldMath.square(Y1.values, Y1Squared);
                int[] T = IntArrayUtil.create();
                SecpFieldMath.square(Y1Squared, T);
                boolean Z1IsOne = Z1.isOne();
                int[] Z1Squared = Z1.values;
                // With Z1 = 1, Z1² is simply Z1's own array, which is only read here.
                if (!Z1IsOne) {
                    Z1Squared = t2;
                    SecpFieldMath.square(Z1.values, t2);
                }

                // t2 becomes (X1 + Z1²)(X1 − Z1²) and is then combined with itself by addCarry,
                // with the returned carry folded back by subtractWord. This term drives both new
                // coordinates.
                SecpFieldMath.subtract(X1.values, Z1Squared, t1);
                SecpFieldMath.add(X1.values, Z1Squared, t2);
                SecpFieldMath.multiply(t2, t1, t2);
                SecpFieldMath.subtractWord(IntArrayUtil.addCarry(t2, t2, t2), t2);
                // Y1² times X1, shifted up, with the spilled word folded back; it is subtracted
                // twice from t2² to form X3.
                SecpFieldMath.multiply(Y1Squared, X1.values, Y1Squared);
                SecpFieldMath.subtractWord(Nat3202.shiftUpBits(7, Y1Squared, 2, 0), Y1Squared);
                // t1 receives Y1⁴ shifted up. T is not read after this, so X3 is started on T
                // next.
                SecpFieldMath.subtractWord(Nat3202.shiftUpBitsTo(7, T, 3, 0, t1), t1);
                SecpFieldElement X3Element = new SecpFieldElement(T);
                SecpFieldMath.square(t2, X3Element.values);
                SecpFieldMath.subtract(X3Element.values, Y1Squared, X3Element.values);
                SecpFieldMath.subtract(X3Element.values, Y1Squared, X3Element.values);
                // Y3 = (S − X3)·t2 − t1, started on the Y1Squared array. t2 must still hold its
                // value until the multiplication below has read it.
                SecpFieldElement Y3Element = new SecpFieldElement(Y1Squared);
                SecpFieldMath.subtract(Y1Squared, X3Element.values, Y3Element.values);
                SecpFieldMath.multiply(Y3Element.values, t2, Y3Element.values);
                SecpFieldMath.subtract(Y3Element.values, t1, Y3Element.values);
                SecpFieldElement Z3Element = new SecpFieldElement(t2);
                // Z3 = 2·Y1·Z1, written into t2 only after the last read of t2's old value above.
                SecpFieldMath.twice(Y1.values, Z3Element.values);
                if (!Z1IsOne) {
                    SecpFieldMath.multiply(Z3Element.values, Z1.values, Z3Element.values);
                }

                return new ProjectiveFieldPoint(curve, X3Element, Y3Element, new ECFieldElement[]{Z3Element});
            }
        }
    }

    @Override
    public ECPoint2 twicePlus(ECPoint2 b) {
        // This is a reference check; an equal point held in a separate object takes the
        // twice().add(b) path instead.
        if (this == b) {
            return this.threeTimes();
        } else if (this.isInfinity()) {
            return b;
        } else if (b.isInfinity()) {
            return this.twice();
        } else {
            ECFieldElement y1 = this.y;
            // y = 0 makes 2·this infinity, so the sum is b.
            if (y1.isZero()) {
                return b;
            } else {
                return this.twice().add(b);
            }
        }
    }

    @Override
    public ECPoint2 add(ECPoint2 b) {
        if (this.isInfinity()) {
            return b;
        } else if (b.isInfinity()) {
            return this;
        } else if (this == b) {
            return this.twice();
        } else {
            ECCurve curve = this.getCurve();
            SecpFieldElement X1 = (SecpFieldElement) this.x;
            SecpFieldElement Y1 = (SecpFieldElement) this.y;
            SecpFieldElement X2 = (SecpFieldElement) b.getXCoord();
            SecpFieldElement Y2 = (SecpFieldElement) b.getYCoord();
            SecpFieldElement Z1 = (SecpFieldElement) this.zs[0];
            SecpFieldElement Z2 = (SecpFieldElement) b.getZCoord(0);
            int[] tt1 = IntArrayUtil.createExt();
            int[] t2 = IntArrayUtil.create();
            int[] t3 = IntArrayUtil.create();
            int[] t4 = IntArrayUtil.create();
            boolean Z1IsOne = Z1.isOne();
            int[] U2;
            int[] S2;
            // U2 = X2·Z1² and S2 = Y2·Z1³ bring b onto this point's z scale. When Z1 = 1, b's own
            // arrays are used as they are.
            if (Z1IsOne) {
                U2 = X2.values;
                S2 = Y2.values;
            } else {
                S2 = t3;
                SecpFieldMath.square(Z1.values, t3);
                U2 = t2;
                SecpFieldMath.multiply(t3, X2.values, t2);
                SecpFieldMath.multiply(t3, Z1.values, t3);
                SecpFieldMath.multiply(t3, Y2.values, t3);
            }

            boolean Z2IsOne = Z2.isOne();
            int[] U1;
            int[] S1;
            // U1 = X1·Z2² and S1 = Y1·Z2³. When Z2 is not one, U1 lives in the wide buffer tt1 and
            // S1 lives in t4.
            if (Z2IsOne) {
                U1 = X1.values;
                S1 = Y1.values;
            } else {
                S1 = t4;
                SecpFieldMath.square(Z2.values, t4);
                U1 = tt1;
                SecpFieldMath.multiply(t4, X1.values, tt1);
                SecpFieldMath.multiply(t4, Z2.values, t4);
                SecpFieldMath.multiply(t4, Y1.values, t4);
            }

            int[] R = IntArrayUtil.create();
            // R must be formed before the next line overwrites t2, which may hold U2.
            SecpFieldMath.subtract(U1, U2, R);
            // t2 is reused for the difference of the Y terms
            SecpFieldMath.subtract(S1, S2, t2);
            // Same x with the same y means equal points, which are doubled. Same x with a
            // different y means opposite points, which sum to infinity.
            if (IntArrayUtil.isZero(R)) {
                if (IntArrayUtil.isZero(t2)) {
                    return this.twice();
                } else {
                    return curve.getInfinity();
                }
            } else {
                SecpFieldMath.square(R, t3);
                int[] G = IntArrayUtil.create();
                SecpFieldMath.multiply(t3, R, G);
                // t3 = U1·R² and G = −R³ after the next step.
                SecpFieldMath.multiply(t3, U1, t3);
                SecpFieldMath.subtract(IntArrayUtil.create(), G, G);
                // tt1 gets the unreduced S1·G. This must come after U1's last read above, since U1
                // may be stored in tt1.
                IntArrayUtil.multiply(S1, G, tt1);
                // G is combined with t3 through addCarry, and the carry is folded back by
                // subtractWord.
                SecpFieldMath.subtractWord(IntArrayUtil.addCarry(t3, t3, G), G);
                // X3 = t2² − G, started on t4, whose S1 value was last read when tt1 was formed.
                SecpFieldElement X3Element = new SecpFieldElement(t4);
                SecpFieldMath.square(t2, X3Element.values);
                SecpFieldMath.subtract(X3Element.values, G, X3Element.values);
                SecpFieldElement Y3Element = new SecpFieldElement(G);
                SecpFieldMath.subtract(t3, X3Element.values, Y3Element.values);
                // Y3 = (t3 − X3)·t2 is added to the wide S1·G product, then reduced once into Y3.
                SecpFieldMath.multiplyAddAssign(Y3Element.values, t2, tt1);
                SecpFieldMath.reduce(tt1, Y3Element.values);
                // Z3 = R·Z1·Z2, skipping any factor that is one.
                SecpFieldElement Z3Element = new SecpFieldElement(R);
                if (!Z1IsOne) {
                    SecpFieldMath.multiply(Z3Element.values, Z1.values, Z3Element.values);
                }

                if (!Z2IsOne) {
                    SecpFieldMath.multiply(Z3Element.values, Z2.values, Z3Element.values);
                }

                ECFieldElement[] zs = new ECFieldElement[]{Z3Element};
                return new ProjectiveFieldPoint(curve, X3Element, Y3Element, zs);
            }
        }
    }
}
