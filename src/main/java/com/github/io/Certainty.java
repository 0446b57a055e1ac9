/*
 * Four-valued certainty scale; declaration order fixes each constant's ordinal and compareTo
 * result.
 */
package com.github.io;

public enum Certainty {
	ALWAYS,
	UNKNOWN,
	MAYBE,
	NEVER,
}
