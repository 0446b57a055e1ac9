/*
 * Declares an empty final class with no fields, methods or constructors of its own.
 */
package com.github.io;

public final class MarkerHolder3 {
}
