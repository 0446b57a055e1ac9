/*
 * Declares a final class with no members, fields or behavior.
 */
package com.github.io;

public final class EmptyMarkerThree {
}
