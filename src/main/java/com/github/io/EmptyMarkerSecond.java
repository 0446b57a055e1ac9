/*
 * Declares a final class with no declared fields or methods.
 */
package com.github.io;

public final class EmptyMarkerSecond {
}
