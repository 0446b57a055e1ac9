/*
 * Implements point doubling and addition for an elliptic curve point kept as an x and y coordinate
 * plus one extra coordinate in zs[0], which acts as a shared denominator. Coordinates are combined
 * only through ECFieldElement operations, and every difference is written with add. A zero x
 * coordinate is treated as a special point and gets its own early branches in each method.
 * addPoint and addMixed fall back on doublePoint when both inputs are the same point. When one
 * input has a zero x, addPoint switches to an affine formula built from normalize().
 */
package com.github.io;

public class ECPointJacobian extends ECPoint2.AbstractECPoint
{
    /**
     * Builds a point with no zs array given here; what z the super class assumes is decided there.
     */
    ECPointJacobian(
            ECCurve curve,
            ECFieldElement x,
            ECFieldElement y)
    {
        super(curve, x, y);
    }
    @Override
    public ECPoint2 normalizeCoords() {
        // Infinity and zero-x points are returned unchanged, so zs[0] is read only for ordinary
        // points.
        if (this.isInfinity()) {
            return this;
        } else {
            ECFieldElement X1 = this.x;
            if (X1.isZero()) {
                return this;
            } else {
                ECFieldElement Y1 = this.y;
                ECFieldElement Z1 = this.zs[0];
                return new ECPointJacobian(this.curve, X1, Y1.add(Z1), new ECFieldElement[]{Z1});
            }
        }
    }
    @Override
    public ECPoint2 doublePoint() {
        if (this.isInfinity()) {
            return this;
        } else {
            ECCurve curve = this.getCurve();
            ECFieldElement X1 = this.x;
            if (X1.isZero()) {
                // Doubling a point whose x is zero gives the point at infinity.
                return curve.getInfinity();
            } else {
                ECFieldElement Y1 = this.y;
                ECFieldElement Z1 = this.zs[0];
                // When Z1 is one, each multiplication by Z1 or Z1² is skipped and the input
                // element is reused, which saves field multiplications without changing the
                // result.
                boolean Z1IsOne = Z1.isOne();
                ECFieldElement Y1Squared = Z1IsOne ? Y1 : Y1.multiply(Z1);
                ECFieldElement T = Z1IsOne ? Z1 : Z1.square();
                ECFieldElement a4 = curve.getA();
                ECFieldElement a4Neg = Z1IsOne ? a4 : a4.multiply(T);
                ECFieldElement bx2 = Y1.square().add(Y1Squared).add(a4Neg);
                // A zero bx2 makes the double the point with x zero and y one, built with the
                // two-coordinate constructor.
                if (bx2.isZero()) {
                    return new ECPointJacobian(curve, bx2, curve.getField().getOne());
                } else {
                    ECFieldElement b2 = bx2.square();
                    ECFieldElement Y3 = Z1IsOne ? bx2 : bx2.multiply(T);
                    ECFieldElement t1 = Z1IsOne ? X1 : X1.multiply(Z1);
                    t1 = t1.multiplyAdd(bx2, Y1Squared).add(b2);
                    ECFieldElement X3 = t1.add(Y3);
                    // The new x is b2 = bx2², the new y is X3, and Y3 becomes the extra
                    // coordinate.
                    return new ECPointJacobian(curve, b2, X3, new ECFieldElement[]{Y3});
                }
            }
        }
    }
    @Override
    public ECPoint2 addMixed(ECPoint2 b) {
        if (this.isInfinity()) {
            return b;
        } else if (b.isInfinity()) {
            return this.doublePoint();
        } else {
            ECCurve curve = this.getCurve();
            ECFieldElement X1 = this.x;
            if (X1.isZero()) {
                return b;
            } else {
                ECFieldElement X2 = b.getXCoord();
                ECFieldElement Z2 = b.getZCoord(0);
                if (!X2.isZero() && Z2.isOne()) {
                    ECFieldElement Y1 = this.y;
                    ECFieldElement Z1 = this.zs[0];
                    ECFieldElement Y2 = b.getYCoord();
                    ECFieldElement X1Sq = X1.square();
                    ECFieldElement Y1Sq = Y1.square();
                    ECFieldElement Z1Sq = Z1.square();
                    ECFieldElement Y1Z1 = Y1.multiply(Z1);
                    ECFieldElement T = curve.getA().multiply(Z1Sq).add(Y1Sq).add(Y1Z1);
                    ECFieldElement Y2Plus1 = Y2.addOne();
                    ECFieldElement A = curve.getA().add(Y2Plus1).multiply(Z1Sq).add(Y1Sq).multiplyMinusProduct(T, X1Sq, Z1Sq);
                    ECFieldElement X2Z1Sq = X2.multiply(Z1Sq);
                    ECFieldElement B = X2Z1Sq.add(T).square();
                    // B is zero when the x values match once scaled by Z1². A zero A as well means
                    // the points are equal, so b is doubled. Otherwise they are opposite and the
                    // sum is infinity.
                    if (B.isZero()) {
                        if (A.isZero()) {
                            return b.doublePoint();
                        } else {
                            return curve.getInfinity();
                        }
                    } else if (A.isZero()) {
                        return new ECPointJacobian(curve, A, curve.getField().getOne());
                    } else {
                        ECFieldElement X3 = A.square().multiply(X2Z1Sq);
                        ECFieldElement Z3 = A.multiply(B).multiply(Z1Sq);
                        ECFieldElement Y3 = A.add(B).square().multiplyMinusProduct(T, Y2Plus1, Z3);
                        return new ECPointJacobian(curve, X3, Y3, new ECFieldElement[]{Z3});

                    }
                } else {
                    return this.doublePoint().addPoint(b);
                }
            }
        }
    }
    @Override
    public ECPoint2 addPoint(ECPoint2 b) {
        if (this.isInfinity()) {
            return b;
        } else if (b.isInfinity()) {
            return this;
        } else {
            ECCurve curve = this.getCurve();
            ECFieldElement X1 = this.x;
            ECFieldElement X2 = b.getXCoord();
            if (X1.isZero()) {
                return X2.isZero() ? curve.getInfinity() : b.addPoint(this);
            } else {
                ECFieldElement Y1 = this.y;
                ECFieldElement Z1 = this.zs[0];
                ECFieldElement Y2 = b.getYCoord();
                ECFieldElement Z2 = b.getZCoord(0);
                boolean Z1IsOne = Z1.isOne();
                // Each side's coordinates are scaled by the other's extra coordinate so they can
                // be compared over a common denominator. Z1 or Z2 equal to one skips that scaling.
                ECFieldElement X2Z1 = X2;
                ECFieldElement Y2Z1 = Y2;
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

                ECFieldElement B = Y1Z2.add(Y2Z1);
                ECFieldElement A = X1Z2.add(X2Z1);
                // A is zero exactly when the scaled x values agree. The points are then either
                // equal, which doubles, or opposite, which gives infinity.
                if (A.isZero()) {
                    return B.isZero() ? this.doublePoint() : curve.getInfinity();
                } else {
                    ECFieldElement X3;
                    ECFieldElement Y3;
                    ECFieldElement Z3;
                    if (X2.isZero()) {
                        // The other point has a zero x coordinate: work from this point's affine form
                        ECPoint2 p = this.normalize();
                        ECFieldElement X1Affine = p.getAffineX();
                        ECFieldElement Y1Affine = p.getAffineY();
                        ECFieldElement L = Y1Affine.add(Y2).divide(X1Affine);
                        X3 = L.square().add(L).add(X1Affine).add(curve.getA());
                        if (X3.isZero()) {
                            // A sum with zero x is built with y one and no explicit zs.
                            return new ECPointJacobian(curve, X3, curve.getField().getOne());
                        }
                        Y3 = L.multiply(X1Affine.add(X3)).add(X3).add(Y1Affine).divide(X3).add(X3);
                        // The affine result takes an extra coordinate of one, which later calls
                        // can use to skip multiplications.
                        Z3 = curve.fromBigInteger(CurveConstants.ONE);
                    } else {
                        ECFieldElement ASq = A.square();
                        ECFieldElement BX1 = B.multiply(X1Z2);
                        ECFieldElement BX2 = B.multiply(X2Z1);
                        X3 = BX1.multiply(BX2);
                        if (X3.isZero()) {
                            return new ECPointJacobian(curve, X3, curve.getField().getOne());
                        }
                        ECFieldElement BASq = B.multiply(ASq);
                        // The Z2 and Z1 factors are applied only when they differ from one, so Z3
                        // ends up as B·A²·Z2·Z1.
                        if (!Z2IsOne) {
                            BASq = BASq.multiply(Z2);
                        }
                        Y3 = BX2.add(ASq).multiplyAdd(BASq, Y1.add(Z1));
                        Z3 = !Z1IsOne ? BASq.multiply(Z1) : BASq;
                    }
                    return new ECPointJacobian(curve, X3, Y3, new ECFieldElement[]{Z3});
                }
            }
        }
    }

