/*
 * Implements point arithmetic for one curve whose coordinates are Sect571FieldElement values,
 * keeping each point as an x, a second coordinate the arithmetic names L, and a single z. add does
 * the general sum on raw long[] buffers through Sect571Field and Sect571FieldOps, scaling each
 * side's x and L by the other side's z so both share a denominator before they are compared. twice
 * and addOrDouble work through ECFieldElement methods instead. getAffineY turns the stored pair
 * back into a y value, and several paths return a point with zero x and the curve's b, built with
 * the two-argument constructor.
 */
package com.github.io;

public class CurvePoint2
    extends ECPoint2.AbstractECPoint
{

    /**
     * Create a point from its x and y coordinates.
     * 
     * @param curve the curve to use
     * @param x the x co-ordinate
     * @param y the y co-ordinate
     */
    CurvePoint2(ECCurve curve, ECFieldElement x, ECFieldElement y)
    {
        super(curve, x, y);
    }

    /**
     * Create a point from its x, y and z coordinates.
     * 
     * @param curve the curve to use
     * @param x the x co-ordinate
     * @param y the y co-ordinate
     * @param zs the z co-ordinates
     */
    CurvePoint2(ECCurve curve, ECFieldElement x, ECFieldElement y, ECFieldElement[] zs)
    {
        super(curve, x, y, zs);
    }

    @Override
    protected ECPoint2 copy()
    {
        return new CurvePoint2(null, this.getX(), this.getY());
    }

    @Override
    protected boolean isOpposite()
    {
        ECFieldElement x = getRawXCoord(), y = getRawYCoord();
        // True only when x is non-zero and the low bits of y and x differ; a zero x always gives
        // false.
        return !(x.isZero() || y.getLowBits() == x.getLowBits() );
    }

    @Override
    public ECFieldElement getAffineY()
    {
        ECFieldElement X = x, Y = y;
        // Infinity and zero-x points skip the formula and return the stored y as it is.
        if (isInfinity() || X.isZero())
        {
            return Y;
        }

        // The result is (Y + X)·X, divided by Z below unless Z is one.
        ECFieldElement L = Y.add(X).multiply(X);

        // Only the first z coordinate is read, and the division is skipped when it is one.
        ECFieldElement Z = zs[0];
        if (!Z.isOne())
        {
            L = L.divide(Z);
        }

        return L;
    }

    @Override
    public ECPoint2 doubled()
    {
        if (this.isInfinity())
        {
            return this;
        }

        final ECFieldElement X1 = this.x;
        if (X1.isZero())
        {
            return this;
        }

        ECFieldElement Y1 = this.y, Z1 = this.zs[0];

        // Keeps x and z and replaces the second coordinate with Y1 + Z1; infinity and zero-x
        // points come back as the same object.
        return new CurvePoint2(curve, X1, Y1.add(Z1), new ECFieldElement[]{ Z1 });
    }

    @Override
    public ECPoint2 twice()
    {
        if (this.isInfinity())
        {
            return this;
        }

        ECCurve curve = this.getCurve();

        final ECFieldElement X1 = this.x;
        if (X1.isZero())
        {
            // A point with X == 0 is it's own additive inverse
            return curve.getInfinity();
        }

        ECFieldElement Y1 = this.y, Z1 = this.zs[0];
        // Z1IsOne picks cheaper forms throughout: with Z1 = 1, Z1² and Z1⁴ are Z1 itself and T
        // reduces to Y1² + Y1.
        boolean Z1IsOne = Z1.isOne();

        ECFieldElement Z1Sq = Z1IsOne ? Z1 : Z1.square();
        ECFieldElement T = Z1IsOne ? Y1.square().add(Y1) : Y1.add(Z1).multiply(Y1);
        // A zero T yields the point with zero x and the curve's b as its second coordinate, built
        // without z.
        if (T.isZero())
        {
            return new CurvePoint2(curve, T, curve.getB());
        }

        // X1Sq holds T² and becomes the new x; L2 = T·Z1² becomes the new z.
        ECFieldElement X1Sq = T.square();
        ECFieldElement L2 = Z1IsOne ? T : T.multiply(Z1Sq);
        ECFieldElement L1 = Y1.add(X1).square();
        ECFieldElement A = Z1IsOne ? Z1 : Z1Sq.square();

        // The new L is L1·(L1 + T + Z1²) + Z1⁴ + T² + T·Z1², where L1 here is (Y1 + X1)²; it is
        // passed as the constructor's second coordinate.
        ECFieldElement X2 = L1.add(T).add(Z1Sq).multiply(L1).add(A).add(X1Sq).add(L2);
        ECFieldElement Z2 = L2;

        return new CurvePoint2(curve, X1Sq, X2, new ECFieldElement[]{ Z2 });
    }

    @Override
    public ECPoint2 addOrDouble(ECPoint2 other)
    {
        // Computes twice this plus other in one pass when it can; with this at infinity the result
        // is other, and with other at infinity it is just this.twice().
        if (this.isInfinity())
        {
            return other;
        }
        if (other.isInfinity())
        {
            return this.twice();
        }

        ECCurve curve = this.getCurve();

        final ECFieldElement X1 = this.x;
        if (X1.isZero())
        {
            // doubling a point with X == 0 gives infinity
            return other;
        }

        // the fast path needs the other point normalized
        ECFieldElement X2 = other.getRawXCoord(), Z2 = other.getZCoord(0);
        // Falls back to doubling then a general add when other has a zero x or a z other than one,
        // since the formulas below read other's x and L as if z were one.
        if (X2.isZero() || !Z2.isOne())
        {
            return this.twice().add(other);
        }

        ECFieldElement L1 = this.y, Z1 = this.zs[0];
        ECFieldElement L2 = other.getRawYCoord();

        ECFieldElement X1Sq = X1.square();
        ECFieldElement L1Sq = L1.square();
        ECFieldElement Z1Sq = Z1.square();
        ECFieldElement L1Z1 = L1.multiply(Z1);

        // T = L1² + L1·Z1; A and B then test other against the doubled point: both zero makes the
        // result other.twice(), and B zero alone gives infinity.
        ECFieldElement T = L1Sq.add(L1Z1);
        ECFieldElement L2plus1 = L2.addOne();
        ECFieldElement A = L2plus1.multiply(Z1Sq).add(L1Sq).multiplyPlusProduct(T, X1Sq, Z1Sq);
        ECFieldElement X2plus1 = X2.multiply(Z1Sq);
        ECFieldElement B = X2plus1.add(T).square();

        if (B.isZero())
        {
            if (A.isZero())
            {
                return other.twice();
            }

            return curve.getInfinity();
        }

        // A zero A with a non-zero B gives the zero-x point carrying the curve's b.
        if (A.isZero())
        {
            return new CurvePoint2(curve, A, curve.getB());
        }

        // X3 = A²·X2·Z1² and Z3 = A·B·Z1², both sharing the Z1² factor.
        ECFieldElement X3 = A.square().multiply(X2plus1);
        ECFieldElement Z3 = A.multiply(B).multiply(Z1Sq);
        ECFieldElement L3 = A.add(B).square().multiplyPlusProduct(T, L2plus1, Z3);

        return new CurvePoint2(curve, X3, L3, new ECFieldElement[]{ Z3 });
    }

    @Override
    public ECPoint2 add(ECPoint2 otherRaw)
    {
        if (this.isInfinity())
        {
            return otherRaw;
        }
        if (otherRaw.isInfinity())
        {
            return this;
        }

        ECCurve curve = this.getCurve();

        // The casts require both points to hold Sect571FieldElement coordinates; any other element
        // type throws ClassCastException here.
        Sect571FieldElement X1 = (Sect571FieldElement)this.x;
        Sect571FieldElement X2 = (Sect571FieldElement)otherRaw.getRawXCoord();

        // With a zero x on this side the operands are swapped so the X2.isZero branch handles it;
        // two zero-x points sum to infinity.
        if (X1.isZero())
        {
            if (X2.isZero())
            {
                return curve.getInfinity();
            }
            return otherRaw.add(this);
        }

        Sect571FieldElement L1 = (Sect571FieldElement)this.y, Z1 = (Sect571FieldElement)this.zs[0];
        Sect571FieldElement L2 = (Sect571FieldElement)otherRaw.getRawYCoord(), Z2 = (Sect571FieldElement)otherRaw.getZCoord(0);

        // Four scratch buffers are reused: t1 and t2 may hold the scaled x values, t3 and t4 the
        // scaled L values, and t3 and t4 are later overwritten by A and B.
        long[] t1 = Sect571FieldOps.create();
        long[] t2 = Sect571FieldOps.create();
        long[] t3 = Sect571FieldOps.create();
        long[] t4 = Sect571FieldOps.create();

        final boolean Z1IsOne = Z1.isOne();
        long[] Z2BufTable = null;
        long[] Z1BufTable;
        // A table is expanded from a z only when that z isn't one; a null table means no scaling,
        // which spares the multiplications for inputs with z equal to one.
        if (Z1IsOne)
        {
            Z1BufTable = null;
        }
        else
        {
            Z1BufTable = Sect571Field.expandTable(Z1.values);
        }

        // Other's x and L are multiplied by Z1 and this side's by Z2, so both pairs are compared
        // over the same denominator.
        long[] X2A, L2A;
        if (Z1BufTable == null)
        {
            X2A = X2.values;
            L2A = L2.values;
        }
        else
        {
            Sect571Field.multiplyAndReduce(X2.values, Z1BufTable, t2);
            Sect571Field.multiplyAndReduce(L2.values, Z1BufTable, t4);
            X2A = t2;
            L2A = t4;
        }

        if (!Z2.isOne())
        {
            Z2BufTable = Sect571Field.expandTable(Z2.values);
        }

        long[] X1A = X1.values;
        long[] L1A;
        if (Z2BufTable == null)
        {
            L1A = L1.values;
        }
        else
        {
            Sect571Field.multiplyAndReduce(X1A, Z2BufTable, t1);
            Sect571Field.multiplyAndReduce(L1.values, Z2BufTable, t3);
            X1A = t1;
            L1A = t3;
        }

        // A overwrites t3, which may already be L1A itself, so this step relies on add accepting
        // an output that is also an input.
        long[] A = t3;
        Sect571Field.add(L1A, L2A, A);

        long[] B = t4;
        Sect571Field.add(X1A, X2A, B);

        // B zero with A zero means the scaled points match and this is doubled; B zero alone means
        // they cancel to infinity.
        if (Sect571FieldOps.isZero(B))
        {
            if (Sect571FieldOps.isZero(A))
            {
                return this.twice();
            }

            return curve.getInfinity();
        }

        Sect571FieldElement X3, L3, Z3;
        if (X2.isZero())
        {
            // A zero X2 is handled with field divisions through this.getNeutral() rather than the
            // buffer arithmetic, and the result gets a z of one.
            ECPoint2 p = this.getNeutral();

            Sect571FieldElement F = (Sect571FieldElement)p.getRawXCoord();
            ECFieldElement L = p.getAffineY();
            ECFieldElement T = L.add(L2).divide(F);

            X3 = (Sect571FieldElement)T.square().add(T).add(F);
            if (X3.isZero())
            {
                return new CurvePoint2(curve, X3, curve.getB());
            }

            L3 = (Sect571FieldElement)T.multiply(F.add(X3)).add(X3).add(L).divide(X3).add(X3);
            Z3 = (Sect571FieldElement)curve.fromBigInteger(java.math.BigInteger.ONE);
        }
        else
        {
            // B is squared in place; from here on it holds (X1A + X2A)².
            Sect571Field.square(B, B);

            // C is A expanded once, so the two multiplications by A below share one table.
            long[] C = Sect571Field.expandTable(A);

            Sect571Field.multiplyAndReduce(X1A, C, t1);
            Sect571Field.multiplyAndReduce(X2A, C, t2);

            X3 = new Sect571FieldElement(t1);
            // X3 = (X1A·A)·(X2A·A), written into the buffer that already holds X1A·A; a zero
            // result returns the zero-x point with the curve's b.
            Sect571Field.multiply(t1, t2, X3.values);
            if (X3.isZero())
            {
                return new CurvePoint2(curve, X3, curve.getB());
            }

            // Z3 reuses t3, which is free now that A's value lives in C; Z3 = B·A, times Z2 when
            // Z2 isn't one.
            Z3 = new Sect571FieldElement(t3);
            Sect571Field.multiplyAndReduce(B, C, Z3.values);
            if (Z2BufTable != null)
            {
                Sect571Field.multiplyAndReduce(Z3.values, Z2BufTable, Z3.values);
            }

            // E is a double-width accumulator that gathers (X2A·A + B)² and then (L1 + Z1)·Z3
            // before a single reduction into L3.
            long[] E = Sect571FieldOps.createWide();
            Sect571Field.add(t2, B, B);
            Sect571Field.squareAdd(B, E);

            Sect571Field.add(L1.values, Z1.values, B);
            Sect571Field.multiplyAdd(B, Z3.values, E);
            L3 = new Sect571FieldElement(B);
            Sect571Field.reduce(E, L3.values);

            // Z1 is multiplied into Z3 only after L3 is formed, because the L3 step uses Z3
            // without that factor.
            if (Z1BufTable != null)
            {
                Sect571Field.multiplyAndReduce(Z3.values, Z1BufTable, Z3.values);
            }
        }

        return new CurvePoint2(curve, X3, L3, new ECFieldElement[]{ Z3 });
    }
}
