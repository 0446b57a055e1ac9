/*
 * Makes copies of arrays used elsewhere in the package, and returns null for a null input at every
 * level it recurses into. Single-level arrays of state objects are shallow copies: the new array
 * holds the same object references. Vector arrays get a fresh Vector per slot that holds the same
 * elements. Byte matrices and cubes clone each innermost byte array. The matrix and cube methods
 * copy row by row through the single-level methods.
 */
package com.github.io;

import java.util.Enumeration;
import java.util.Vector;

class ArrayCopies
{
    /**
     * System.arraycopy copies references only, so changing an element through the copy also
     * changes it in the original.
     */
    static MerkleTreeState[] copyMerkleTreeStateArray(MerkleTreeState[] array)
    {
        if (array == null)
        {
            return null;
        } MerkleTreeState[] result = new MerkleTreeState[array.length];
        System.arraycopy(array, 0, result, 0, array.length);
        return result;
    }

    static TreeLeafState[] copyTreeLeafStateArray(TreeLeafState[] data)
    {
        if (data == null)
        {
            return null;
        } TreeLeafState[] copy = new TreeLeafState[data.length];
        System.arraycopy(data, 0, copy, 0, data.length);
        return copy;
    }

    static HashChainState[] copyHashChainStateArray(HashChainState[] array)
    {
        if (array == null)
        {
            return null;
        } HashChainState[] copy = new HashChainState[array.length];
        System.arraycopy(array, 0, copy, 0, array.length);
        return copy;
    }

    /**
     * copyTreeStackStateMatrix also calls this for each row and relies on its null pass-through to
     * keep null rows null.
     */
    static TreeStackState[] copyTreeStackStateArray(TreeStackState[] array)
    {
        if (array == null)
        {
            return null;
        } TreeStackState[] copy = new TreeStackState[array.length];
        System.arraycopy(array, 0, copy, 0, array.length);
        return copy;
    }

    static Vector[] copyVectorArray(Vector[] vector)
    {
        if (vector == null)
        {
            return null;
        } Vector[] result = new Vector[vector.length];
        // Each entry must be non-null, because elements() is called on it. Elements are appended
        // in enumeration order and are shared, not cloned.
        for (int i = 0; i != vector.length; i++)
        {
            result[i] = new Vector();
            for (Enumeration e = vector[i].elements(); e.hasMoreElements(); )
            {
                result[i].addElement(e.nextElement());
            }
        }
        return result;
    }

    static byte[][] copyByteMatrix(byte[][] matrix)
    {
        if (matrix == null)
        {
            return null;
        }

        byte[][] copy = new byte[matrix.length][];
        for (int i = 0; i != matrix.length; i++)
        {
            copy[i] = org.bouncycastle.util.Arrays.clone(matrix[i]);
        }
        return copy;
    }


    static TreeStackState[][] copyTreeStackStateMatrix(TreeStackState[][] matrix)
    {
        if (matrix == null)
        {
            return null;
        } TreeStackState[][] copy = new TreeStackState[matrix.length][];
        for (int i = 0; i != matrix.length; i++)
        {
            copy[i] = copyTreeStackStateArray(matrix[i]);
        }
        return copy;
    }

    static Vector[][] copyVectorMatrix(Vector[][] vector)
    {
        if (vector == null)
        {
            return null;
        } Vector[][] copy = new Vector[vector.length][];
        for (int i = 0; i != vector.length; i++)
        {
            copy[i] = copyVectorArray(vector[i]);
        }
        return copy;
    }

    /**
     * Example: a cube of 2 matrices with 3 rows each yields 2 new outer arrays and 6 newly cloned
     * byte arrays. A null matrix inside stays null through copyByteMatrix.
     */
    static byte[][][] copyByteCube(byte[][][] cube)
    {
        if (cube == null)
        {
            return null;
        } byte[][][] copy = new byte[cube.length][][];

        for (int i = 0; i != cube.length; i++)
        {
            copy[i] = copyByteMatrix(cube[i]);
        }

        return copy;
    }


}
