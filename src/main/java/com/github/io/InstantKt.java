/*
 * Returns the current instant from a ClockSource fetched once from ClockProvider when the class
 * loads, and turns an instant into a ConvertedInstant built from its seconds and nanos.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;

public final class InstantKt {
    @NotNull
    private static final ClockSource clock = ClockProvider.INSTANCE.clock();

    @ExperimentalApi
    private static void clockAnnotations() {}

    // Converts the instant into another representation built from its two components.
    @ExperimentalApi
    @NotNull
    public static final Object convert(@NotNull TimeInstant instant) {
        return new ConvertedInstant(instant.getSeconds(), instant.getNanos());
    }

    @ExperimentalApi
    @NotNull
    public static final TimeInstant now() {
        return clock.now();
    }
}
