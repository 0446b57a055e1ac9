/*
 * Declares an empty final class Marker with no fields or methods.
 */
package com.github.io;

public final class Marker {
}
