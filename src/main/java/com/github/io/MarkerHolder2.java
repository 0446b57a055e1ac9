/*
 * Empty final class with no fields or methods of its own.
 */
package com.github.io;

public final class MarkerHolder2 {}
