/*
 * Declares an interface that has no methods of its own.
 */
package com.github.io;

public interface Marker2 {
}
