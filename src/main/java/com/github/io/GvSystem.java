/*
 * Holds the coefficients of oilCount quadratic polynomials in vinegar and oil variables and turns
 * them into a linear system once the vinegar variables are given values. Coefficients come either
 * from caller arrays kept by reference or from a SecureRandom, one 0..255 value each.
 * buildAugmentedMatrix combines all four coefficient sets with GaloisArithmetic products and sums
 * into an oilCount by oilCount+1 matrix, and equals and hashCode both cover the three counts and
 * the four arrays.
 */
package com.github.io;

import java.lang.reflect.Array;
import java.security.SecureRandom;

public class GvSystem {

    private int vinegarCount;
    private int totalCount;
    private int oilCount;
    /**
     * Indexed [polynomial][oil][vinegar]: the coefficient of each oil-times-vinegar product.
     */
    private short[][][] oilVinegarCoeffs;
    /**
     * Indexed [polynomial][vinegar][vinegar] and summed over every ordered pair once vinegar
     * values are fixed.
     */
    private short[][][] vinegarQuadCoeffs;
    /**
     * Indexed [polynomial][variable] over all totalCount variables, the first vinegarCount being
     * vinegar and the rest oil.
     */
    private short[][] linearCoeffs;
    private short[] constantCoeffs;

    /**
     * Counts arrive as bytes and are masked with 0xff so values above 127 stay positive: byte -56
     * becomes 200. The arrays are stored as given, not copied.
     */
    public GvSystem(byte vinegarCount, byte totalCount, short[][][] oilVinegarCoeffs, short[][][] vinegarQuadCoeffs, short[][] linearCoeffs, short[] constants) {
        this.vinegarCount = vinegarCount & 0xff;
        this.totalCount = totalCount & 0xff;
        this.oilCount = this.totalCount - this.vinegarCount;
        this.oilVinegarCoeffs = oilVinegarCoeffs;
        this.vinegarQuadCoeffs = vinegarQuadCoeffs;
        this.linearCoeffs = linearCoeffs;
        this.constantCoeffs = constants;
    }

    /**
     * Getters hand out the internal arrays, so writing into them changes equals, hashCode and
     * later matrices.
     */
    public short[][][] getOilVinegarCoeffs() {
        return oilVinegarCoeffs;
    }

    public short[][][] getVinegarQuadCoeffs() {
        return vinegarQuadCoeffs;
    }

    public short[] getConstants() {
        return constantCoeffs;
    }

    public short[][] getLinearCoeffs() {
        return linearCoeffs;
    }

    public int getOilCount() {
        return oilCount;
    }

    @Override
    public boolean equals(Object obj) {
        // Null or a non-GvSystem gives false; otherwise the counts and then each array are
        // compared through ArrayComparator.
        if (obj == null || !(obj instanceof GvSystem))
            return false;
        GvSystem otherSystem = (GvSystem) obj;
        if (!(vinegarCount == otherSystem.getVinegarCount() && totalCount == otherSystem.getTotalCount() && oilCount == otherSystem.getOilCount() && ArrayComparator.equals3D(oilVinegarCoeffs, otherSystem.getOilVinegarCoeffs()) && ArrayComparator.equals3D(vinegarQuadCoeffs, otherSystem.getVinegarQuadCoeffs()) && ArrayComparator.equals2D(linearCoeffs, otherSystem.getLinearCoeffs()) && ArrayComparator.equals1D(constantCoeffs, otherSystem.getConstants())))
            return false;
        return true;
    }

