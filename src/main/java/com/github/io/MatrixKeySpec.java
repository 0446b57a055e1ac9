/*
 * Key specification made of two matrices, two vectors, an index array and equation layers. The
 * constructor stores the given arrays as they are, and each getter returns that same array, so a
 * change a caller makes through either is seen by every holder.
 */
package com.github.io;

import java.security.spec.KeySpec;

public class MatrixKeySpec implements KeySpec {

    private short[] vectorA;
    private short[] vectorB;
    private short[][] matrixA;
    private short[][] matrixB;
    private EquationLayer[] polys;
    private int[] indices;

    public MatrixKeySpec(short[][] matrixA, short[] vectorA, short[][] matrixB, short[] vectorB, int[] indices, EquationLayer[] polys) {
        this.matrixA = matrixA;
        this.vectorA = vectorA;
        this.matrixB = matrixB;
        this.vectorB = vectorB;
        this.indices = indices;
        this.polys = polys;
    }

    public short[] getVectorA() {
        return vectorA;
    }

    public short[] getVectorB() {
        return vectorB;
    }

    public short[][] getMatrixA() {
        return matrixA;
    }

    public short[][] getMatrixB() {
        return matrixB;
    }

    public EquationLayer[] getPolys() {
        return polys;
    }

    public int[] getIndices() {
        return indices;
    }
}
