/*
 * Defines a Koblitz binary curve over GF(2^233) with reduction trinomial x^233 + x^74 + 1, a = 0,
 * b = 1 and cofactor 4. Field elements are Sect233FieldElement and points are CurvePoint3. The
 * point at infinity is a single instance per curve. createCacheSafeLookupTable packs point
 * coordinates into a flat long array. Its lookup reads every entry and keeps only the requested
 * one, while getPoint reads a single entry directly. Both rebuild points with the shared defaultZs
 * array.
 */
package com.github.io;

import java.math.BigInteger;

import org.bouncycastle.util.encoders.Hex;

public class Sect233k1Curve
    extends ECCurve.BinaryCurveBase
{
    /**
     * The one coordinate system this curve accepts; the constructor stores the same value.
     */
    private static final int ldCoordinateSystem = 6;
    protected CurvePoint3 infinity;

    /**
     * One shared Z array used by every point that a lookup table rebuilds.
     */
    private static final ECFieldElement[] defaultZs = new ECFieldElement[]{ new Sect233FieldElement(CurveParams.ONE) };

    public Sect233k1Curve()
    {
        // Passes m = 233 and k1 = 74 with k2 = k3 = 0. getM, getK1, getK2, getK3 and isTrinomial
        // return the same values as constants, so a change on only one side makes them disagree.
        super(233, 74, 0, 0);

        // The infinity point has null coordinates, and getInfinity returns this same object every
        // time.
        this.infinity = new CurvePoint3(this, null, null);

        this.coefficientA = this.fromBigInteger(BigInteger.valueOf(0));
        this.coefficientB = this.fromBigInteger(BigInteger.valueOf(1));
        // The group order is parsed from hex as a positive big-endian value.
        this.order = new BigInteger(1, Hex.decode("8000000000000000000000000000069D5BB915BCD46EFB1AD5F173ABDF"));
        this.cofactor = BigInteger.valueOf(4);
        this.coordinateSystem = 6;
    }

    @Override
    public boolean supportsCoordinateSystem(int coord)
    {
        return coord == ldCoordinateSystem;
    }

    @Override
    public boolean isKoblitz()
    {
        return true;
    }

    public int getK1()
    {
        return 74;
    }

    public int getK2()
    {
        return 0;
    }

    public int getK3()
    {
        return 0;
    }

    public int getM()
    {
        return 233;
    }

    public boolean isTrinomial()
    {
        return true;
    }

    @Override
    protected ECCurve cloneCurve()
    {
        // A fresh instance re-runs the constructor, so the copy gets its own infinity point and
        // parameters.
        return new Sect233k1Curve();
    }

    @Override
    public int getFieldSize()
    {
        return 233;
    }

    @Override
    protected ECPoint2 createRawPoint(ECFieldElement x, ECFieldElement y)
    {
        return new CurvePoint3(this, x, y);
    }

    @Override
    protected ECPoint2 createRawPoint(ECFieldElement x, ECFieldElement y, ECFieldElement[] zs)
    {
        return new CurvePoint3(this, x, y, zs);
    }

    @Override
    protected CoordinateSystem createDefaultCoordinateSystem()
    {
        return new ProjectiveCoordinates();
    }

    @Override
    public ECFieldElement fromBigInteger(BigInteger x)
    {
        return new Sect233FieldElement(x);
    }

    @Override
    public ECLookupTable createCacheSafeLookupTable(final ECPoint2[] points, int off, final int len)
    {
        // Each point takes 8 longs: 4 words of x, then 4 of y. For example, len = 3 gives 24
        // longs, with point i starting at 8*i.
        final long[] table = new long[len * 8];
        int pos = 0;
        for (int i = 0; i < len; ++i)
        {
            // Reads points[off] through points[off + len - 1]. Each coordinate must be a
            // Sect233FieldElement, or the cast throws ClassCastException.
            ECPoint2 p = points[off + i];
            WordArrays.copy(((Sect233FieldElement)p.getXCoord()).words, 0, table, pos); pos += 4;
            WordArrays.copy(((Sect233FieldElement)p.getYCoord()).words, 0, table, pos); pos += 4;
        }

        return new PointPrecomputation()
        {
            @Override
            public ECPoint2 lookup(int index)
            {
                long[] x = WordArrays.create();
                long[] y = WordArrays.create();

                // Constant-time scan: every entry is read, only the matching one is kept by the mask
                for (int i = 0, pos = 0; i < len; ++i)
                {
                    // When i == index, (0 - 1) >> 31 gives -1, and widening to long keeps all 64
                    // bits set. For any other non-negative i, i ^ index is positive, so the shift
                    // gives 0. For example, with index 2 only i = 2 contributes. An index outside
                    // 0..len-1 matches no entry and contributes nothing.
                    long MASK = (((i ^ index) - 1) >> 31);

                    for (int j = 0; j < 4; ++j)
                    {
                        x[j] ^= table[pos + j] & MASK;
                        y[j] ^= table[pos + 4 + j] & MASK;
                    }

                    pos += (4 * 2);
                }

                return createPoint(x, y);
            }

            @Override
            public ECPoint2 getPoint(int lookupIndex)
            {
                long[] x = WordArrays.create();
                long[] y = WordArrays.create();

                // Starts at lookupIndex * 8 and touches only that entry. An index outside 0..len-1
                // throws ArrayIndexOutOfBoundsException.
                for (int j = 0, pos = lookupIndex * 8; j < 4; ++j)
                {
                    x[j] = table[pos + j];
                    y[j] = table[pos + 4 + j];
                }

                return createPoint(x, y);
            }

            @Override
            public int getSize()
            {
                return len;
            }

            private ECPoint2 createPoint(long[] x, long[] y)
            {
                // Every rebuilt point shares the single defaultZs array as its Z coordinates.
                return createRawPoint(new Sect233FieldElement(x), new Sect233FieldElement(y), defaultZs);
            }
        };
    }

    @Override
    public ECPoint2 getInfinity()
    {
        return infinity;
    }
}
