/*
 * Doubles, adds, negates and compresses curve points whose coordinates are kept as x, a second
 * value y and one projective z in zs[0]. The stored y is not the affine y-coordinate: getYCoord
 * rebuilds that as (y + x)·x, divided by z when z is not one. Negation and every subtraction are
 * written with add, as in a field of characteristic two. Points with x equal to zero are handled
 * apart: negate returns them unchanged, twice sends them to infinity, and any result that lands on
 * x = 0 is built as (0, curve b) with no z array. add and twicePlus both call twice, and twicePlus
 * falls back to twice().add(b) unless b has z equal to one.
 */
package com.github.io;

public class BinaryFieldPoint2 extends ECPoint2.AbstractECPoint {

    BinaryFieldPoint2(ECCurve curve, ECFieldElement x, ECFieldElement y) {
        super(curve, x, y);
    }

    BinaryFieldPoint2(ECCurve curve, ECFieldElement x, ECFieldElement y, ECFieldElement[] zs) {
        super(curve, x, y, zs);
    }

    @Override
    protected ECPoint2 detach() {
        // Keeps only the raw x and y and drops the curve link; the z array is not passed on.
        return new BinaryFieldPoint2(null, this.getRawXCoord(), this.getRawYCoord());
    }

    @Override
    public ECPoint2 negate() {
        // For a finite point with x ≠ 0 the opposite point has y + z in place of y, with the same
        // x and z; x = 0 points and infinity are returned as they are.
        if (!this.isInfinity()) {
            ECFieldElement x = this.x;
            if (!x.isZero()) {
                ECFieldElement y = this.y;
                ECFieldElement z = this.zs[0];
                return new BinaryFieldPoint2(this.curve, x, y.add(z), new ECFieldElement[]{z});
            }
        }
        return this;
    }

    @Override
    public ECPoint2 twice() {
        if (this.isInfinity()) {
            return this;
        } else {
            ECCurve curve = this.getCurve();
            ECFieldElement X1 = this.x;
            if (X1.isZero()) {
                return curve.getInfinity();
            } else {
                ECFieldElement Y1 = this.y;
                ECFieldElement Z1 = this.zs[0];
                // With z = 1 every power of z is z itself, so the branches below reuse Z1 and skip
                // the squarings and multiplications by it.
                boolean Z1IsOne = Z1.isOne();
                ECFieldElement Z1Squared = Z1IsOne ? Z1 : Z1.square();
                ECFieldElement T;
                if (Z1IsOne) {
                    // T = Y1² + Y1·Z1, written here for Z1 = 1. T decides the x = 0 case and also
                    // scales the new z.
                    T = Y1.square().add(Y1);
                } else {
                    T = Y1.add(Z1).multiply(Y1);
                }

                // A zero T means the doubled point has x = 0, so it is returned in the (0, b)
                // form.
                if (T.isZero()) {
                    return new BinaryFieldPoint2(curve, T, curve.getB());
                } else {
                    // X3 = T², and Z3 = T·Z1², which is just T when Z1 = 1.
                    ECFieldElement X3 = T.square();
                    ECFieldElement Z3;
                    if (Z1IsOne) {
                        Z3 = T;
                    } else {
                        Z3 = T.multiply(Z1Squared);
                    }

                    ECFieldElement A = Y1.add(X1).square();
                    ECFieldElement Z1Fourth = !Z1IsOne ? Z1Squared.square() : Z1;
                    // Y3 = (A + T + Z1²)·A + Z1⁴ + X3 + Z3 with A = (Y1 + X1)². For example, with
                    // Z1 = 1 this reduces to (A + T + 1)·A + 1 + X3 + T.
                    ECFieldElement Y3 = A.add(T).add(Z1Squared).multiply(A).add(Z1Fourth).add(X3).add(Z3);
                    return new BinaryFieldPoint2(curve, X3, Y3, new ECFieldElement[]{Z3});
                }
            }
        }
    }

