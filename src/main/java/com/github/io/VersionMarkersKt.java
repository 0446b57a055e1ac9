/*
 * Holds six public static methods that take no arguments, return nothing and do nothing when
 * called; they differ only in name.
 */
package com.github.io;

import kotlin.SinceKotlin;

// Empty stubs, each marked with the version it belongs to.
public final class VersionMarkersKt {
    @SinceKotlin(version = "1.1")
    public static void firstMarker() {}

    @SinceKotlin(version = "1.1")
    public static void secondMarker() {}

    @SinceKotlin(version = "1.1")
    public static void thirdMarker() {}

    @SinceKotlin(version = "1.1")
    public static void fourthMarker() {}

    @SinceKotlin(version = "1.1")
    public static void fifthMarker() {}

    @SinceKotlin(version = "1.1")
    public static void sixthMarker() {}
}
