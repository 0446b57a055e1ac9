/*
 * Declares an empty final class.
 */
package com.github.io;

public final class Placeholder16 {}
