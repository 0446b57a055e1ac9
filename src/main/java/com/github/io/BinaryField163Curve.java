/*
 * Describes a binary-field curve of degree 163. The constructor passes the degree and the
 * reduction exponents 3, 6 and 7 to the base class, and n, i and j build this curve's own field
 * elements and points. f packs a run of points into a flat long table and returns a provider that
 * rebuilds them, either by direct index or by a scan that reads every entry.
 */
package com.github.io;

import java.math.BigInteger;

public class BinaryField163Curve extends LK.b_2 {


    /**
     * The constructor stores this in f, and F reports support for this value alone.
     */
    private static final int DEFAULT_COORDS = 6;
    public int getM() {
        return 163;
    }
    @Override
    public boolean K() {
        return true;
    }
    @Override
    public boolean F(int imp) {
        return imp == DEFAULT_COORDS;
    }
    public int getK1() {
        return 3;
    }
    public int getK2() {
        return 6;
    }
    public int getK3() {
        return 7;
    }
    /**
     * One z array that every point rebuilt by the table provider receives.
     */
    private static final fL[] POINT_ZS = {
            new BinaryFieldElement163( CurveParams.DEFAULT_Z)};
    protected BinaryPoint163 infinity = new BinaryPoint163(this, null, null);
    public BinaryField163Curve() {
        super(163, 3, 6, 7);
        this.c = b = n(BigInteger.valueOf(1L));
        this.d = new BigInteger(1, org.bouncycastle.util.encoders.Hex.decode("04000000000000000000020108A2E0CC0D99F8A5EF"));
        this.e_2 = BigInteger.valueOf(2);
        this.f = DEFAULT_COORDS;

    }

    @Override
    protected LK d() {
        return new BinaryField163Curve();
    }

    public boolean isTrinomial() {
        return false;
    }

    @Override
    public ECPoint2 w() {
        return this.infinity;
    }

    @Override
    public int v() {
        return 163;
    }


    /**
     * Point offset + j occupies table[6j..6j+5], with the x limbs first and then the y limbs.
     * Coordinates must be BinaryFieldElement163, or the casts throw.
     */
    @Override
    public vL f(final ECPoint2[] points, int offset, final int length) {
        // each entry holds the x and y coordinates, three longs each
        final long[] table = new long[(length * 6)];
        int off = 0;
        for (int j = 0; j < length; j++) {
            ECPoint2 p = points[offset + j];
            CH0.h(((BinaryFieldElement163) p.getXCoord()).limbs, 0, table, off);
            off += 3;
            CH0.h(((BinaryFieldElement163) p.getYCoord()).limbs, 0, table, off);
            off += 3;
        }
        return new BaseItemProvider() {
            private ECPoint2 createPoint(long[] a, long[] b) {
                return BinaryField163Curve.this.j(new BinaryFieldElement163(a), new BinaryFieldElement163(b), POINT_ZS);
            }

            @Override
            public ECPoint2 a(int index) {
                long[] a = CH0.k();
                long[] b = CH0.k();
                int position = 0;
                // For an index in 0..length-1, i ^ index is 0 only when i == index, giving (0 - 1)
                // >> 31 = -1, which widens to all 64 bits. Any other i gives a non-negative
                // difference and a mask of 0.
                for (int i = 0; i < length; i++) {
                    // all bits set only for the requested entry, so every entry is read
                    long MASK = ((i ^ index) - 1) >> 31;
                    for (int i2 = 0; i2 < 3; i2++) {
                        a[i2] = a[i2] ^ (table[position + i2] & MASK);
                        b[i2] = b[i2] ^ (table[position + 3 + i2] & MASK);
                    }
                    position += 6;
                }
                return createPoint(a, b);
            }

            @Override
            public ECPoint2 b(int index) {
                long[] a = CH0.k();
                long[] b = CH0.k();
                // An index outside 0..length-1 throws on the table bounds.
                int position = index * 6;
                for (int i = 0; i < 3; i++) {
                    a[i] = table[position + i];
                    b[i] = table[(3 + position) + i];
                }
                return createPoint(a, b);
            }

            @Override
            public int getSize() {
                return length;
            }
        };
    }

    @Override
    protected CoordinateSystem g() {
        return new ProjectiveCoordinates();
    }

    @Override
    public fL n(BigInteger value) {
        return new BinaryFieldElement163(value);
    }

    @Override
    protected ECPoint2 i(fL x, fL y) {
        return new BinaryPoint163(this, x, y);
    }

    @Override
    protected ECPoint2 j(fL x, fL y, fL[] zs) {
        return new BinaryPoint163(this, x, y, zs);
    }
}
