/*
 * Declares an empty marker interface that has no members to implement.
 */
package com.github.io;

public interface Marker4 {
}
