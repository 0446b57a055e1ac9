/*
 * Builds a Clock as a TimeRangeImpl from two long bounds converted through Durations.of; the
 * timeSource argument is accepted but not used.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;

public final class RangeFactory {

    @NotNull
    public static final Clock create(@NotNull Clock.TimeSource timeSource, long start, long end) {
        return new TimeRangeImpl(Durations.of(start), Durations.of(end));
    }

    // Bits 0 and 1 of mask replace start and end with their defaults
    public static Clock createWithDefaults(Clock.TimeSource timeSource, long start, long end, int mask, Object unused) {
        // For example, mask 2 keeps the given start and takes only the end default; the trailing
        // Object is ignored.
        if ((mask & 1) != 0) {
            start = Durations.Companion.getStart();
        }
        if ((mask & 2) != 0) {
            end = Durations.Companion.getEnd();
        }
        return create(timeSource, start, end);
    }
}
