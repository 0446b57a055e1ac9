/*
 * Point arithmetic on raw x, y and one z in zs[0], where the stored y differs from what getYCoord
 * returns, since getYCoord combines it with x and z. Each operation checks infinity first, treats
 * a raw x that passes j() as a case of its own, and builds new LambdaProjectivePoint results, some
 * with curve.q().o() as y and no z array. add may swap its operands, and twicePlus uses a combined
 * path only for suitable b.
 */
package com.github.io;

public class LambdaProjectivePoint
        extends ECPoint2.AbstractECPoint {
    LambdaProjectivePoint(ECCurve curve, ECFieldElement x, ECFieldElement y) {
        super(curve, x, y);
    }


    @Override
    public ECPoint2 negate() {
        if (isInfinity()) {
            return this;
        }
        // When X passes j(), this is its own negation; otherwise only y changes, by Y.a(Z), and
        // the same Z goes into a new array.
        ECFieldElement X = x;
        if (X.j()) {
            return this;
        }
        ECFieldElement Y = y;
        ECFieldElement Z = zs[0];
        return new LambdaProjectivePoint(curve, X, Y.a(Z), new ECFieldElement[]{Z});
    }

    @Override
    public ECPoint2 twice() {
        if (isInfinity()) {
            return this;
        }
        ECCurve curve = getCurve();

        ECFieldElement X1 = x;
        // A raw x that passes j() doubles to curve.w().
        if (X1.j()) {
            return curve.w();
        }
        ECFieldElement Y1 = y;
        ECFieldElement Z1 = zs[0];
        boolean Z1IsOne = Z1.i();

        ECFieldElement N = Y1;
        if (!Z1IsOne) {
            N = N.k(Z1);
        }
        // With Z1IsOne the extra products with Z1 are skipped here and for Z3 and X1Z1 below.
        ECFieldElement Z1Squared = Z1IsOne ? Z1 : Z1.p();
        ECFieldElement T = Y1.p().a(N).a(Z1Squared);
        // A T passing j() gives a point built from T with curve.q().o() as y and no z array.
        if (T.j()) {
            return new LambdaProjectivePoint(curve, T, curve.q().o());
        }
        ECFieldElement X3 = T.p();
        ECFieldElement Z3 = Z1IsOne ? T : T.k(Z1Squared);
        ECFieldElement X1Z1 = Z1IsOne ? X1 : X1.k(Z1);
        ECFieldElement Y3 = X1Z1.r(T, N).a(X3).a(Z3);
        return new LambdaProjectivePoint(curve, X3, Y3, new ECFieldElement[]{Z3});
    }

    @Override
    public ECPoint2 twicePlus(ECPoint2 b) {
        if (isInfinity()) {
            return b;
        }
        if (b.isInfinity()) {
            return twice();
        }
        ECCurve curve = getCurve();
        ECFieldElement X1 = x;
        if (X1.j()) {
            return b;
        }
        ECFieldElement X2 = b.getRawXCoord();
        ECFieldElement Z2 = b.getZCoord(0);
        // The combined formula needs a b whose z passes i() and whose x fails j(); other inputs go
        // through twice().add(b).
        if ((X2.j()) || (!Z2.i())) {
            return twice().add(b);
        }
        ECFieldElement Y1 = y;
        ECFieldElement Z1 = zs[0];
        ECFieldElement Y2 = b.getRawYCoord();

        ECFieldElement X1Squared = X1.p();
        ECFieldElement Y1Squared = Y1.p();
        ECFieldElement Z1Squared = Z1.p();
        ECFieldElement T = Y1.k(Z1);

        ECFieldElement W = Z1Squared.a(Y1Squared).a(T);
        ECFieldElement J = Y2.k(Z1Squared).a(Y1Squared).m(W, X1Squared, Z1Squared);

        ECFieldElement t1 = X2.k(Z1Squared);
        ECFieldElement w2 = t1.a(W).p();
        // If w2 passes j(), the result is b.twice() when J passes j() too, else curve.w().
        if (w2.j()) {
            if (J.j()) {
                return b.twice();
            }
            return curve.w();
        }
        if (J.j()) {
            return new LambdaProjectivePoint(curve, J, curve.q().o());
        }
        ECFieldElement X3 = J.p().k(t1);
        ECFieldElement l2l1 = J.k(w2).k(Z1Squared);

        ECFieldElement w3 = J.a(w2).p().m(W, Y2.b(), l2l1);

        return new LambdaProjectivePoint(curve, X3, w3, new ECFieldElement[]{l2l1});
    }


    @Override
    public ECPoint2 add(ECPoint2 b) {
        if (isInfinity()) {
            return b;
        }
        if (b.isInfinity()) {
            return this;
        }
        ECCurve curve = getCurve();
        ECFieldElement X1 = x;
        ECFieldElement X2 = b.getRawXCoord();
        // If this point's raw x passes j(), the result is curve.w() when b's does too; otherwise
        // b.add(this) runs with the roles swapped.
        if (X1.j()) {
            if (X2.j()) {
                return curve.w();
            }
            return b.add(this);
        }
        ECFieldElement Y1 = y;
        ECFieldElement Z1 = zs[0];
        ECFieldElement Y2 = b.getRawYCoord();
        ECFieldElement Z2 = b.getZCoord(0);

        // U2 and S2 scale b's coordinates by Z1, and U1 and S1 scale this point's by Z2, each
        // skipped when its z passes i().
        boolean Z1IsOne = Z1.i();
        ECFieldElement U2 = X2;
        ECFieldElement S2 = Y2;
        if (!Z1IsOne) {
            U2 = U2.k(Z1);
            S2 = S2.k(Z1);
        }
        boolean Z2IsOne = Z2.i();
        ECFieldElement U1 = X1;
        ECFieldElement S1 = Y1;
        if (!Z2IsOne) {
            U1 = U1.k(Z2);
            S1 = S1.k(Z2);
        }
        ECFieldElement A = S1.a(S2);
        ECFieldElement B = U1.a(U2);
        // B passing j() selects twice() when A passes j() as well, and curve.w() otherwise.
        if (B.j()) {
            if (A.j()) {
                return twice();
            }
            return curve.w();
        }
        ECFieldElement X3;
        ECFieldElement Y3;
        ECFieldElement Z3;
        // For a b whose x passes j(), this point is normalized first and the result comes from its
        // affine coordinates, with z set to curve.n(CurveParams.ONE).
        if (X2.j()) {
            ECPoint2 l2l1 = normalize();
            ECFieldElement X1R2 = l2l1.getXCoord();
            ECFieldElement Y1R2 = l2l1.getYCoord();

            ECFieldElement l1 = Y1R2.a(Y2).d(X1R2);
            ECFieldElement w2 = l1.p().a(l1).a(X1R2).b();

            if (w2.j()) {
                return new LambdaProjectivePoint(curve, w2, curve.q().o());
            }
            ECFieldElement l2 = l1.k(X1R2.a(w2)).a(w2).a(Y1R2).d(w2).a(w2);
            X3 = w2;
            Y3 = l2;

            Z3 = curve.n(CurveParams.ONE);
        } else {
            ECFieldElement F = B.p();
            ECFieldElement G = A.k(U1);
            ECFieldElement H = A.k(U2);

            X3 = G.k(H);
            if (X3.j()) {
                return new LambdaProjectivePoint(curve, X3, curve.q().o());
            }
            ECFieldElement l2 = A.k(F);
            // l2 is scaled by Z2, and Z3 later by Z1, each only when that z fails i().
            if (!Z2IsOne) {
                l2 = l2.k(Z2);
            }
            Y3 = H.a(F).r(l2, Y1.a(Z1));

            Z3 = l2;
            if (!Z1IsOne) {
                Z3 = Z3.k(Z1);
            }
        }
        return new LambdaProjectivePoint(curve, X3, Y3, new ECFieldElement[]{Z3});
    }

    @Override
    protected ECPoint2 detach() {
        return new LambdaProjectivePoint(null, getAffineXCoord(), getAffineYCoord());
    }

    @Override
    protected boolean hasMismatchedParity() {
        // False for an x passing j(); otherwise compares u() of the raw y and raw x.
        ECFieldElement X = getRawXCoord();
        if (X.j()) {
            return false;
        }
        return getRawYCoord().u() != X.u();
    }

    @Override
    public ECFieldElement getYCoord() {
        ECFieldElement X = x;
        ECFieldElement L = y;
        // At infinity or with an x passing j(), the stored value is returned as is.
        if ((isInfinity()) || (X.j())) {
            return L;
        }
        ECFieldElement Y = L.a(X).k(X);
        ECFieldElement Z = zs[0];
        // Z is applied with d() only when it fails i().
        if (!Z.i()) {
            Y = Y.d(Z);
        }
        return Y;
    }

    LambdaProjectivePoint(ECCurve curve, ECFieldElement x, ECFieldElement y, ECFieldElement[] zs) {
        super(curve, x, y, zs);
    }
}
