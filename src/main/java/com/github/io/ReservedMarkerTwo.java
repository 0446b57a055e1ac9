/*
 * Empty final class with no fields or methods, so it cannot be subclassed.
 */
package com.github.io;

public final class ReservedMarkerTwo {
}
