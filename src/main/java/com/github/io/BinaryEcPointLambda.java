/*
 * Point on a binary-field curve, stored as X, a lambda value L and one Z coordinate; getAffineY
 * rebuilds y as (L + X)·X, divided by Z when Z is not one. add, twice and the combined addSafe
 * work on these coordinates directly and lean on each other: add doubles equal points through
 * twice, and addSafe falls back to twice().add when its fast formula does not apply. The point
 * with X zero is treated apart in each operation, because getAffineY returns its L unchanged as y,
 * and the code builds it with L set to √b.
 */
package com.github.io;

public class BinaryEcPointLambda extends ECPoint2.AbstractECPoint {


    BinaryEcPointLambda(ECCurve curve, ECFieldElement x, ECFieldElement y) {
        super(curve, x, y);
    }

    BinaryEcPointLambda(ECCurve curve, ECFieldElement x, ECFieldElement y, ECFieldElement[] zs) {
        super(curve, x, y, zs);
    }

    @Override
    public ECPoint2 negate() {
        // Negation maps (x, y) to (x, x + y), which raises λ = x + y/x by one; in Z-scaled form
        // that is L + Z. A point with X zero is its own negative and is returned unchanged.
        if (!isInfinity()) {
            ECFieldElement X = x;
            if (!X.isZero()) {
                ECFieldElement Y = y, Z = zs[0];

                return new BinaryEcPointLambda(curve, X, Y.add(Z), new ECFieldElement[]{Z});
            }
        }
        return this;
    }

    @Override
    public ECPoint2 twice() {
        if (isInfinity())
            return this;

        ECCurve curve = getCurve();

        ECFieldElement X1 = x;
        // A point with x zero is its own negative, so doubling it gives the point at infinity.
        if (X1.isZero())
            return curve.getInfinity();

        ECFieldElement L1 = y, Z1 = zs[0];

        boolean Z1IsOne = Z1.isOne();
        ECFieldElement L1Z1 = Z1IsOne ? L1 : L1.multiply(Z1);
        ECFieldElement Z1Sq = Z1IsOne ? Z1 : Z1.square();
        ECFieldElement a = curve.getA();
        ECFieldElement aZ1Sq = !Z1IsOne ? a.multiply(Z1Sq) : a;
        // T is the numerator of the doubled point's X. When T is zero, the result is the point
        // with x zero, built directly with y = √b.
        ECFieldElement T = L1.square().add(L1Z1).add(aZ1Sq);

        if (T.isZero())
            return new BinaryEcPointLambda(curve, T, curve.getB().sqrt());

        ECFieldElement X3 = T.square();
        ECFieldElement Z3 = Z1IsOne ? T : T.multiply(Z1Sq);

        ECFieldElement X1Z1 = !Z1IsOne ? X1.multiply(Z1) : X1;

        ECFieldElement L3 = X1Z1.squarePlusProduct(T, L1Z1).add(X3).add(Z3);

        return new BinaryEcPointLambda(curve, X3, L3, new ECFieldElement[]{Z3});
    }

    @Override
    public ECPoint2 addSafe(ECPoint2 ll) {
        if (isInfinity()) {
            // addSafe returns twice this point plus ll. With this at infinity that is ll, with ll
            // at infinity it is just twice(), and with X1 zero twice() is infinity, so the sum is
            // ll.
            return ll;
        }
        if (ll.isInfinity()) {
            return twice();
        }

        ECCurve curve = getCurve();

        ECFieldElement X1 = x;
        if (X1.isZero()) {
            return ll;
        }

        ECFieldElement X2 = ll.getRawXCoord();
        ECFieldElement Z2 = ll.getZCoord(0);

        // The single-pass formula needs ll with Z one and nonzero X; any other ll goes through
        // twice().add(ll) at the end.
        if (!X2.isZero() && Z2.isOne()) {
            ECFieldElement L1 = y, Z1 = zs[0];

            ECFieldElement L2 = ll.getRawYCoord();
            ECFieldElement X1Sq = X1.square();
            ECFieldElement L1Sq = L1.square();
            ECFieldElement Z1Sq = Z1.square();
            ECFieldElement L1Z1 = L1.multiply(Z1);

            ECFieldElement T = curve.getA().multiply(Z1Sq).add(L1Sq).add(L1Z1);
            ECFieldElement L2plus1 = L2.addOne();
            ECFieldElement A = curve.getA().add(L2plus1).multiply(Z1Sq).add(L1Sq).multiplyPlusProduct(T, X1Sq, Z1Sq);
            ECFieldElement X2Z1Sq = X2.multiply(Z1Sq);
            ECFieldElement B = X2Z1Sq.add(T).square();

            // As in add, B zero means 2·this and ll share an x. If A is zero too they coincide and
            // the result is ll doubled; otherwise they cancel to infinity.
            if (B.isZero()) {
                if (A.isZero()) {
                    return ll.twice();
                }

                return curve.getInfinity();
            }

            if (A.isZero()) {
                return new BinaryEcPointLambda(curve, A, curve.getB().sqrt());
            }

            ECFieldElement X3 = A.square().multiply(X2Z1Sq);
            ECFieldElement Z3 = A.multiply(B).multiply(Z1Sq);
            ECFieldElement L3 = A.add(B).square().multiplyPlusProduct(T, L2plus1, Z3);

            return new BinaryEcPointLambda(curve, X3, L3, new ECFieldElement[]{Z3});
        }

        return twice().add(ll);
    }

