package com.github.io;

import java.security.spec.KeySpec;

/**
 * 
 * Key Specification.
 *
 */
public class ShortMatrixKeySpec
	implements
		KeySpec
{

	/**
	 * the dimension.
	 */
	private int dimension;

	/**
	 * The matrix.
	 */
	private short[][] matrixA;

	/**
	 * The second matrix.
	 */
	private short[][] matrixB;

	/**
	 * The vector.
	 */
	private short[] vector;

	/**
	 * Stores the arrays as given. The getters return those same arrays, so a caller's later
	 * changes show through the spec.
	 */
	public ShortMatrixKeySpec(
		int dimension,
        short[][] matrixA,
        short[][] matrixB,
		short[] vector)
	{
		this.dimension = dimension;
		this.matrixA = matrixA;
		this.matrixB = matrixB;
		this.vector = vector;

	}

	/**
	 * @return Returns the matrix.
	 */
	public short[][] getMatrixA()
	{
		return matrixA;
	}
    
    /**
     * @return Returns the vector.
     */
    public short[] getVector()
    {
        return vector;
    }

    /**
     * @return Returns the second matrix.
     */
    public short[][] getMatrixB()
    {
        return matrixB;
    }

	/**
	 * @return Returns the dimension.
	 */
	public int getDimension()
	{
		return dimension;
	}
}
