/*
 * Sets up a fixed elliptic curve whose field elements are FieldElementHolder values and whose
 * points are JacobianPoint2 objects. The constructor fills in the coefficients, subgroup order and
 * cofactor, and fixes the coordinate system at 2, the only one supportsCoordinateSystem accepts.
 * precompute flattens a run of points into one int table and returns a provider that rebuilds an
 * entry by scanning the whole table with a mask, so the work done does not depend on the index
 * asked for.
 */
package com.github.io;

import java.math.BigInteger;

public class BinaryF2mCurve extends ECCurve.ECCurveDefault  {
    private static final int DEFAULT_COORDINATE_SYSTEM = 2;

    /**
     * Shared by getOrder and the super constructor; getFieldSize also reports its bit length.
     */
    public static final BigInteger order = FieldElementHolder.ORDER;

    /**
     * Passed as the z-coordinate array to every point rebuilt from a lookup table, so all of those
     * points share this one static array.
     */
    private static final ECFieldElement[] defaultPoints =
            {
                    new FieldElementHolder(CurveParams.COEFFICIENT_B)
            };

    protected JacobianPoint2 infinity;


    public BinaryF2mCurve() {
        super(order);

        // The point at infinity has null x and y and is kept per curve, so getInfinity returns the
        // same object each time.
        infinity = new JacobianPoint2(this, null, null);

        this.coefficientA = fromBigInteger(CurveParams.COEFFICIENT_A);
        this.coefficientB = fromBigInteger(BigInteger.valueOf(5));
        // Signum 1 makes the decoded bytes read as a non-negative number.
        this.subgroupOrder = new BigInteger(1, org.bouncycastle.util.encoders.b_2.d("010000000000000000000000000001DCE8D2EC6184CAF0A971769FB1F7"));
        this.cofactor = BigInteger.valueOf(1);

        this.coordinateSystem = DEFAULT_COORDINATE_SYSTEM;
    }


    @Override
    public boolean supportsCoordinateSystem(int coord) {
        return coord == 2;
    }


    public BigInteger getOrder() {
        return order;
    }


    @Override
    protected ECCurve createCurve() {
        return new BinaryF2mCurve();
    }

    /**
     * Precondition: points[off] through points[off + len - 1] must exist and carry
     * FieldElementHolder coordinates, or the casts below throw.
     */
    @Override
    public ECLookupTable precompute(final ECPoint2[] points, final int off, final int len) {
        final int FE_INTS = 7;

        // Each point takes 2 * FE_INTS = 14 ints, x first and then y; for len 3 the table holds 42
        // ints, and entry i starts at 14 * i.
        final int[] table = new int[len * FE_INTS * 2];
        {
            int pos = 0;
            for (int i = 0; i < len; ++i) {
                ECPoint2 p = points[off + i];
                IntArrayUtil.copy(((FieldElementHolder) p.getXCoord()).values, 0, table, pos);
                pos += FE_INTS;
                IntArrayUtil.copy(((FieldElementHolder) p.getYCoord()).values, 0, table, pos);
                pos += FE_INTS;
            }
        }

        return new BaseItemProvider() {
            private ECPoint2 createPoint(final int[] x, final int[] y) {
                return createRawPointWithZs(new FieldElementHolder(x), new FieldElementHolder(y), defaultPoints);
            }

            @Override
            public ECPoint2 lookup(final int idx) {

                final int[] x = IntArrayUtil.create(), y = IntArrayUtil.create();
                int pos = 0;

                // Scans every entry and keeps only the one at idx via a mask, independent of idx.
                for (int i = 0; i < len; ++i) {
                    // MASK is all ones only when i equals idx: for i = idx = 2, (0 - 1) >> 31 =
                    // -1, while for i = 1 and idx = 2, (3 - 1) >> 31 = 0. Only the matching
                    // entry's words get XORed into x and y, and an idx outside 0..len-1 matches no
                    // entry.
                    int MASK = ((i ^ idx) - 1) >> 31;

                    for (int j = 0; j < FE_INTS; ++j) {
                        x[j] ^= table[pos + j] & MASK;
                        y[j] ^= table[pos + FE_INTS + j] & MASK;
                    }

                    pos += (FE_INTS * 2);
                }

                return createPoint(x, y);
            }

            @Override
            public ECPoint2 getItem(int idx) {

                final int[] x = IntArrayUtil.create(), y = IntArrayUtil.create();
                int pos = 0;

                for (int i = 0; i < len; ++i) {
                    int MASK = ((i ^ idx) - 1) >> 31;

                    for (int j = 0; j < FE_INTS; ++j) {
                        x[j] ^= table[pos + j] & MASK;
                        y[j] ^= table[pos + FE_INTS + j] & MASK;
                    }

                    pos += (FE_INTS * 2);
                }

                return createPoint(x, y);
            }

            @Override
            public int getSize() {
                return len;
            }
        };
    }

    @Override
    protected ECPoint2 createRawPoint(ECFieldElement x, ECFieldElement y) {
        return new JacobianPoint2(this, x, y);
    }

    @Override
    protected ECPoint2 createRawPointWithZs(ECFieldElement x, ECFieldElement y, ECFieldElement[] zs) {
        return new JacobianPoint2(this, x, y, zs);
    }

    @Override
    public ECFieldElement fromBigInteger(BigInteger x) {
        return new FieldElementHolder(x);
    }

    @Override
    public int getFieldSize() {
        return order.bitLength();
    }


    @Override
    public ECPoint2 getInfinity() {
        return infinity;
    }


}
