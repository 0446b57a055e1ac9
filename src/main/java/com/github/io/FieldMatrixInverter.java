package com.github.io;

/**
 * Builds a square matrix of field elements from the given element and
 * computes its inverse by Gauss-Jordan elimination.
 */
public class FieldMatrixInverter {

    /**
     * The finite field.
     */
    private GaloisField field;

    /**
     * The element the matrix is built from.
     */
    private Block matrix;

    /**
     * Rows of the matrix to be inverted.
     */
    protected Block[] basis;

    /**
     * The inverse of the matrix held in <i>basis</i>.
     */
    protected Block[] inverse;

    /**
     * Builds the matrix and computes its inverse.
     *
     * @throws ArithmeticException if the matrix is not invertible.
     */
    public FieldMatrixInverter(GaloisField field, Block matrix) {
        this.field = field;
        this.matrix = matrix;

        // computeBasis must run first because computeInverse reads basis.
        computeBasis();
        computeInverse();
    }

    /**
     * Computes the inverse of the matrix held in <i>basis</i> using the
     * Gauss-Jordan method.
     *
     * @throws ArithmeticException if the matrix is not invertible.
     */
    private void computeInverse() {
        // left side of Gaus-Jordan method
        Block[] left = new Block[matrix.n()];
        for (int i = left.length - 1; i >= 0; i--) {
            // basis[i] is shared
            // -> must duplicate it before modifying it
            left[i] = new Block(basis[i]);
        }
        // right side of Gauss-Jordan method
        inverse = new Block[left.length];
        for (int i = inverse.length - 1; i >= 0; i--) {
            inverse[i] = new Block(field, i);
        }
        // elementary row operations
        for (int row = 0; row < left.length; row++) {
            // if left[row].m(row) == 0, then swap
            if (left[row].m(row) == 0) {
                boolean swapped = false;
                // Only rows below are searched, since rows above already hold their pivots, and
                // the loop stops at the first nonzero entry.
                for (int i = row+1; i < left.length && !swapped; i++) {
                    // if a row below the current one has an entry != 0 at
                    // position 'row', then swap it with the current row
                    if (left[i].m(row) != 0) {
                        // left side
                        swapRows(left,row,i);
                        // right side
                        swapRows(inverse,row,i);
                        swapped = true;
                    }
                }
                if (!swapped) {
                    // this is the case if and only if the matrix is not invertible
                    throw new ArithmeticException("Squaring matrix is not invertible.");
                }
            }
            // divide all entries in row by left[row].m(row)
            int divisor = left[row].m(row);
            // The divisor is never 0 here, because a zero pivot was either swapped out or threw
            // above.
            int inverseDiv = field.j(divisor);
            left[row].E(inverseDiv);
            // The same scaling is applied to the right side to keep both sides in step.
            inverse[row].E(inverseDiv);
            // perform row operations to form the identity matrix
            for (int i = 0; i < left.length; i++) {
                if (i == row) {
                    // skip current row
                    continue;
                }
                // factor by which the currently selected row is multiplied
                // before it's added to the current row
                int factor = left[i].m(row);
                // Rows already holding 0 in this column need no change.
                if (factor != 0) {
                    // Remember:
                    // * Row operations on the left side must be reflected in
                    //   the same way on the right side
                    // * Subtraction->addition, division->multiplication
                    // left side:
                    Block temp = left[row].F(factor);
                    left[i].d(temp);
                    // right side:
                    temp = inverse[row].F(factor);
                    inverse[i].d(temp);
                }
            }
        }
    }

    private static void swapRows(Block[] matrix, int row1, int row2) {
        // Only references are swapped, which is fine because both arrays hold rows built by this
        // class.
        Block temp = matrix[row1];
        matrix[row1] = matrix[row2];
        matrix[row2] = temp;
    }

    /**
     * Fills <i>basis</i> with the elements z^(2i); from row n/2 on they are
     * combined with <i>matrix</i>.
     */
    private void computeBasis() {
        int length = matrix.n();
        int[] temp;
        // For example, length 7 gives n = 3, so rows 0 to 2 are plain powers and rows 3 to 6 are
        // combined with matrix.
        int n = length >> 1;// n = length / 2
        basis = new Block[length];
        for (int i = 0; i < n; i++) {
            // z^(2i)
            temp = new int[(i << 1) + 1];
            // Only the highest coefficient is 1; for example i = 2 gives {0, 0, 0, 0, 1}.
            temp[i << 1] = 1;
            basis[i] = new Block(field, temp);
        }
        for (int i = n; i < length; i++) {
            // z^(2i)
            temp = new int[(i << 1) + 1];
            temp[i << 1] = 1;
            Block polyElem = new Block(field, temp);
            basis[i] = polyElem.t(matrix);
        }
    }

    /**
     * Returns the inverse of the matrix held in <i>basis</i>.
     *
     * @return The inverse matrix.
     */
    public Block[] getInverse() {
        // This returns the internal array, so changes made by callers alter this object's state.
        return inverse;
    }

    /**
     * Returns the rows of the matrix before inversion.
     * @return The rows of the matrix before inversion.
     */
    public Block[] getBasis() {
        // This returns the internal array, which computeInverse copied before modifying.
        return basis;
    }
}
