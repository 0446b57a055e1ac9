package com.github.io;

import org.jetbrains.annotations.NotNull;
import kotlin.SinceKotlin;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

/**
 * A class representing a pair of the value and the time duration required to produce this value.
 *
 * @param <T> the type of the value contained.
 */
@ExperimentalMarker2(markerClass = ExperimentalApiMarker.class)
@SinceKotlin(version = "1.9")
public final class TimedValue<T> {
    private final T value;
    /**
     * The time duration required to produce the value.
     */
    private final long duration;

    /**
     * Returns the value.
     */
    public final T getValue() { return this.value; }

    /**
     * Returns the time duration required to produce the value.
     */
    public final long getDuration() { return this.duration; }

    // Bit 1 of i keeps the current value, bit 2 keeps the current duration.
    public static TimedValue copyWithDefaults(TimedValue $this, Object value, long duration, int i, Object o) {
        // A set bit makes the matching argument be ignored in favour of the field from $this. For
        // example, i = 2 gives copy(value, $this.duration), and i = 3 reproduces $this. The
        // argument o is never read.
        if ((i & 1) != 0) {
            value = $this.value;
        }

        if ((i & 2) != 0) {
            duration = $this.duration;
        }

        return $this.copy(value, duration);
    }

    @NotNull
    public final TimedValue<T> copy(T value, long duration) {
        return new TimedValue(value, duration);
    }

    /**
     * The marker argument is never read. It only gives this public constructor a different
     * signature from the private one, and the unchecked cast to T happens here.
     */
    public TimedValue(Object value, long duration, UtilityHolder11 marker) {
        this((T) value, duration);
    }

    public final long getDurationValue() {
        return this.duration;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TimedValue)) {
            return false;
        } else {
            TimedValue otherValue = (TimedValue)other;
            // Values are compared first, and durations are only compared when the values match.
            if (!Intrinsics.areEqual(this.value, otherValue.value)) {
                return false;
            } else {
                // Durations are compared through Durations rather than with ==. hashCode uses the
                // matching Durations.hashCodeImpl, so keep the two in step.
                boolean durationsEqual = Durations.equalsImpl(this.getDurationValue(), otherValue.getDurationValue());
                return durationsEqual;
            }
        }
    }

    public final T unwrap() {
        return this.value;
    }

    @Override
    public int hashCode() {
        Object value = this.value;
        // A null value contributes 0, which leaves only the duration hash. For example, a value
        // hash of 2 gives 62 plus the duration hash.
        int result = (value != null ? value.hashCode() : 0) * 31;
        return result + Durations.hashCodeImpl(this.getDurationValue());
    }

    @Override
    @NotNull
    public String toString() {
        return "TimedValue(value=" + this.value + ", duration=" + Durations.toStringImpl(this.getDurationValue()) + ')';
    }

    private TimedValue(T value, long duration) {
        this.value = value;
        this.duration = duration;
    }
}
