/*
 * Implements point negation, doubling, tripling and addition on a curve whose coordinates are
 * SecP256R1 field elements. Points are in Jacobian form, where the affine point is (X/Z², Y/Z³)
 * and Z is held in zs[0]. Doubling and addition work on raw int arrays through SecP256R1Field and
 * reuse scratch arrays across steps, so the order of steps decides which intermediate values are
 * still intact. Every operand must hold SecP256R1FieldElement coordinates, or the casts fail.
 */
package com.github.io;

public class ProjectiveCurvePoint extends ECPoint2.AbstractECPoint2 {
    ProjectiveCurvePoint(ECCurve curve, ECFieldElement x, ECFieldElement y) {
        super(curve, x, y);
    }

    ProjectiveCurvePoint(ECCurve curve, ECFieldElement x, ECFieldElement y, ECFieldElement[] zs2) {
        super(curve, x, y, zs2);
    }

    @Override
    public ECPoint2 negate() {
        if (isInfinity()) {
            return this;
        }
        // Only Y changes sign; X and Z are shared with this point.
        return new ProjectiveCurvePoint(this.curve, this.x, this.y.negate(), this.zs);
    }

    @Override
    public ECPoint2 threeTimes() {
        // A point with Y zero doubles to infinity, so three times that point is the point itself.
        if (isInfinity() || this.y.isZero()) {
            return this;
        }
        return twice().add(this);
    }

    @Override
    public ECPoint2 twice() {
        if (isInfinity()) {
            return this;
        }
        ECCurve c = getCurve();
        SecP256R1FieldElement Y1 = (SecP256R1FieldElement) this.y;
        // Y zero means the tangent is vertical, so the double is the point at infinity.
        if (Y1.isZero()) {
            return c.getInfinity();
        }
        SecP256R1FieldElement X1 = (SecP256R1FieldElement) this.x;
        SecP256R1FieldElement Z1 = (SecP256R1FieldElement) this.zs[0];
        int[] tt1 = Sect239Ops.create();
        int[] t2 = Sect239Ops.create();
        int[] t3 = Sect239Ops.create();
        SecP256R1Field.square(Y1.x, t3);
        int[] t4 = Sect239Ops.create();
        SecP256R1Field.square(t3, t4);
        boolean Z1IsOne = Z1.isOne();
        int[] Z1Squared = Z1.x;
        if (!Z1IsOne) {
            Z1Squared = t2;
            SecP256R1Field.square(Z1.x, t2);
        }
        // Computes M = 3·(X − Z²)·(X + Z²) = 3·X² − 3·Z⁴ into t2, which is the doubling slope
        // numerator when the curve's a is −3.
        SecP256R1Field.subtract(X1.x, Z1Squared, tt1);
        SecP256R1Field.add(X1.x, Z1Squared, t2);
        SecP256R1Field.multiply(t2, tt1, t2);
        SecP256R1Field.reduce32(Sect239Ops.addWithCarry(t2, t2, t2), t2);
        // S = 4·X·Y² goes into t3 and 8·Y⁴ goes into tt1; tt1 must be read from t4 before X3 takes
        // t4 as its storage.
        SecP256R1Field.multiply(t3, X1.x, t3);
        SecP256R1Field.reduce32(Nat3202.shiftUpBits(8, t3, 2, 0), t3);
        SecP256R1Field.reduce32(Nat3202.shiftUpBitsAdd(8, t4, 3, 0, tt1), tt1);
        SecP256R1FieldElement X3 = new SecP256R1FieldElement(t4);
        // X3 = M² − 2·S; then Y3 = M·(S − X3) − 8·Y⁴ reuses t3, and Z3 = 2·Y·Z goes into tt1.
        SecP256R1Field.square(t2, X3.x);
        SecP256R1Field.subtract(X3.x, t3, X3.x);
        SecP256R1Field.subtract(X3.x, t3, X3.x);
        SecP256R1FieldElement Y3 = new SecP256R1FieldElement(t3);
        SecP256R1Field.subtract(t3, X3.x, Y3.x);
        SecP256R1Field.multiply(Y3.x, t2, Y3.x);
        SecP256R1Field.subtract(Y3.x, tt1, Y3.x);
        SecP256R1FieldElement Z3 = new SecP256R1FieldElement(tt1);
        SecP256R1Field.twice(Y1.x, Z3.x);
        if (!Z1IsOne) {
            SecP256R1Field.multiply(Z3.x, Z1.x, Z3.x);
        }
        return new ProjectiveCurvePoint(c, X3, Y3, new ECFieldElement[]{Z3});
    }

