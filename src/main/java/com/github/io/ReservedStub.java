/*
 * Declares an empty final class with no members in this package.
 */
package com.github.io;

public final class ReservedStub {}
