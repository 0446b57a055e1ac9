/*
 * Holds four private static helpers, each forwarding a pair of ints or longs to the matching
 * UnsignedPairs method and returning its result. Kotlin annotations mark them inline-only and
 * available since Kotlin 1.5.
 */
package com.github.io;

import kotlin.internal.InlineOnly;
import kotlin.SinceKotlin;

public final class ModularArithmetic {
    @InlineOnly
    @SinceKotlin(version = "1.5")
    private static final int pickInt(int first, int second) {
        return UnsignedPairs.pickInt(first, second);
    }

    @InlineOnly
    @SinceKotlin(version = "1.5")
    private static final long pickLong(long first, long second) {
        return UnsignedPairs.pickLong(first, second);
    }

    @InlineOnly
    @SinceKotlin(version = "1.5")
    private static final int chooseInt(int first, int second) {
        return UnsignedPairs.chooseInt(first, second);
    }

    @InlineOnly
    @SinceKotlin(version = "1.5")
    private static final long chooseLong(long first, long second) {
        return UnsignedPairs.chooseLong(first, second);
    }
}
