/*
 * Three public static methods with empty bodies, each tagged with a Kotlin version annotation.
 * Calling any of them has no effect.
 */
package com.github.io;

import kotlin.SinceKotlin;

public final class LegacyMethods {
    @SinceKotlin(version = "1.1")
    public static void legacyFirst() {}

    @SinceKotlin(version = "1.4")
    public static void legacySecond() {}

    @SinceKotlin(version = "1.1")
    public static void legacyThird() {}
}
