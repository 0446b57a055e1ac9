/*
 * Declares a second empty final class that carries no members at all.
 */
package com.github.io;

public final class EmptyMarkerTwo4 {}
