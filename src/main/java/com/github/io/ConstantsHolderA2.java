/*
 * Declares a final class in com.github.io with no members of its own.
 */
package com.github.io;

public final class ConstantsHolderA2 {}
