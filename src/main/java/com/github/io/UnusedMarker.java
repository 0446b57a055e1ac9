/*
 * Declares an empty final class that holds no state and defines no behavior.
 */
package com.github.io;

public final class UnusedMarker {
}
