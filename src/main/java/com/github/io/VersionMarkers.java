/*
 * Holds two empty static methods that carry only a Kotlin version annotation.
 */
package com.github.io;

import kotlin.SinceKotlin;

class VersionMarkers {
    @SinceKotlin(version = "1.2")
    public static void markVersionOne() {
    }

    @SinceKotlin(version = "1.2")
    public static void markVersionTwo() {
    }
}
