/*
 * Defines the sect239k1 Koblitz curve over the binary field GF(2^239), with reduction trinomial
 * x^239 + x^158 + 1, a = 0, b = 1 and cofactor 4. Field elements are BinaryFieldElement values
 * held in four 64-bit words, and points are BinaryFieldPoint2 instances made through
 * createRawPoint. createLookupTable packs points into a flat long array so they can be read back
 * either in constant time or by direct index.
 */
package com.github.io;

import java.math.BigInteger;

public class Sect239k1Curve extends ECCurve.BinaryCurveBase
{
    private static final int coordSystem = 6;

    private static final ECFieldElement[] oneArray = {new BinaryFieldElement(ECConstants.ONE)};

    protected BinaryFieldPoint2 infinity;

    public Sect239k1Curve()
    {
        // The arguments are the field degree m = 239 and the middle exponent 158 of the trinomial;
        // the two zeros match getK2, getK3 and isTrinomial.
        super(239, 158, 0, 0);

        // The point at infinity has null coordinates and is what getInfinity returns.
        this.infinity = new BinaryFieldPoint2(this, null, null);
        this.a = n(BigInteger.valueOf(0L));
        this.b = n(BigInteger.valueOf(1L));
        this.order = new BigInteger(1, org.bouncycastle.util.encoders.Hex.d("2000000000000000000000000000005A79FEC67CB6E91F1C1DA800E478A5"));
        this.cofactor = BigInteger.valueOf(0x04);
        this.coord = coordSystem;
    }

    @Override
    public boolean supportsCoordinateSystem(int coordinateSystem)
    {
        return coordinateSystem == coordSystem;
    }

    @Override
    public boolean isKoblitz()
    {
        return true;
    }

    public int getK1()
    {
        return 158;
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
        return 239;
    }

    public boolean isTrinomial()
    {
        return true;
    }

    @Override
    protected ECCurve cloneCurve()
    {
        return new Sect239k1Curve();
    }

    @Override
    public ECLookupTable createLookupTable(ECPoint2[] points, int off, final int count)
    {
        // Each entry takes 8 longs, with x in the first 4 and y in the next 4, so point i sits at
        // offset 8*i; for count 3 the table holds 24 longs.
        final long[] table = new long[count * 8];
        int pos = 0;
        for (int i = 0; i < count; ++i)
        {
            ECPoint2 p = points[off + i];
            Sect239Ops.copy(((BinaryFieldElement)p.getAffineXCoord()).values, 0, table, pos);
            Sect239Ops.copy(((BinaryFieldElement)p.getAffineYCoord()).values, 0, table, pos + 4);
            pos += 8;
        }

        return new BaseItemProvider ()
        {
            @Override
            public int getSize()
            {
                return count;
            }

            @Override
            public ECPoint2 lookup(int index)
            {
                long[] x = Sect239Ops.create(), y = Sect239Ops.create();
                int pos = 0;

                // For index 2, at i = 2 the mask is (0 - 1) >> 31 = -1 (all ones), and at i = 0 it
                // is (2 - 1) >> 31 = 0, so only entry 2 is XORed into the zeroed x and y.
                for (int i = 0; i < count; ++i)
                {
                    // all bits set only when i == index, so every entry is read regardless of index
                    long MASK = ((i ^ index) - 1) >> 31;

                    for (int j = 0; j < 4; ++j)
                    {
                        x[j] ^= table[pos + j] & MASK;
                        y[j] ^= table[pos + 4 + j] & MASK;
                    }

                    pos += 8;
                }

                return createPoint(x, y);
            }

            @Override
            public ECPoint2 getItem(int index)
            {

                long[] x = Sect239Ops.create(), y = Sect239Ops.create();
                // Reads the entry directly, without masking; index must lie in 0..count-1, or the
                // array read throws.
                int pos = index * 8;

                for (int j = 0; j < 4; ++j)
                {
                    x[j] = table[pos + j];
                    y[j] = table[pos + 4 + j];
                }

                return createPoint(x, y);
            }

            private ECPoint2 createPoint(long[] x, long[] y)
            {
                // Points come back with the shared oneArray as their z coordinates, meaning z = 1,
                // because the table stores affine x and y.
                return Sect239k1Curve.this.createRawPoint(
                    new BinaryFieldElement(x),
                    new BinaryFieldElement(y),
                    Sect239k1Curve.oneArray);
            }
        };
    }

    @Override
    protected CoordinateSystem getDefaultCoordinateSystem()
    {
        return new ProjectiveCoordinates();
    }

    @Override
    protected ECPoint2 createRawPoint(ECFieldElement x, ECFieldElement y)
    {
        return new BinaryFieldPoint2(this, x, y);
    }

    @Override
    protected ECPoint2 createRawPoint(ECFieldElement x, ECFieldElement y, ECFieldElement[] zs)
    {
        return new BinaryFieldPoint2(this, x, y, zs);
    }

    @Override
    public ECFieldElement fromBigInteger(BigInteger x)
    {
        return new BinaryFieldElement(x);
    }

    @Override
    public int getFieldSize()
    {
        return 239;
    }

    @Override
    public ECPoint2 getInfinity()
    {
        return infinity;
    }
}