    @Override
    public ECPoint2 twicePlus(ECPoint2 b) {
        if (this.isInfinity()) {
            return b;
        } else if (b.isInfinity()) {
            return this.twice();
        } else {
            ECCurve curve = this.getCurve();
            ECFieldElement X1 = this.x;
            // x = 0 makes 2·this infinity, so the sum is b.
            if (X1.isZero()) {
                return b;
            }
            ECFieldElement X2 = b.getAffineXCoord();
            ECFieldElement Z2 = b.getZCoord(0);
            // The combined formula runs only for b with nonzero x and z equal to one. Any other b
            // takes the twice().add(b) path at the end.
            if (!X2.isZero() && Z2.isOne()) {
                ECFieldElement Y1 = this.y;
                ECFieldElement Z1 = this.zs[0];
                ECFieldElement Y2 = b.getAffineYCoord();
                ECFieldElement X1Squared = X1.square();
                ECFieldElement Y1Squared = Y1.square();
                ECFieldElement Z1Squared = Z1.square();
                ECFieldElement L1 = Y1.multiply(Z1);
                ECFieldElement T = Y1Squared.add(L1);
                // Y2 + Z2, which here is Y2 + 1 because Z2 is one.
                ECFieldElement Y2Inverse = Y2.add(Z2);
                ECFieldElement L2PlusOne = Y2Inverse.multiply(Z1Squared).add(Y1Squared).multiplyPlusProduct(T, X1Squared, Z1Squared);
                ECFieldElement X2Z1Squared = X2.multiply(Z1Squared);
                ECFieldElement T2 = X2Z1Squared.add(T).square();
                // A zero T2 means 2·this and b share x. If L2PlusOne is also zero they are the
                // same point and the result is 2·b; otherwise they are opposite and the sum is
                // infinity.
                if (T2.isZero()) {
                    if (L2PlusOne.isZero()) {
                        return b.twice();
                    }
                    return curve.getInfinity();
                } else if (L2PlusOne.isZero()) {
                    return new BinaryFieldPoint2(curve, L2PlusOne, curve.getB());
                } else {
                    // X3 = L2PlusOne²·X2·Z1², Z3 = L2PlusOne·T2·Z1², and Y3 mixes T and Y2 + 1
                    // into one multiplyPlusProduct step.
                    ECFieldElement X3 = L2PlusOne.square().multiply(X2Z1Squared);
                    ECFieldElement Z3 = L2PlusOne.multiply(T2).multiply(Z1Squared);
                    ECFieldElement Y3 = L2PlusOne.add(T2).square().multiplyPlusProduct(T, Y2Inverse, Z3);
                    return new BinaryFieldPoint2(curve, X3, Y3, new ECFieldElement[]{Z3});
                }
            }
            return this.twice().add(b);
        }
    }

    @Override
    public ECFieldElement getYCoord() {
        ECFieldElement X = this.x;
        ECFieldElement Y = this.y;
        if (!this.isInfinity() && !X.isZero()) {
            ECFieldElement L = Y.add(X).multiply(X);
            ECFieldElement Z = this.zs[0];
            // The division is skipped for z = 1, so a normalized point costs one multiplication
            // here.
            if (!Z.isOne()) {
                L = L.divide(Z);
            }

            return L;
        } else {
            return Y;
        }
    }

    @Override
    protected boolean getCompressionYTilde() {
        ECFieldElement X = this.getAffineXCoord();
        // Points with x = 0 always compress with a false bit. Otherwise the bit is whether the
        // lowest bits of affine y and affine x differ.
        if (X.isZero()) {
            return false;
        } else {
            ECFieldElement Y = this.getAffineYCoord();
            return Y.toBigInteger().testBit(0) != X.toBigInteger().testBit(0);
        }
    }