    public int getVinegarCount() {
        return vinegarCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    /**
     * Build a new augmented matrix from this GvSystem
     * having the Vinegar bits as parameters.
     */
    public short[][] buildAugmentedMatrix(short[] vinegarValues) {
        // Needs vinegarValues with at least vinegarCount entries. Row i is polynomial i, columns
        // 0..oilCount-1 hold oil coefficients and column oilCount the constant part; vinegarCount
        // 3 and totalCount 5 give a 2 by 3 matrix.
        short[][] augmentedMatrix = new short[oilCount][oilCount + 1];
        // Constant parts are summed here and copied into the last column only at the end, so the
        // other loops never touch that column.
        short[] constants = new short[oilCount];


        // Set constants due to fixing the Vinegar variables
        for (int i = 0; i < oilCount; i++) {
            // Every ordered pair (j, l) is visited, so both [i][j][l] and [i][l][j] contribute
            // their coefficient times v_j times v_l.
            for (int j = 0; j < vinegarCount; j++) {
                for (int l = 0; l < vinegarCount; l++) {
                    short product = GaloisArithmetic.multiplyElem(vinegarQuadCoeffs[i][j][l], vinegarValues[j]);
                    product = GaloisArithmetic.multiplyElem(product, vinegarValues[l]);
                    constants[i] = GaloisArithmetic.addElem(constants[i],
                            product);
                }
            }
        }


        // Convert the GvSystem to its augmented matrix
        for (int currentRow = 0; currentRow < oilCount; currentRow++) {
            for (int j = 0; j < oilCount; j++) {
                for (int l = 0; l < vinegarCount; l++) {
                    // With vinegar values known, each oil-vinegar term becomes linear in oil
                    // variable j: entry [r][j] gathers oilVinegarCoeffs[r][j][l] times v_l over
                    // all l.
                    short entry = GaloisArithmetic.multiplyElem(oilVinegarCoeffs[currentRow][j][l],
                            vinegarValues[l]);
                    augmentedMatrix[currentRow][j] = GaloisArithmetic.addElem(
                            augmentedMatrix[currentRow][j], entry);
                }
            }
        }


        // Set constants due to linear variables
        for (int i = 0; i < oilCount; i++) {
            // Linear terms of vinegar variables are now known numbers and go to the constants.
            for (int j = 0; j < vinegarCount; j++) {
                short neu = GaloisArithmetic.multiplyElem(linearCoeffs[i][j],
                        vinegarValues[j]);
                constants[i] = GaloisArithmetic.addElem(constants[i],
                        neu);
            }
        }


        // Add the linear oil coefficients to the matrix
        for (int i = 0; i < oilCount; i++) {
            // Linear terms of oil variables land in column j - vinegarCount; with vinegarCount 3
            // and totalCount 5, j = 3 and 4 fill columns 0 and 1.
            for (int j = vinegarCount; j < totalCount; j++) {
                augmentedMatrix[i][j - vinegarCount] = GaloisArithmetic
                        .addElem(linearCoeffs[i][j],
                                augmentedMatrix[i][j - vinegarCount]);
            }
        }


        // Add the constant terms
        for (int i = 0; i < oilCount; i++) {
            constants[i] = GaloisArithmetic.addElem(constants[i], constantCoeffs[i]);
        }

        // Build the augmentedMatrix
        for (int i = 0; i < oilCount; i++) {
            augmentedMatrix[i][oilCount] = constants[i];
        }

        return augmentedMatrix;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Mixes the three counts and four arrays with multiplier 37, covering the same fields that
        // equals compares.
        hash = vinegarCount * 37 + totalCount;
        hash = hash * 37 + oilCount;
        hash = hash * 37 + ByteUtils2.hashCode3D(oilVinegarCoeffs);
        hash = hash * 37 + ByteUtils2.hashCode3D(vinegarQuadCoeffs);
        hash = hash * 37 + ByteUtils2.hashCode2D(linearCoeffs);
        hash = hash * 37 + ByteUtils2.hashCode1D(constantCoeffs);

        return hash;
    }


    /**
     * Generate a new random GvSystem.
     */
    public GvSystem(int vinegarCount, int totalCount, SecureRandom sr) {
        // Unlike the byte constructor, counts are used unmasked; oilCount = totalCount -
        // vinegarCount, so 5 and 3 give 2, and a negative result makes the allocations below throw
        // NegativeArraySizeException.
        this.vinegarCount = vinegarCount;
        this.totalCount = totalCount;
        this.oilCount = totalCount - vinegarCount;

        oilVinegarCoeffs = new short[oilCount][oilCount][this.vinegarCount];
        vinegarQuadCoeffs = new short[oilCount][this.vinegarCount][this.vinegarCount];
        linearCoeffs = new short[oilCount][this.totalCount];
        constantCoeffs = new short[oilCount];

        // Generate Oil_i*Oil_j*Vinegar_k-elements
        for (int i = 0; i < oilCount; i++) {
            for (int j = 0; j < oilCount; j++) {
                for (int k = 0; k < this.vinegarCount; k++) {
                    // Masking nextInt with 0xFF keeps the low 8 bits, so each stored coefficient
                    // lies in 0..255 and is never negative.
                    oilVinegarCoeffs[i][j][k] = (short) (sr.nextInt() & 0xFF);
                }
            }
        }

        // Generate Vinegar_i*Vinegar_j - elements
        for (int i = 0; i < oilCount; i++) {
            for (int j = 0; j < this.vinegarCount; j++) {
                for (int k = 0; k < this.vinegarCount; k++) {
                    vinegarQuadCoeffs[i][j][k] = (short) (sr.nextInt() & 0xFF);
                }
            }
        }

        // generate the linear factors
        for (int i = 0; i < oilCount; i++) {
            for (int j = 0; j < this.totalCount; j++) {
                linearCoeffs[i][j] = (short) (sr.nextInt() & 0xFF);
            }
        }

        // generate the constant factors
        for (int i = 0; i < oilCount; i++) {
            constantCoeffs[i] = (short) (sr.nextInt() & 0xFF);
        }
    }

}
