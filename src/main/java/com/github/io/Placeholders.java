/*
 * Holds one static method that returns immediately without any effect.
 */
package com.github.io;

import kotlin.SinceKotlin;

public final class Placeholders {
    /** Does nothing. */
    @SinceKotlin(version = "1.9")
    public static void noop() {
        return;
    }
}
