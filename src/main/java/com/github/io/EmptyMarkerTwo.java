/*
 * A final class with no fields or methods beyond its implicit constructor.
 */
package com.github.io;

public final class EmptyMarkerTwo {
}