    @Override
    protected ECPoint2 copyPoint() {
        // The copy gets a null curve and only the raw x and y. zs is not passed on, so the copy
        // uses whatever default the two-coordinate constructor sets.
        return new ECPointJacobian(null, this.getRawXCoord(), this.getRawYCoord());
    }

    @Override
    protected boolean hasMismatchedSign() {
        ECFieldElement X = this.getXCoord();
        // For a zero x the method always answers false. Otherwise it compares the lowest bit of y
        // with that of x.
        return X.isZero() ? false : this.getYCoord().testBitZero() != X.testBitZero();
    }

    @Override
    public ECFieldElement getAffineY() {
        ECFieldElement X = this.x, Y = this.y;
        if (this.isInfinity() || X.isZero()) {
            return Y;
        }

        // Recovers y as (Y + X)·X, divided by zs[0] unless that coordinate is one. Infinity and
        // zero-x points return their stored y directly.
        ECFieldElement t = Y.add(X).multiply(X);
        ECFieldElement Z = this.zs[0];
        if (!Z.isOne()) {
            t = t.divide(Z);
        }

        return t;
    }

    /**
     * Takes the extra coordinates explicitly. Every arithmetic result above passes a one-element
     * array holding its new extra coordinate.
     */
    ECPointJacobian(
            ECCurve curve,
            ECFieldElement x,
            ECFieldElement y,
            ECFieldElement[] zs)
    {
        super(curve, x, y, zs);
    }
}
