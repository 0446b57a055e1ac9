/*
 * Final class with no members; it exists only as a type.
 */
package com.github.io;

public final class EmptyHolder28 {}
