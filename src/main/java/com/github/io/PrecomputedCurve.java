/*
 * A curve subclass built on PrecomputedCurveFieldElement. The constructor fixes the parameters,
 * and the factory overrides create PrecomputedCurvePoint instances and field elements. f packs a
 * run of points into an int table that can be read by direct index or by a scan over every entry.
 */
package com.github.io;

import org.bouncycastle.util.encoders.Hex;

import java.math.BigInteger;

public class PrecomputedCurve extends LK.c {
    private static final int fieldDimension = 2;
    public static final BigInteger order;


    static {
        // Assigned in a static block, so it is set before any constructor passes it to super.
        order = PrecomputedCurveFieldElement.PRIME;

    }

    private static final fL[] baseWeights;

    static {
        baseWeights = new fL[]{
                new PrecomputedCurveFieldElement(CurveConstants.AFFINE_Z),
        };
    }

    /**
     * One point per curve instance with null coordinates, returned by w().
     */
    protected PrecomputedCurvePoint infinityPoint = new PrecomputedCurvePoint(this, null, null);

    public PrecomputedCurve() {
        super(order);
        this.b = n(CurveConstants.COEFFICIENT_A);
        this.c = n(BigInteger.valueOf(3));
        // The signum of 1 makes the parsed value non-negative whatever the leading hex digit.
        this.d = new BigInteger(1, Hex.d(
                        "FFFFFFFFFFFFFFFFFFFFFFFE26F2FC170F69466A74DEFD8D"
                )
        );
        this.e_2 = BigInteger.valueOf(1);

        // Stores 2, the only value F accepts.
        this.f = fieldDimension;
    }

    @Override
    public boolean F(int coord) {
        switch (coord) {
            case fieldDimension:
                return true;
            default:
                return false;
        }
    }

    public BigInteger getOrder() {
        return order;
    }

    @Override
    protected LK d() {
        return new PrecomputedCurve();
    }


    @Override
    public vL f(final LL[] points, int off, final int len) {
        // ints per coordinate; each table entry holds x followed by y
        final int FE_INTS = 6;

        // Each point takes 12 ints: with len = 3 the table has 36 ints, and entry 2 begins at 24,
        // with its x slot at 24..29 and its y slot at 30..35.
        final int[] table = new int[len * FE_INTS * 2];
        {
            int pos = 0;
            for (int i = 0; i < len; ++i) {
                LL p = points[off + i];
                // Both values must be PrecomputedCurveFieldElement instances or the cast throws
                // ClassCastException.
                LongArrayUtils.copy(((PrecomputedCurveFieldElement) p.n()).words, 0, table, pos);
                pos += FE_INTS;
                LongArrayUtils.copy(((PrecomputedCurveFieldElement) p.o()).words, 0, table, pos);
                pos += FE_INTS;
            }
        }

        return new BaseItemProvider() {
            private LL createPoint(int[] x, int[] y) {
                return PrecomputedCurve.this.j(new PrecomputedCurveFieldElement(x), new PrecomputedCurveFieldElement(y), baseWeights);
            }

            @Override
            public LL lookupConstantTime(int index) {
                int[] x = LongArrayUtils.create(), y = LongArrayUtils.create();
                int pos = 0;

                for (int i = 0; i < len; ++i) {
                    // For i == index, (0 - 1) >> 31 is -1, all bits set; for any other i in range,
                    // i ^ index is positive, so subtracting 1 leaves a non-negative number and the
                    // shift gives 0. Only the matching entry is XORed into x and y.
                    int MASK = (i ^ index) - 1 >> 31;

                    for (int j = 0; j < FE_INTS; ++j) {
                        x[j] ^= table[pos + j] & MASK;
                        y[j] ^= table[pos + FE_INTS + j] & MASK;
                    }

                    pos += (FE_INTS * 2);
                }

                // The result equals entry index only if x and y start zeroed and index lies in
                // 0..len-1. Every entry is read whatever index is, so the reads do not depend on
                // it.
                return createPoint(x, y);
            }


            @Override
            public LL getItem(int index) {
                int[] x = LongArrayUtils.create(), y = LongArrayUtils.create();
                int pos = index * FE_INTS * 2;

                for (int j = 0; j < FE_INTS; ++j) {
                    x[j] = table[pos + j];
                    y[j] = table[pos + FE_INTS + j];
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
    protected LL i(fL x, fL y) {
        return new PrecomputedCurvePoint(this, x, y);
    }

    @Override
    protected LL j(fL x, fL y, fL[] zs) {
        return new PrecomputedCurvePoint(this, x, y, zs);
    }

    @Override
    public fL n(BigInteger x) {
        return new PrecomputedCurveFieldElement(x);
    }

    @Override
    public int v() {
        // Reports the bit length of order.
        return order.bitLength();
    }

    @Override
    public LL w() {
        return infinityPoint;
    }


}
