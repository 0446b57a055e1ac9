package com.github.io;

/**
 * Static holder for noop.
 */
public final class Placeholders {
    /** Does nothing. */
    @SinceVersion(version = "1.9")
    public static void noop() {
        // Returns at once with no effect.
        return;
    }
}