    @Override
    public ECPoint2 twicePlus(ECPoint2 b) {
        // This is an identity check only; an equal but distinct point takes the general path,
        // where add's zero-difference test doubles it.
        if (this == b) {
            return threeTimes();
        }
        if (isInfinity()) {
            return b;
        }
        if (b.isInfinity()) {
            return twice();
        }
        if (this.y.isZero()) {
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
        SecP256R1FieldElement X1 = (SecP256R1FieldElement) this.x;
        SecP256R1FieldElement Y1 = (SecP256R1FieldElement) this.y;
        SecP256R1FieldElement X2 = (SecP256R1FieldElement) b.getXCoord();
        SecP256R1FieldElement Y2 = (SecP256R1FieldElement) b.getYCoord();
        SecP256R1FieldElement Z1 = (SecP256R1FieldElement) this.zs[0];
        SecP256R1FieldElement Z2 = (SecP256R1FieldElement) b.getZCoord(0);
        int[] tt1 = Sect239Ops.createExt();
        int[] t2 = Sect239Ops.create();
        int[] t3 = Sect239Ops.create();
        int[] t4 = Sect239Ops.create();
        boolean Z1IsOne = Z1.isOne();
        int[] U2;
        int[] S2;
        // With Z1 = 1, the other point's X and Y serve directly as U2 and S2; otherwise U2 =
        // X2·Z1² and S2 = Y2·Z1³.
        if (Z1IsOne) {
            U2 = X2.x;
            S2 = Y2.x;
        } else {
            SecP256R1Field.square(Z1.x, t3);
            SecP256R1Field.multiply(t3, X2.x, t2);
            SecP256R1Field.multiply(t3, Z1.x, t3);
            SecP256R1Field.multiply(t3, Y2.x, t3);
            U2 = t2;
            S2 = t3;
        }
        boolean Z2IsOne = Z2.isOne();
        int[] U1;
        int[] S1;
        // Likewise U1 = X1·Z2² and S1 = Y1·Z2³, which may then live in tt1 and t4.
        if (Z2IsOne) {
            U1 = X1.x;
            S1 = Y1.x;
        } else {
            SecP256R1Field.square(Z2.x, t4);
            SecP256R1Field.multiply(t4, X1.x, tt1);
            SecP256R1Field.multiply(t4, Z2.x, t4);
            SecP256R1Field.multiply(t4, Y1.x, t4);
            U1 = tt1;
            S1 = t4;
        }
        int[] h = Sect239Ops.create();
        SecP256R1Field.subtract(U1, U2, h);
        // R = S1 − S2 overwrites t2, which may hold U2, so H = U1 − U2 has to be taken first.
        SecP256R1Field.subtract(S1, S2, t2);
        // Equal x coordinates: the same point doubles, the opposite point gives infinity
        if (Sect239Ops.isZero(h)) {
            if (Sect239Ops.isZero(t2)) {
                return twice();
            }
            return curve.getInfinity();
        }
        SecP256R1Field.square(h, t3);
        int[] g = Sect239Ops.create();
        SecP256R1Field.multiply(t3, h, g);
        // V = U1·H² replaces H² in t3; this step reads U1 before tt1 is overwritten in the next
        // steps.
        SecP256R1Field.multiply(t3, U1, t3);
        SecP256R1Field.negate(g, g);
        // tt1 comes from createExt and collects −S1·H³ unreduced; multiplyAddToExt later adds R·(V
        // − X3), and one reduce then gives Y3. Meanwhile g becomes 2·V − H³.
        Sect239Ops.multiplyInto(S1, g, tt1);
        SecP256R1Field.reduce32(Sect239Ops.addWithCarry(t3, t3, g), g);
        SecP256R1FieldElement X3 = new SecP256R1FieldElement(t4);
        // X3 = R² − g = R² + H³ − 2·V, stored in t4 once S1 there has been used.
        SecP256R1Field.square(t2, X3.x);
        SecP256R1Field.subtract(X3.x, g, X3.x);
        SecP256R1FieldElement Y3 = new SecP256R1FieldElement(g);
        SecP256R1Field.subtract(t3, X3.x, Y3.x);
        SecP256R1Field.multiplyAddToExt(Y3.x, t2, tt1);
        SecP256R1Field.reduce(tt1, Y3.x);
        // Z3 = H·Z1·Z2, skipping each factor that is one.
        SecP256R1FieldElement Z3 = new SecP256R1FieldElement(h);
        if (!Z1IsOne) {
            SecP256R1Field.multiply(Z3.x, Z1.x, Z3.x);
        }
        if (!Z2IsOne) {
            SecP256R1Field.multiply(Z3.x, Z2.x, Z3.x);
        }
        ECFieldElement[] zs2 = new ECFieldElement[1];
        zs2[0] = Z3;
        return new ProjectiveCurvePoint(curve, X3, Y3, zs2);
    }

    @Override
    protected ECPoint2 detach() {
        // Keeps the raw coordinates without a curve.
        return new ProjectiveCurvePoint(null, getRawXCoord(), getRawYCoord());
    }
}
