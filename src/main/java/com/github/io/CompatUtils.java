package com.github.io;

/**
 * Holds one static method that does nothing when called.
 */
public final class CompatUtils {
    public static void noop() {
    }
}
