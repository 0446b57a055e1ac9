/*
 * Point type that does arithmetic on coordinates held as int arrays from Nat3202.create(17),
 * through F2mField, with one extra coordinate kept in zs. add scales each point's x and y by
 * powers of the other's z, takes the differences A and B, and then either defers to doublePoint,
 * returns curve.w(), or builds a new point whose z is A times both z values. twice and addOrDouble
 * are built from doublePoint and add. Scratch arrays are reused as soon as their contents have
 * been read for the last time, so the order of steps inside add and doublePoint matters.
 */
package com.github.io;

public class BinaryFieldPoint
        extends ECPoint2.AbstractECPoint2 {
    BinaryFieldPoint(final LK curve, final fL x, final fL y) {
        super(curve, x, y);
    }
    
    BinaryFieldPoint(final LK curve, final fL x, final fL y, final fL[] zs) {
        super(curve, x, y, zs);
    }
    
    @Override
    public ECPoint2 add(final ECPoint2 b) {
        if (isInfinity()) {
            return b;
        }
        if (b.isInfinity()) {
            return this;
        }
        // Only the same object is caught here; a distinct object with matching coordinates goes on
        // to the A and B test below.
        if (this == b) {
            return doublePoint();
        }
        final LK curve = getCurve();
        final BinaryFieldElement X1 = (BinaryFieldElement) x;
        final BinaryFieldElement Y1 = (BinaryFieldElement) y;
        final BinaryFieldElement X2 = (BinaryFieldElement) b.getRawXCoord();
        final BinaryFieldElement Y2 = (BinaryFieldElement) b.getRawYCoord();
        final BinaryFieldElement Z1 = (BinaryFieldElement) zs[0];
        final BinaryFieldElement Z2 = (BinaryFieldElement) b.getZCoord(0);
        final int[] tt1 = Nat3202.create(17);
        final int[] t2 = Nat3202.create(17);
        final int[] t3 = Nat3202.create(17);
        final int[] t4 = Nat3202.create(17);
        final boolean Z1IsOne = Z1.i();
        int[] U2, S2;
        // When Z1.i() holds, U2 and S2 alias b's own coordinate words; they are only read from
        // here on, so b stays unchanged.
        if (Z1IsOne) {
            U2 = X2.words;
            S2 = Y2.words;
        } else {
            S2 = t3;
            F2mField.square(Z1.words, S2);
            U2 = t2;
            F2mField.multiply(S2, X2.words, U2);
            F2mField.multiply(S2, Z1.words, S2);
            F2mField.multiply(S2, Y2.words, S2);
        }
        final boolean Z2IsOne = Z2.i();
        int[] U1, S1;
        if (Z2IsOne) {
            U1 = X1.words;
            S1 = Y1.words;
        } else {
            S1 = t4;
            F2mField.square(Z2.words, S1);
            U1 = tt1;
            F2mField.multiply(S1, X1.words, U1);
            F2mField.multiply(S1, Z2.words, S1);
            F2mField.multiply(S1, Y1.words, S1);
        }
        final int[] A = Nat3202.create(17);
        F2mField.subtract(U1, U2, A);
        // t2 can be reused for B because U2, which may live in t2, was last read in the
        // subtraction just above.
        final int[] B = t2;
        F2mField.subtract(S1, S2, B);
        // A and B both zero means the inputs agree after cross-scaling, so add defers to
        // doublePoint; A zero alone gives curve.w().
        if (Nat3202.isZero(17, A)) {
            if (Nat3202.isZero(17, B)) {
                return doublePoint();
            }
            return curve.w();
        } else {
            // t3 becomes A squared, AU1 A cubed, t3 then A squared times U1, and tt1 S1 times A
            // cubed; tt1 may hold U1, which was last read on the line before.
            F2mField.square(A, t3);
            final int[] AU1 = Nat3202.create(17);
            F2mField.multiply(t3, A, AU1);
            F2mField.multiply(t3, U1, t3);
            F2mField.multiply(S1, AU1, tt1);
            // X3 takes over t4, which may hold S1, after S1's last read; its value is B squared
            // plus A cubed minus t3 twice.
            final BinaryFieldElement X3 = new BinaryFieldElement(t4);
            F2mField.square(B, X3.words);
            F2mField.add(X3.words, AU1, X3.words);
            F2mField.subtract(X3.words, t3, X3.words);
            F2mField.subtract(X3.words, t3, X3.words);
            // Y3 reuses AU1 after its last read and becomes (t3 minus X3) times B minus tt1, with
            // B overwritten in place along the way.
            final BinaryFieldElement Y3 = new BinaryFieldElement(AU1);
            F2mField.subtract(t3, X3.words, Y3.words);
            F2mField.multiply(Y3.words, B, B);
            F2mField.subtract(B, tt1, Y3.words);
            final BinaryFieldElement Z3 = new BinaryFieldElement(A);
            // Z3 ends as A times Z1 times Z2, each factor skipped when its i() flag is set.
            if (!Z1IsOne) {
                int[] z3Words = Z3.words;
                F2mField.multiply(z3Words, Z1.words, z3Words);
            }
            if (!Z2IsOne) {
                int[] z3Words = Z3.words;
                F2mField.multiply(z3Words, Z2.words, z3Words);
            }
            final fL[] zs = {Z3};
            return new BinaryFieldPoint(curve, X3, Y3, zs);
        }
    }
    
    @Override
    protected ECPoint2 copyPoint() {
        return new BinaryFieldPoint(null, getXCoord(), getYCoord());
    }
    
    /**
     * Both helpers go through square, so eighthPower is three squarings and fourthPower two.
     */
    protected fL eighthPower(final fL Z) {
        return fourthPower(square(Z));
    }
    
    protected fL fourthPower(final fL Z) {
        return square(square(Z));
    }
    
    @Override
    public ECPoint2 twice() {
        // When isInfinity() or y.j() holds the point comes back unchanged; otherwise the result is
        // this added to its own doubling.
        return isInfinity() || y.j() ? this : doublePoint().add(this);
    }
    
    @Override
    public ECPoint2 doublePoint() {
        if (isInfinity()) {
            return this;
        }
        final LK curve = getCurve();
        // In this method X1 holds the y coordinate and Y1 the x coordinate, and the formulas use
        // them in those roles.
        final BinaryFieldElement X1 = (BinaryFieldElement) y;
        if (X1.j()) {
            return curve.w();
        }
        final BinaryFieldElement Y1 = (BinaryFieldElement) x;
        final BinaryFieldElement Z1 = (BinaryFieldElement) zs[0];
        final int[] L1 = Nat3202.create(17);
        final int[] Z1Sqr = Nat3202.create(17);
        final int[] T = Nat3202.create(17);
        F2mField.square(X1.words, T);
        final int[] X1Sqr = Nat3202.create(17);
        F2mField.square(T, X1Sqr);
        boolean Z1IsOne = Z1.i();
        // When Z1.i() holds, Z1Sq aliases Z1's words and is only read, so Z1 itself is never
        // written.
        int[] Z1Sq = Z1.words;
        if (!Z1IsOne) {
            Z1Sq = Z1Sqr;
            F2mField.square(Z1.words, Z1Sqr);
        }
        // L1 must come before the add below because, when Z1.i() is false, Z1Sq and Z1Sqr are the
        // same array and that add overwrites it.
        F2mField.subtract(Y1.words, Z1Sq, L1);
        F2mField.add(Y1.words, Z1Sq, Z1Sqr);
        F2mField.multiply(Z1Sqr, L1, Z1Sqr);
        // Adding twice the product to the product triples it.
        F2mField.twice(Z1Sqr, L1);
        F2mField.add(Z1Sqr, L1, Z1Sqr);
        F2mField.multiply(T, Y1.words, T);
        Nat3202.shiftLeft(17, T, 2, 0);
        F2mField.reduce(T);
        // L1 is free to overwrite here because its last read was the tripling above.
        Nat3202.shiftLeftInto(17, X1Sqr, 3, 0, L1);
        F2mField.reduce(L1);
        // X2 reuses X1Sqr after its last read in the shift above and ends as Z1Sqr squared minus T
        // twice.
        final BinaryFieldElement X2 = new BinaryFieldElement(X1Sqr);
        F2mField.square(Z1Sqr, X2.words);
        F2mField.subtract(X2.words, T, X2.words);
        F2mField.subtract(X2.words, T, X2.words);
        // Y2 reuses T in place and ends as (T minus X2) times Z1Sqr minus L1.
        final BinaryFieldElement Y2 = new BinaryFieldElement(T);
        F2mField.subtract(T, X2.words, Y2.words);
        F2mField.multiply(Y2.words, Z1Sqr, Y2.words);
        F2mField.subtract(Y2.words, L1, Y2.words);
        // Z2 reuses Z1Sqr after its last read and holds X1 doubled, times Z1 unless Z1.i() holds.
        final BinaryFieldElement Z2 = new BinaryFieldElement(Z1Sqr);
        F2mField.twice(X1.words, Z2.words);
        if (!Z1IsOne) {
            int[] z2Words = Z2.words;
            F2mField.multiply(z2Words, Z1.words, z2Words);
        }
        return new BinaryFieldPoint(curve, X2, Y2, new fL[]{Z2});
    }
    
    @Override
    public ECPoint2 addOrDouble(final ECPoint2 b) {
        if (this == b) {
            return twice();
        }
        if (isInfinity()) {
            return b;
        }
        if (b.isInfinity()) {
            // An infinite b gives the doubling of this rather than this itself.
            return doublePoint();
        }
        final fL X1 = y;
        if (X1.j()) {
            return b;
        }
        return doublePoint().add(b);
    }
    
    protected fL lambdaProduct(final fL previousValue, final fL nextValue, final fL previousDenominator, final fL nextDenominator) {
        return previousValue.a(nextValue).p().t(previousDenominator).t(nextDenominator);
    }
    
    protected fL cube(final fL x) {
        return square(x).a(x);
    }
    
    protected fL square(final fL x) {
        return x.a(x);
    }
    
    @Override
    public ECPoint2 negate() {
        return isInfinity() ? this : new BinaryFieldPoint(curve, x, y.n(), zs);
    }
}
