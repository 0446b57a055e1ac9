/*
 * Holds int limit and size constants plus one shared INSTANCE, which the private constructor keeps
 * the only object.
 */
package com.github.io;

import kotlin.SinceKotlin;

public final class IntConstants {
	
	/**
	 * Equals Integer.MIN_VALUE, since the hex literal sets only the sign bit.
	 */
	public static final int INT_MIN = 0x80000000;
	
	public static final int INT_MAX = 0x7fffffff;
	
	public static final int INT_SIZE_BYTES = 4;
	
	public static final int INT_SIZE_BITS = 32;
	
	@NonNullValue
	public static final IntConstants INSTANCE = new IntConstants();
	
	private IntConstants() {
	}
	
	@SinceKotlin(version = "1.3")
	public static void markVersionA() {
	}
	
	@SinceKotlin(version = "1.3")
	public static void markVersionB() {
	}
	
}
