/*
 * Static routines for a code built over a field of 2^m elements and the polynomial goppaPoly.
 * buildParityMatrix turns the field and polynomial into a bit-packed parity-check matrix.
 * generateKeyPair scrambles such a matrix with random column permutations until its left block can
 * be inverted. findRoots maps a syndrome to an error vector by finding the roots of a derived
 * polynomial. The two nested classes only carry results.
 */
package com.github.io;

import java.lang.reflect.Array;
import java.security.SecureRandom;

public final class CodeKeyGen {

    /**
     * Holds generateKeyPair's output: first is the invertible left block, second is the right
     * block of that block's inverse times the permuted matrix, and sample is the permutation.
     */
    public static class KeyPair2 {
        private Section first;
        private Section second;
        private Chunk sample;

        public KeyPair2(Section publicKey, Section privateKey, Chunk sample) {
            this.first = publicKey;
            this.second = privateKey;
            this.sample = sample;
        }

        public Section getFirst() {
            return this.first;
        }

        public Chunk getSample() {
            return this.sample;
        }

        public Section getSecond() {
            return this.second;
        }
    }

    /**
     * Pairs a matrix with an int array of positions; no method in this class creates one.
     */
    public static class SplitResult {
        private Section first;
        private int[] positions;

        public SplitResult(Section matrix, int[] positions) {
            this.first = matrix;
            this.positions = positions;
        }

        public Section getFirst() {
            return this.first;
        }

        public int[] getPositions() {
            return this.positions;
        }
    }

    private CodeKeyGen() {
    }

    /**
     * Row 0 holds 1/g(j) for every field element j, and row r holds j^r/g(j). Intermediate row r
     * is the sum over k≤r of h[k][j]·g_(k+t−r), giving a t×2^m field matrix. With m=4 and t=2 this
     * is 16 columns, then 8 binary rows of (16+31)>>>5 = 1 int each.
     */
    public static Section buildParityMatrix(GaloisField field, Block goppaPoly) {
        int m = field.getDegree();
        int size = 1 << m;
        int t = goppaPoly.getDegree();
        int[][] hIntermediate = (int[][]) Array.newInstance(int.class, t, size);
        int[][] h = (int[][]) Array.newInstance(int.class, t, size);
        for (int col = 0; col < size; col++) {
            h[0][col] = field.inverse(goppaPoly.evaluateAt(col));
        }
        for (int row = 1; row < t; row++) {
            for (int j = 0; j < size; j++) {
                h[row][j] = field.multiply(h[row - 1][j], j);
            }
        }
        for (int row = 0; row < t; row++) {
            for (int j = 0; j < size; j++) {
                for (int k = 0; k <= row; k++) {
                    hIntermediate[row][j] = field.add(hIntermediate[row][j], field.multiply(h[k][j], goppaPoly.getCoefficient((k + t) - row)));
                }
            }
        }
        // Expand each field element into m bits, packed 32 columns per int
        int[][] hBinary = (int[][]) Array.newInstance(int.class, t * m, (size + 31) >>> 5);
        for (int col = 0; col < size; col++) {
            int ind = col >>> 5;
            int filter = 1 << (col & 31);
            for (int j = 0; j < t; j++) {
                int hij = hIntermediate[j][col];
                for (int bit = 0; bit < m; bit++) {
                    if (((hij >>> bit) & 1) != 0) {
                        // Bit b of field row j goes to binary row (j+1)·m−b−1, so each m-row block
                        // starts with the high bit. With m=4 and j=0, bit 0 lands in row 3 and bit
                        // 3 in row 0. Column col is bit col&31 of int col>>>5.
                        hBinary[(((j + 1) * m) - bit) - 1][ind] = hBinary[(((j + 1) * m) - bit) - 1][ind] ^ filter;
                    }
                }
            }
        }
        return new Section(size, hBinary);
    }

    /**
     * An all-zero syndrome returns an empty vector of 2^m bits. Otherwise the syndrome, read as
     * field elements, becomes a polynomial and is put through modInverse, addMonomial(1),
     * modSquareRoot(qInv) and toFraction, giving two parts a and b. a²+X·b² is scaled by the
     * inverse of its head coefficient, and every field element i that is a root sets bit i.
     */
    public static BitVector findRoots(BitVector syndromes, GaloisField field, Block goppaPoly, Block[] qInv) {
        int size = 1 << field.getDegree();
        BitVector errorVector = new BitVector(size);
        if (!syndromes.isZero()) {
            Block[] polys = new Block(syndromes.toFieldVector(field)).modInverse(goppaPoly).addMonomial(1).modSquareRoot(qInv).toFraction(goppaPoly);
            Block sum = polys[0].multiply(polys[0]).add(polys[1].multiply(polys[1]).multiplyByMonomial(1));
            Block F2 = sum.multiplyByElement(field.inverse(sum.headCoefficient()));
            for (int i = 0; i < size; i++) {
                if (F2.evaluateAt(i) == 0) {
                    errorVector.setBit(i);
                }
            }
        }
        return errorVector;
    }

    /**
     * Each attempt draws a permutation sized to gm's column count, permutes the columns and tries
     * to invert the left square block. An ArithmeticException means that block was singular, so a
     * new permutation is drawn; there is no retry limit.
     */
    public static KeyPair2 generateKeyPair(Section gm, SecureRandom sr) {
        int columns = gm.getColumnCount();
        Section invPermutation = null;
        Chunk randomElements;
        Section scrambledMatrix;
        Section scrambledMatrixTr;
        boolean success;
        do {
            randomElements = new Chunk(columns, sr);
            scrambledMatrix = (Section) gm.multiplyByPermutation(randomElements);
            scrambledMatrixTr = scrambledMatrix.leftSubMatrix();
            success = false;
            try {
                invPermutation = (Section) scrambledMatrixTr.inverse();
                success = true;
            } catch (ArithmeticException e) {
                // Singular sub-matrix, retry with another permutation
            }
        } while (!success);
        Section rightPart = ((Section) invPermutation.multiply(scrambledMatrix)).rightSubMatrix();
        return new KeyPair2(scrambledMatrixTr, rightPart, randomElements);
    }
}