    @Override
    public ECPoint2 add(ECPoint2 b) {
        if (this.isInfinity()) {
            return b;
        } else if (b.isInfinity()) {
            return this;
        } else {
            ECCurve curve = this.getCurve();
            ECFieldElement X1 = this.x;
            ECFieldElement X2 = b.getAffineXCoord();
            // If this point has x = 0: a second x = 0 point gives infinity, and any other b is
            // swapped in front so the code below runs with a nonzero x on this side.
            if (X1.isZero()) {
                if (X2.isZero()) {
                    return curve.getInfinity();
                } else {
                    return b.add(this);
                }
            } else {
                ECFieldElement Y1 = this.y;
                ECFieldElement Z1 = this.zs[0];
                ECFieldElement Y2 = b.getAffineYCoord();
                ECFieldElement Z2 = b.getZCoord(0);
                boolean Z1IsOne = Z1.isOne();
                ECFieldElement X2Z1 = X2;
                ECFieldElement Y2Z1 = Y2;
                // Each point's coordinates are multiplied by the other's z so both can be compared
                // on a common scale without division.
                if (!Z1IsOne) {
                    X2Z1 = X2.multiply(Z1);
                    Y2Z1 = Y2.multiply(Z1);
                }

                boolean Z2IsOne = Z2.isOne();
                ECFieldElement X1Z2 = X1;
                ECFieldElement Y1Z2 = Y1;
                if (!Z2IsOne) {
                    X1Z2 = X1.multiply(Z2);
                    Y1Z2 = Y1.multiply(Z2);
                }

                ECFieldElement A = Y1Z2.add(Y2Z1);
                ECFieldElement B = X1Z2.add(X2Z1);
                // B is zero when the two x values match. Matching y as well means the points are
                // equal and are doubled; otherwise they are opposite and sum to infinity.
                if (B.isZero()) {
                    if (A.isZero()) {
                        return this.twice();
                    } else {
                        return curve.getInfinity();
                    }
                } else {
                    ECFieldElement X3;
                    ECFieldElement Y3;
                    ECFieldElement Z3;
                    // When b has x = 0 the sum is done in affine terms. This point is divided down
                    // to z = 1, the slope L = (y + Y2)/x gives X3 = L² + L + x, and the result's z
                    // is one.
                    if (X2.isZero()) {
                        ECPoint2 S = Z1IsOne ? this : new BinaryFieldPoint2(curve, X1.divide(Z1), Y1.divide(Z1));
                        ECFieldElement X = S.getXCoord();
                        ECFieldElement Y = S.getYCoord();
                        ECFieldElement L = Y.add(Y2).divide(X);
                        X3 = L.square().add(L).add(X);
                        if (X3.isZero()) {
                            return new BinaryFieldPoint2(curve, X3, curve.getB());
                        }
                        Y3 = L.multiply(X.add(X3)).add(X3).add(Y).divide(X3).add(X3);
                        Z3 = curve.fromBigInteger(CurveParams.ONE);
                    } else {
                        // General case: X3 = (A·X1Z2)·(A·X2Z1), and AB2 (times Z2 if not one)
                        // supplies Z3, times Z1 when Z1 is not one.
                        ECFieldElement B2 = B.square();
                        ECFieldElement AX1 = A.multiply(X1Z2);
                        ECFieldElement AX2 = A.multiply(X2Z1);
                        X3 = AX1.multiply(AX2);
                        if (X3.isZero()) {
                            return new BinaryFieldPoint2(curve, X3, curve.getB());
                        }
                        ECFieldElement AB2 = A.multiply(B2);
                        if (!Z2IsOne) {
                            AB2 = AB2.multiply(Z2);
                        }
                        Y3 = AX2.add(B2).square().add(AB2.multiply(Y1.add(Z1)));
                        Z3 = !Z1IsOne ? AB2.multiply(Z1) : AB2;
                    }
                    return new BinaryFieldPoint2(curve, X3, Y3, new ECFieldElement[]{Z3});
                }
            }
        }
    }
}
