/*
 * Declares a final class with no members, so it carries no state or behavior.
 */
package com.github.io;

public final class EmptyMarker8 {
}
