/*
 * Static holder for a method that takes no arguments and does nothing.
 */
package com.github.io;

import kotlin.SinceKotlin;

public final class EmptyFunctionsKt {

    @SinceKotlin(version = "1.6")
    public static void noOp() {
    }
}
