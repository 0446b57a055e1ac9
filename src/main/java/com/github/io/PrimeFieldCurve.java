/*
 * Builds an elliptic curve over the prime field of PrimeFieldElement, with a from CurveParams.A, b
 * set to 7, cofactor 1 and coordinate system 2, the only system it reports as supported. Points
 * are PrimeFieldPoint objects. The lookup table packs point coordinates into one int array and
 * rebuilds points from it.
 */
package com.github.io;

import java.math.BigInteger;

public class PrimeFieldCurve extends ECCurve.ECCurveDefault {

    /**
     * ORDER equals the field modulus. getCurveOrder and getFieldSize use it, while the order field
     * holds the separate group order set in the constructor.
     */
    public static final BigInteger ORDER = PrimeFieldElement.MODULUS;

    /**
     * A single shared element that serves as the z coordinates of every point rebuilt by the
     * lookup table.
     */
    private static final ECFieldElement[] curveConstants = {new PrimeFieldElement(CurveParams.B)};

    /**
     * Returns the prime modulus of the underlying field.
     *
     * @return the field modulus.
     */

    public BigInteger getCurveOrder() {
        return ORDER;
    }

    /**
     * @see ECCurve#cloneCurve()
     */
    @Override
    protected ECCurve cloneCurve() {
        return new PrimeFieldCurve();
    }
    private static final int FIELD_DIMENSION = 2;

    protected PrimeFieldPoint infinity;



    public PrimeFieldCurve() {
        super(ORDER);
        // The point at infinity is created per curve with null coordinates, and getInfinity
        // returns this same object.
        this.infinity =  new PrimeFieldPoint(this, null, null);
        this.a = fromBigInteger(CurveParams.A);
        this.b = fromBigInteger(BigInteger.valueOf(7));
        this.order = new BigInteger(1, org.bouncycastle.util.encoders.Hex.d("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFEBAAEDCE6AF48A03BBFD25E8CD0364141"));
        this.cofactor = BigInteger.valueOf(1);
        this.coordinateSystem = 2;
    }


    @Override
    public ECLookupTable createCacheSafeLookupTable(final ECPoint2[] points, final int off, final int len) {
        // Each coordinate takes 8 ints, so one point takes 16 ints. With len 4 the table holds 64
        // ints, and point i starts at 16*i with x first and y after it.
        final int FE_WORDS = 8;
        final int[] table = new int[len * FIELD_DIMENSION * FE_WORDS];
        {
            int pos = 0;
            for (int i = 0; i < len; ++i) {
                final ECPoint2 P = points[off + i];
                Sect239Ops.copy(((PrimeFieldElement) P.getAffineXCoord()).values, 0, table, pos);
                pos += FE_WORDS;
                Sect239Ops.copy(((PrimeFieldElement) P.getAffineYCoord()).values, 0, table, pos);
                pos += FE_WORDS;
            }
        }

        return new BaseLookupTable() {
            @Override
            public int getSize() {
                return len;
            }

            @Override
            public ECPoint2 lookup(int index) {
                int xs[] = Sect239Ops.create(), ys[] = Sect239Ops.create();
                for (int pos = 0, i = 0; i < len; ++i) {
                    // For index and i in [0, len), (i ^ index) - 1 is -1 only when they are equal.
                    // For example, with index 2, i = 2 gives a MASK of -1 (all ones) and i = 3
                    // gives 0 - 1 + 1... that is, 1 - 1 = 0, so MASK is 0. Every entry is read, so
                    // the memory accesses do not depend on index.
                    int MASK = ((i ^ index) - 1) >> 31;
                    for (int j = 0; j < FE_WORDS; ++j) {
                        xs[j] ^= table[pos + j] & MASK;
                        ys[j] ^= table[pos + FE_WORDS + j] & MASK;
                    }
                    pos += (FIELD_DIMENSION * FE_WORDS);
                }
                return createPoint(xs, ys);
            }

            @Override
            public ECPoint2 getItem(int index) {
                int xs[] = Sect239Ops.create(), ys[] = Sect239Ops.create();
                // Unlike lookup, getItem reads only the entry at index*16 with no masking.
                for (int j = 0, pos = index * (FE_WORDS * FIELD_DIMENSION); j < FE_WORDS; ++j) {
                    xs[j] = table[pos + j];
                    ys[j] = table[pos + FE_WORDS + j];
                }
                return createPoint(xs, ys);
            }

            private ECPoint2 createPoint(int[] xs, int[] ys) {
                return PrimeFieldCurve.this.createRawPoint(new PrimeFieldElement(xs), new PrimeFieldElement(ys),
                        curveConstants);
            }
        };

    }

    @Override
    protected ECPoint2 createRawPoint(ECFieldElement x, ECFieldElement y) {
        return new PrimeFieldPoint(this, x, y);
    }

    @Override
    protected ECPoint2 createRawPoint(ECFieldElement x, ECFieldElement y, ECFieldElement[] zs) {
        return new PrimeFieldPoint(this, x, y, zs);
    }

    @Override
    public ECFieldElement fromBigInteger(BigInteger z) {
        return new PrimeFieldElement(z);
    }

    @Override
    public int getFieldSize() {
        return ORDER.bitLength();
    }

    @Override
    public ECPoint2 getInfinity() {
        return infinity;
    }

    @Override
    public boolean supportsCoordinateSystem(int coordinateSystem) {
        // Accepts only system 2, the same system the constructor sets.
        switch (coordinateSystem) {
            case 2:
                return true;
            default:
                return false;
        }

    }

}
