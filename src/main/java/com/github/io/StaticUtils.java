/*
 * Final holder with only a private constructor, so it cannot be instantiated.
 */
package com.github.io;

public final class StaticUtils {
    private StaticUtils() {
    }
}
