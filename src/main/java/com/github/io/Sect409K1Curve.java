/*
 * Defines the binary Koblitz curve over GF(2^409), with reduction trinomial x^409 + x^87 + 1,
 * coefficients a = 0 and b = 1, cofactor 4, and a single supported coordinate system. Points and
 * field elements are the Sect409K1 types, whose values are held as seven 64-bit words.
 * createLookupTable packs precomputed points into a flat long array so they can be read back
 * either directly or in constant time.
 */
package com.github.io;

import java.math.BigInteger;

public class Sect409K1Curve extends ECCurve.BinaryCurveBase {
    /**
     * Value 6 is the only coordinate system accepted; the constructor and supportsCoordinateSystem
     * both use it.
     */
    private static final int COORD_LAMBDA_PROJECTIVE = 6;
    /**
     * Passed as the z-coordinate array for every point rebuilt from a lookup table.
     */
    private static final ECFieldElement[] DEFAULT_COEFFICIENTS = {new Sect409K1FieldElement(CurveParams.DEFAULT_COEFFICIENT)};
    /**
     * Infinity is a point with null x and y; getInfinity returns this one shared instance.
     */
    protected Sect409K1Point INFINITY_POINT = new Sect409K1Point(this, null, null);

    public Sect409K1Curve() {
        // Field degree 409 with a single middle term at 87; the two zero arguments mark the
        // polynomial as a trinomial rather than a pentanomial.
        super(409, 87, 0, 0);
        this.coefficientA = fromBigInteger(BigInteger.valueOf(0L));
        this.coefficientB = fromBigInteger(BigInteger.valueOf(1L));
        this.order = new BigInteger(1, org.bouncycastle.util.encoders.Hex.decode("7FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFE5F83B2D4EA20400EC4557D5ED3E3E7CA5B4B5C83B8E01E5FCF"));
        this.cofactor = BigInteger.valueOf(4L);
        this.coordinateSystem = 6;
    }

    @Override
    public boolean supportsCoordinateSystem(int i) {
        return i == 6;
    }

    @Override
    public boolean isKoblitz() {
        return true;
    }

    public int getK1() {
        return 87;
    }

    public int getK2() {
        return 0;
    }

    public int getK3() {
        return 0;
    }

    public int getM() {
        return 409;
    }

    public boolean isTrinomial() {
        return true;
    }

    /**
     * Returns a new instance rather than copying state, since every parameter is fixed in the
     * constructor.
     */
    @Override
    protected ECCurve cloneCurve() {
        return new Sect409K1Curve();
    }

    @Override
    public ECLookupTable createLookupTable(final ECPoint2[] points, int offset, int count) {
        // Each point takes 14 longs: words 0 to 6 hold x and words 7 to 13 hold y, since 7 words
        // of 64 bits (448) cover 409-bit values. For count 3 the table is 42 longs, and point 2
        // starts at offset 28.
        long[] table = new long[(count * 14)];
        int pos = 0;
        for (int n = 0; n < count; n++) {
            ECPoint2 point = points[offset + n];
            Nat448.copy(((Sect409K1FieldElement) point.getRawXCoord()).value, 0, table, pos);
            Nat448.copy(((Sect409K1FieldElement) point.getRawYCoord()).value, 0, table, pos + 7);
            pos = pos + 14;
        }
        final int size = count;
        final long[] lookupTable = table;
        return new BaseItemProvider() {
            private ECPoint2 createPoint(long[] x, long[] y) {
                return Sect409K1Curve.this.createRawPoint(new Sect409K1FieldElement(x), new Sect409K1FieldElement(y), Sect409K1Curve.DEFAULT_COEFFICIENTS);
            }

            @Override
            public ECPoint2 getItem(int index) {
                // Reads only the words of the requested entry, so its memory access depends on
                // index, unlike lookup below.
                long[] x = Nat448.create();
                long[] y = Nat448.create();
                int base = index * 14;
                for (int k = 0; k < 7; k++) {
                    x[k] = lookupTable[base + k];
                    y[k] = lookupTable[base + 7 + k];
                }
                return createPoint(x, y);
            }

            @Override
            public int getSize() {
                return size;
            }

            // Constant-time lookup: every entry is read and masked in
            @Override
            public ECPoint2 lookup(int index) {
                long[] x = Nat448.create();
                long[] y = Nat448.create();
                int base = 0;
                for (int n = 0; n < size; n++) {
                    // When n equals index, (0 - 1) >> 31 gives -1, an all-ones mask; for any other
                    // n in range the xor is positive, so (positive - 1) >> 31 gives 0. With index
                    // 2, entry 2 is xored in whole and entries 0, 1 and 3 add only zeros.
                    long mask = (long) (((index ^ n) - 1) >> 31);
                    for (int k = 0; k < 7; k++) {
                        x[k] = x[k] ^ (lookupTable[base + k] & mask);
                        y[k] = y[k] ^ (lookupTable[(base + 7) + k] & mask);
                    }
                    base += 14;
                }
                return createPoint(x, y);
            }
        };
    }

    @Override
    protected CoordinateSystem createCoordinateSystem() {
        return new ProjectiveCoordinates();
    }

    @Override
    protected ECPoint2 createRawPoint(ECFieldElement x, ECFieldElement y) {
        return new Sect409K1Point(this, x, y);
    }

    @Override
    protected ECPoint2 createRawPoint(ECFieldElement x, ECFieldElement y, ECFieldElement[] zs) {
        return new Sect409K1Point(this, x, y, zs);
    }

    @Override
    public ECFieldElement fromBigInteger(BigInteger value) {
        return new Sect409K1FieldElement(value);
    }

    @Override
    public int getFieldSize() {
        return 409;
    }

    @Override
    public ECPoint2 getInfinity() {
        return this.INFINITY_POINT;
    }
}
