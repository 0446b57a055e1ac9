/*
 * Reads monotonic time as nanoseconds elapsed since System.nanoTime() was sampled when the class
 * loaded. markNow boxes a reading into a TimeMark. elapsedSince, diffOffset and addOffset compute
 * differences and shifts through SaturatingMath in nanosecond units.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;
import kotlin.SinceKotlin;

@SinceKotlin(version = "1.3")
public final class MonotonicTimeSource implements TimeSource.WithMarks {
    @NotNull
    public static final com.github.io.MonotonicTimeSource INSTANCE;
    // System.nanoTime() taken at class load; readings are offsets from it
    private static final long reference;

    @Override
    public TimeMark markNow() {
        return TimeSource.Monotonic.ValueMark.box(this.readMonotonic());
    }

    public long readMonotonic() {
        return TimeSource.Monotonic.ValueMark.of(this.elapsedNanos());
    }

    public final long elapsedSince(long timeMark) {
        // Passes the current reading first and the stored mark second.
        return SaturatingMath.saturatingMinusSwapped(this.elapsedNanos(), timeMark, DurationUnit.NANOSECONDS);
    }

    /**
     * Example: if nanoTime is 1_000_500 and reference is 1_000_000, the reading is 500.
     */
    private final long elapsedNanos() {
        return System.nanoTime() - reference;
    }

    public final long diffOffset(long baseTime, long other) {
        return SaturatingMath.saturatingMinus(baseTime, other, DurationUnit.NANOSECONDS);
    }

    @Override
    @NotNull
    public String toString() {
        return "TimeSource(System.nanoTime())";
    }

    /**
     * Adds a nanosecond offset to a reading and wraps the sum as a mark value.
     */
    public final long addOffset(long baseTime, long offset) {
        return TimeSource.Monotonic.ValueMark.of(SaturatingMath.saturatingAdd(baseTime, DurationUnit.NANOSECONDS, offset));
    }

    private MonotonicTimeSource() {
    }

    static {
        INSTANCE = new com.github.io.MonotonicTimeSource();
        reference = System.nanoTime();
    }

}
