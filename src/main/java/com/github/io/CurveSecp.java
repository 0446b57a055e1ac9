/*
 * Builds an elliptic curve over the prime FieldElement.PRIME with a from CurveParams.ZERO, b of 7,
 * cofactor 1 and coordinate system 2, the only one supportsCoordinateSystem accepts. Points are
 * ProjectiveEcPoint objects over FieldElement coordinates, and cloneCurve returns a fresh
 * instance. createCacheSafeLookupTable flattens points into an int table of five-word coordinates
 * and returns a provider that reads an entry back directly or by scanning every entry.
 */
package com.github.io;

import java.math.BigInteger;

public class CurveSecp extends ECCurve.ECCurveDefault{
    private static final int COORDS = 2;

    public static final BigInteger ORDER = FieldElement.PRIME;

    /**
     * Shared z array for every point the lookup provider rebuilds.
     */
    private static final ECFieldElement[] TABLE_B = new ECFieldElement[]{new FieldElement(CurveParams.ONE)};

    /**
     * Point at infinity with null x and y; getInfinity returns this same instance on each call.
     */
    protected ProjectiveEcPoint infinity = new ProjectiveEcPoint(this, null, null);

    public CurveSecp() {
        super(ORDER);
        this.coefficientA = fromBigInteger(CurveParams.ZERO);
        this.coefficientB = fromBigInteger(BigInteger.valueOf(7));
        this.order = new BigInteger("0100000000000000000001B8FA16DFAB9ACA16B6B3", 16);
        this.cofactor = BigInteger.valueOf(1);
        this.coordinateSystem = COORDS;

    }

    @Override
    public boolean supportsCoordinateSystem(int coord) {
        switch(coord) {
            case 2:
                return true;
            default:
                return false;
        }
    }

    public BigInteger getOrder() {
        return ORDER;
    }

    @Override
    protected ECCurve cloneCurve() {
        return new CurveSecp();
    }

    @Override
    public ECLookupTable createCacheSafeLookupTable(final ECPoint2[] points, int off, final int len) {
        // Each point takes 10 ints, five words of x then five of y, so entry i starts at i*10; len
        // 3 gives a 30-int table.
        final int[] table = new int[len * 2 * 5];

        int pos = 0;
        for (int i = 0; i < len; ++i) {
            ECPoint2 p = points[off + i];
            // The casts require every coordinate to be a FieldElement.
            Nat.copy(((FieldElement)p.getX()).words, 0, table, pos);
            pos += 5;
            Nat.copy(((FieldElement)p.getY()).words, 0, table, pos);
            pos += 5;
        }

        return new BaseItemProvider() {
            @Override
            public ECPoint2 getItem(int index) {
                int[] x = Nat.create();
                int[] y = Nat.create();
                // Reads entry index directly; an index at or past len runs past the table and
                // fails on its bounds.
                int pos = index * 5 * 2;

                for(int i = 0; i < 5; ++i) {
                    x[i] = table[pos + i];
                    y[i] = table[pos + 5 + i];
                }

                return this.createPoint(x, y);
            }

            @Override
            public ECPoint2 selectItem(int index) {
                int[] x = Nat.create();
                int[] y = Nat.create();
                int pos = 0;

                // walks every entry and masks, so the access pattern does not depend on index
                for(int i = 0; i < len; ++i) {
                    // (i ^ index) - 1 is negative only when i equals index, so the shift gives -1
                    // there and 0 elsewhere; with index 2, i=2 gives -1 while i=1 gives 3-1=2 and
                    // then 0, so only entry 2 is XORed into x and y.
                    int mask = (i ^ index) - 1 >> 31;
                    for(int j = 0; j < 5; ++j) {
                        x[j] ^= table[pos + j] & mask;
                        y[j] ^= table[pos + 5 + j] & mask;
                    }

                    pos += 10;
                }

                return this.createPoint(x, y);
            }

            private ECPoint2 createPoint(int[] x, int[] y) {
                return CurveSecp.this.createRawPoint(new FieldElement(x), new FieldElement(y), TABLE_B);
            }

            @Override
            public int getSize() {
                return len;
            }
        };
    }

    @Override
    protected ECPoint2 createRawPoint(ECFieldElement x, ECFieldElement y,
                                     ECFieldElement[] zs) {
        return new ProjectiveEcPoint(this, x, y, zs);
    }

    @Override
    protected ECPoint2 createRawPoint(ECFieldElement x, ECFieldElement y) {
        return new ProjectiveEcPoint(this, x, y);
    }

    @Override
    public ECFieldElement fromBigInteger(BigInteger value) {
        return new FieldElement(value);
    }

    @Override
    public int getFieldSize() {
        return ORDER.bitLength();
    }

    @Override
    public ECPoint2 getInfinity() {
        return infinity;
    }
}
