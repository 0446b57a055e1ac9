/*
 * Declares an empty interface with no methods, usable only as a type tag.
 */
package com.github.io;

public interface BaseMarker {
}
