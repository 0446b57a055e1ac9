/*
 * Represents an inclusive float range that also answers the generic ClosedRange calls. A range
 * counts as empty when start is greater than endInclusive or when either bound is NaN.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;

final class FloatRange2 implements ClosedRange {
    private final float endInclusive;
    private final float start;

    public FloatRange2(float start, float endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    @Override
    public boolean lessThanOrEqual(Comparable start, Comparable endInclusive) {
        return lessThanOrEqual(((Number) start).floatValue(), ((Number) endInclusive).floatValue());
    }

    public boolean contains(float value) {
        return value >= this.start && value <= this.endInclusive;
    }

    @Override
    @NotNull
    public Float getEndInclusive() {
        return Float.valueOf(this.endInclusive);
    }

    @Override
    public boolean contains(Comparable value) {
        return contains(((Number) value).floatValue());
    }

    @Override
    @NotNull
    public Float getStart() {
        return Float.valueOf(this.start);
    }

    public boolean lessThanOrEqual(float a, float b) {
        return a <= b;
    }

    /**
     * Any two empty ranges compare equal whatever their bounds, so 2..1 equals 5..3, while
     * non-empty ranges must match both bounds.
     */
    @Override
    public boolean equals(@NotNull Object other) {
        if (other instanceof FloatRange2) {
            if (!isEmpty() || !((FloatRange2) other).isEmpty()) {
                FloatRange2 range = (FloatRange2) other;
                if (this.start != range.start || this.endInclusive != range.endInclusive) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Every empty range hashes to -1, which keeps hashCode consistent with equals treating all
     * empty ranges as equal.
     */
    @Override
    public int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        return (Float.floatToIntBits(this.start) * 31) + Float.floatToIntBits(this.endInclusive);
    }

    @Override
    public boolean isEmpty() {
        return !(this.start <= this.endInclusive);
    }

    @Override
    @NotNull
    public String toString() {
        return this.start + ".." + this.endInclusive;
    }
}
