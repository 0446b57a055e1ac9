/*
 * Declares an empty final class with no members or behavior.
 */
package com.github.io;

public final class PlaceholderHolder8 {
}
