/*
 * Holds one generic placeholder method whose body always throws UnsupportedOperationException when
 * it is run.
 */
package com.github.io;

import kotlin.SinceKotlin;

public final class IntrinsicsHolder {
    @SinceKotlin(version = "1.6")
    public static final <T> ItemSource intrinsicPlaceholder() {
        throw new UnsupportedOperationException("This function is implemented as an intrinsic on all supported platforms.");
    }
}
