/*
 * Points on a prime-field curve in Jacobian coordinates, where affine x = X/Z² and y = Y/Z³. Every
 * coordinate is cast to FieldElement384 and worked on as 12-int arrays through Field384,
 * IntArrayMath and Int384Math. twice and add build a point with a fresh Z, normalize divides Z
 * back out, and doubleOrSelf and addOrDouble are composed from twice and add. Doubling uses M =
 * 3(X − Z²)(X + Z²), which matches curves whose a coefficient is −3. Scratch arrays are reused for
 * several intermediates in turn, so each buffer's last read must come before its next write.
 */
package com.github.io;

/**
 * Curve point in Jacobian coordinates, with field elements held as 12-word arrays.
 */
public class JacobianCurvePoint
    extends ECPoint2.AbstractECPoint2
{
    JacobianCurvePoint(ECCurve curve, ECFieldElement x, ECFieldElement y)
    {
        super(curve, x, y);
    }

    JacobianCurvePoint(ECCurve curve, ECFieldElement x, ECFieldElement y, ECFieldElement[] zs)
    {
        super(curve, x, y, zs);
    }

    @Override
    public ECPoint2 normalize()
    {
        if (isInfinity())
        	return this;

        // One inversion serves both coordinates: x is scaled by Z⁻² and y by Z⁻³.
        ECFieldElement zInv = this.zs[0].invert();
        ECFieldElement zInv2 = zInv.square();
        ECFieldElement zInv3 = zInv2.multiply(zInv);

        return new JacobianCurvePoint(curve, x.multiply(zInv2), y.multiply(zInv3));
    }

    @Override
    public ECPoint2 doubleOrSelf()
    {
        // Returns twice().add(this), which is 3·P. A point with y = 0 has order 2, so 3·P equals P
        // and is returned unchanged.
        if (isInfinity() || y.isZero())
            return this;

        return twice().add(this);
    }

    @Override
    public ECPoint2 twice()
    {
        if (isInfinity())
            return this;

        ECCurve curve = getCurve();

        // These casts throw ClassCastException if a coordinate is not a FieldElement384.
        FieldElement384 y1 = (FieldElement384)this.y;
        // y = 0 marks an order-2 point, whose double is infinity.
        if (y1.isZero())
            return curve.getInfinity();

        FieldElement384 x1 = (FieldElement384)this.x;
        FieldElement384 z1 = (FieldElement384)this.zs[0];

        int[] t1 = IntArrayMath.create(12);
        int[] t2 = IntArrayMath.create(12);

        int[] y1Squared = IntArrayMath.create(12);
        // y1Squared holds Y², and t below holds Y⁴.
        Field384.square(y1.value, y1Squared);

        int[] t = IntArrayMath.create(12);
        Field384.square(y1Squared, t);

        boolean z1IsOne = z1.isOne();
        int[] z1Squared = z1.value;
        // When Z is one, its own array stands in for Z² and no squaring is done.
        if (!z1IsOne)
        {
            Field384.square(z1.value, t2);
            z1Squared = t2;
        }

        // t1 = X − Z² must be taken before t2, which may hold Z², is overwritten as m.
        Field384.subtract(x1.value, z1Squared, t1);

        int[] m = t2;
        Field384.add(x1.value, z1Squared, m);
        Field384.multiply(m, t1, m);
        // m = (X + Z²)(X − Z²) is tripled by adding m twice into itself, and reduce32 folds the
        // carry word back in.
        Field384.reduce32(IntArrayMath.addBothTo(12, m, m, m), m);

        int[] s = y1Squared;
        // S = 4·X·Y² reuses y1Squared's array, since Y⁴ is already in t.
        Field384.multiply(y1Squared, x1.value, s);
        Field384.reduce32(IntArrayMath.shiftUpBits(12, s, 2, 0), s);

        // t1 becomes 8·Y⁴, because its X − Z² value was last read while forming m.
        Field384.reduce32(IntArrayMath.shiftUpBitsInto(12, t, 3, 0, t1), t1);

        // X3 = M² − 2S is built in t's array, which is free once 8·Y⁴ is in t1.
        FieldElement384 x3 = new FieldElement384(t);
        Field384.square(m, x3.value);
        Field384.subtract(x3.value, s, x3.value);
        Field384.subtract(x3.value, s, x3.value);

        FieldElement384 y3 = new FieldElement384(s);
        // Y3 = M·(S − X3) − 8·Y⁴, built in S's array.
        Field384.subtract(s, x3.value, y3.value);
        Field384.multiply(y3.value, m, y3.value);
        Field384.subtract(y3.value, t1, y3.value);

        // Z3 = 2·Y·Z reuses m's array after its last read in the Y3 step.
        FieldElement384 z3 = new FieldElement384(m);
        Field384.twice(y1.value, z3.value);
        if (!z1IsOne)
        {
            Field384.multiply(z3.value, z1.value, z3.value);
        }

        return new JacobianCurvePoint(curve, x3, y3, new ECFieldElement[]{ z3 });
    }

    @Override
    public ECPoint2 addOrDouble(ECPoint2 b)
    {
        // Computes 2·this + b, so b equal to this gives 3·this through doubleOrSelf. If y is zero,
        // 2·this is infinity and the sum is b.
        if (this == b)
            return doubleOrSelf();
        if (isInfinity())
            return b;
        if (b.isInfinity())
            return twice();
        if (y.isZero())
            return b;

        return twice().add(b);
    }

    @Override
    public ECPoint2 add(ECPoint2 b)
    {
        if (isInfinity())
            return b;
        if (b.isInfinity())
            return this;
        // The same object is doubled directly; equal values held in different objects are caught
        // later by the h and r test.
        if (this == b)
            return twice();

        ECCurve curve = getCurve();

        FieldElement384 x1 = (FieldElement384)this.x;
        FieldElement384 y1 = (FieldElement384)this.y;
        FieldElement384 x2 = (FieldElement384)b.getXCoord();
        FieldElement384 y2 = (FieldElement384)b.getYCoord();

        FieldElement384 z1 = (FieldElement384)this.zs[0];
        FieldElement384 z2 = (FieldElement384)b.getZCoord(0);

        // The 24-int buffers hold double-width products, and they first serve as 12-int homes for
        // u1 and u2.
        int[] tt1 = IntArrayMath.create(24);
        int[] tt2 = IntArrayMath.create(24);
        int[] t3 = IntArrayMath.create(12);
        int[] t4 = IntArrayMath.create(12);

        boolean z1IsOne = z1.isOne();
        int[] u2, s2;
        // u2 = X2·Z1² and s2 = Y2·Z1³; when Z1 is one, b's arrays are used directly.
        if (z1IsOne)
        {
            u2 = x2.value;
            s2 = y2.value;
        }
        else
        {
            s2 = t3;
            Field384.square(z1.value, s2);

            u2 = tt2;
            Field384.multiply(s2, x2.value, u2);

            Field384.multiply(s2, z1.value, s2);
            Field384.multiply(s2, y2.value, s2);
        }

        boolean z2IsOne = z2.isOne();
        int[] u1, s1;
        // u1 = X1·Z2² and s1 = Y1·Z2³ mirror the step above, so both points share a denominator.
        if (z2IsOne)
        {
            u1 = x1.value;
            s1 = y1.value;
        }
        else
        {
            s1 = t4;
            Field384.square(z2.value, s1);

            u1 = tt1;
            Field384.multiply(s1, x1.value, u1);

            Field384.multiply(s1, z2.value, s1);
            Field384.multiply(s1, y1.value, s1);
        }

        int[] h = IntArrayMath.create(12);
        Field384.subtract(u1, u2, h);

        int[] r = IntArrayMath.create(12);
        Field384.subtract(s1, s2, r);

        // h zero means equal x values: r also zero means the same point, which is doubled;
        // otherwise the points are opposite and the sum is infinity.
        if (IntArrayMath.isZero(12, h))
        {
            if (IntArrayMath.isZero(12, r))
                return twice();

            return curve.getInfinity();
        }

        // h² goes into t3, whose possible s2 was last read when r was formed.
        int[] hSquared = t3;
        Field384.square(h, hSquared);

        int[] g = IntArrayMath.create(12);
        // g = h³ must be taken before v overwrites h² in the same t3 array.
        Field384.multiply(hSquared, h, g);

        int[] v = t3;
        Field384.multiply(hSquared, u1, v);

        // g becomes −h³, and s1·(−h³) is kept at double width in tt1, whose u1 was last read for
        // v.
        Field384.negate(g, g);
        Int384Math.multiply(s1, g, tt1);

        // Adding v twice to −h³ gives g = 2v − h³.
        Field384.reduce32(IntArrayMath.addBothTo(12, v, v, g), g);

        // X3 = r² − g = r² + h³ − 2v, in t4, whose s1 was last read for the wide product.
        FieldElement384 x3 = new FieldElement384(t4);
        Field384.square(r, x3.value);
        Field384.subtract(x3.value, g, x3.value);

        // (v − X3)·r is formed at double width in tt2 and combined with tt1 by subtractExt, so
        // only one reduction is needed.
        FieldElement384 y3 = new FieldElement384(g);
        Field384.subtract(v, x3.value, y3.value);
        Int384Math.multiply(y3.value, r, tt2);
        Field384.subtractExt(tt1, tt2, tt1);
        Field384.reduce(tt1, y3.value);

        // Z3 = h·Z1·Z2, skipping each factor that is one.
        FieldElement384 z3 = new FieldElement384(h);
        if (!z1IsOne)
        {
            Field384.multiply(z3.value, z1.value, z3.value);
        }
        if (!z2IsOne)
        {
            Field384.multiply(z3.value, z2.value, z3.value);
        }

        return new JacobianCurvePoint(curve, x3, y3, new ECFieldElement[]{ z3 });
    }

    @Override
    protected ECPoint2 createCopy()
    {
        // The copy carries affine coordinates and a null curve.
        return new JacobianCurvePoint(null, getAffineXCoord(), getAffineYCoord());
    }
}
