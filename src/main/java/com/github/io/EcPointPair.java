/*
 * Stores two BigInteger pairs, split into x0/y0 and x1/y1, along with an order, a cofactor and a
 * dimension, all final and exposed through getters.
 */
package com.github.io;

import java.math.BigInteger;

/**
 * Holds two pairs of values together with two further values and a size.
 */
public class EcPointPair {
	
	protected final BigInteger x0;
	protected final BigInteger y0;
	
	protected final BigInteger x1;
	protected final BigInteger y1;
	
	protected final BigInteger order;
	protected final BigInteger cofactor;
	protected final int dimension;
	
	public EcPointPair(final BigInteger[] v1, final BigInteger[] v2,
					   final BigInteger order, final BigInteger cofactor,
					   final int fieldSize) {
		// Both pairs are checked before any field is set, so a bad pair throws
		// IllegalArgumentException naming "v1" or "v2"; order and cofactor are stored unchecked
		// and may be null, and fieldSize becomes dimension.
		checkPair(v1, "v1");
		checkPair(v2, "v2");
		
		this.x0 = v1[0];
		this.y0 = v1[1];
		this.x1 = v2[0];
		this.y1 = v2[1];
		
		this.order = order;
		this.cofactor = cofactor;
		this.dimension = fieldSize;
	}
	
	private static void checkPair(final BigInteger[] ps, final String s) {
		// A null array, a length other than 2 (say 3) or a null element are all rejected.
		if (ps == null || ps.length != 2 || ps[0] == null || ps[1] == null) {
			throw new IllegalArgumentException("'" + s + "' must consist of exactly 2 (non-null) values");
		}
	}
	
	public int getDimension() {
		return this.dimension;
	}
	
	public BigInteger getOrder() {
		return this.order;
	}
	
	public BigInteger getCofactor() {
		return this.cofactor;
	}
	
	public BigInteger getX0() {
		return x0;
	}
	
	public BigInteger getY0() {
		return y0;
	}
	
	public BigInteger getX1() {
		return x1;
	}
	
	public BigInteger getY1() {
		return y1;
	}
}