    @Override
    public ECPoint2 add(ECPoint2 ll) {
        if (isInfinity())
            return ll;
        if (ll.isInfinity())
            return this;

        ECCurve curve = getCurve();

        ECFieldElement X1 = x;
        ECFieldElement X2 = ll.getRawXCoord();

        // With X1 zero and X2 nonzero the operands are swapped, so the affine branch below, which
        // expects the x-zero point as ll, handles the sum.
        if (X1.isZero()) {
            if (X2.isZero()) {
                return curve.getInfinity();
            }

            return ll.add(this);
        }

        ECFieldElement L1 = y;
        ECFieldElement Z1 = zs[0];
        ECFieldElement L2 = ll.getRawYCoord();
        ECFieldElement Z2 = ll.getZCoord(0);


        boolean Z1IsOne = Z1.isOne();
        ECFieldElement X2Z1 = X2;
        ECFieldElement L2Z1 = L2;
        if (!Z1IsOne) {
            X2Z1 = X2Z1.multiply(Z1);
            L2Z1 = L2Z1.multiply(Z1);
        }

        boolean Z2IsOne = Z2.isOne();
        ECFieldElement X1Z2 = X1;
        ECFieldElement L1Z2 = L1;
        if (!Z2IsOne) {
            X1Z2 = X1Z2.multiply(Z2);
            L1Z2 = L1Z2.multiply(Z2);
        }

        ECFieldElement A = L1Z2.add(L2Z1);
        ECFieldElement B = X1Z2.add(X2Z1);

        // B zero means equal affine x. If A is also zero the lambdas match as well, so the points
        // are equal and are doubled; otherwise ll is the negative of this and the sum is infinity.
        if (B.isZero()) {
            if (A.isZero()) {
                return twice();
            }

            return curve.getInfinity();
        }

        ECFieldElement X3, L3, Z3;
        // Adding the x-zero point uses affine formulas on the normalized this: slope L = (y1 +
        // y2)/x1 and x3 = L² + L + x1 + a, with the result's Z taken from Utils.ONE.
        if (X2.isZero()) {
            ECPoint2 point = normalize();
            ECFieldElement X = point.getXCoord();
            ECFieldElement Y = point.getAffineY();

            ECFieldElement L = Y.add(L2).divide(X);
            X3 = L.square().add(L).add(X).add(curve.getA());

            if (X3.isZero()) {
                return new BinaryEcPointLambda(curve, X3, curve.getB().sqrt());
            }

            L3 = L.multiply(X.add(X3)).add(X3).add(Y).divide(X3).add(X3);
            Z3 = curve.fromBigInteger(Utils.ONE);

        } else {
            ECFieldElement t1 = B.square();
            ECFieldElement t2 = A.multiply(X1Z2);
            ECFieldElement t3 = A.multiply(X2Z1);
            X3 = t2.multiply(t3);

            if (X3.isZero()) {
                return new BinaryEcPointLambda(curve, X3, curve.getB().sqrt());
            }

            ECFieldElement t4 = A.multiply(t1);
            if (!Z2IsOne) {
                t4 = t4.multiply(Z2);
            }

            L3 = t3.add(t1).squarePlusProduct(t4, L1.add(Z1));

            Z3 = !Z1IsOne ? t4.multiply(Z1) : t4;
        }

        return new BinaryEcPointLambda(curve, X3, L3, new ECFieldElement[]{Z3});
    }

    @Override
    protected ECPoint2 copy() {
        return new BinaryEcPointLambda(null, getNormalizedX(), getNormalizedY());
    }

    @Override
    protected boolean checkCoordinates() {
        ECFieldElement X = getRawXCoord();
        if (X.isZero()) {
            return false;
        }

        // Accepts only a nonzero X whose lowest bit differs from the lowest bit of L.
        return getRawYCoord().testBitZero() != X.testBitZero();
    }

    @Override
    public ECFieldElement getAffineY() {
        ECFieldElement X = x, L = y;

        if (isInfinity() || X.isZero()) {
            return L;
        }

        ECFieldElement y = L.add(X).multiply(X);

        ECFieldElement Z = zs[0];
        if (!Z.isOne()) {
            y = y.divide(Z);
        }

        return y;
    }
}
