/*
 * Converts between milliseconds and nanoseconds and exposes two shared `Symbol` sentinels.
 * `nanosToMillis` truncates by integer division. `millisToNanos` clamps its input, so the
 * multiplication cannot overflow.
 */
package com.github.io;

import kotlinx.coroutines.internal.Symbol;
import org.jetbrains.annotations.NotNull;

public final class TimeUnits {
    private static final long NANOS_PER_MILLI = 1000 * 1000;

    /**
     * Equals 9,223,372,036,854. Any input at or above it returns `Long.MAX_VALUE` instead of being
     * multiplied.
     */
    private static final long MAX_MILLIS = Long.MAX_VALUE / NANOS_PER_MILLI;
    private static final long MAX_DELAY_NANOS = Long.MAX_VALUE / 2;

    public static final long nanosToMillis(final long nanos) {
        // Integer division truncates toward zero: 1,999,999 becomes 1, and -1,500,000 becomes -1.
        return nanos / NANOS_PER_MILLI;
    }

    // Saturates at Long.MAX_VALUE where the multiplication would overflow.
    public static final long millisToNanos(final long millis) {
        // Zero and negative inputs clamp to 0; for example, -5 returns 0.
        if (millis <= 0)
            return 0L;
        if (millis >= MAX_MILLIS)
            return Long.MAX_VALUE;
        // Reached only for 1 up to 9,223,372,036,853. For example, 3 returns 3,000,000.
        return millis * NANOS_PER_MILLI;
    }

    private static final int STATE_NEW = 0;
    private static final int STATE_ACTIVE = 1;
    private static final int STATE_DONE = 2;

    @NotNull
    private static final Symbol removedTask = new Symbol("REMOVED_TASK");
    @NotNull
    private static final Symbol closedEmpty = new Symbol("CLOSED_EMPTY");

    /**
     * Each accessor returns the same static instance on every call.
     */
    public static final Symbol closedEmptyValue() {
        return closedEmpty;
    }

    public static final Symbol removedTaskValue() {
        return removedTask;
    }
}
