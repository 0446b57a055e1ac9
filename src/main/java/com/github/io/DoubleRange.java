/*
 * Represents a closed interval of doubles behind the iu interface and tests membership by
 * comparing a value against both bounds.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;

final class DoubleRange implements iu {

    private final double endInclusive;

    private final double start;

    public DoubleRange(double start, double endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    @Override
    @NotNull
    public Double getEndInclusive() {
        return this.endInclusive;
    }

    @Override
    @NotNull
    public Double getStart() {
        return this.start;
    }

    // Compares two bounds by their double values.
    @Override
    public boolean a(Comparable comparable, Comparable comparable1) {
        // Both arguments are cast to Number, so a Comparable that is not a Number throws
        // ClassCastException.
        return this.compareLessOrEqual(((Number) comparable).doubleValue(), ((Number) comparable1).doubleValue());
    }

    public boolean containsValue(double value) {
        // Both bounds are included: for 1.0..2.5, the values 1.0 and 2.5 are contained and 2.6 is
        // not.
        return value >= this.start && value <= this.endInclusive;
    }

    @Override
    public boolean contains(Comparable comparable) {
        return this.containsValue(((Number) comparable).doubleValue());
    }

    public boolean compareLessOrEqual(double value, double other) {
        return value <= other;
    }

    @Override
    public boolean equals(@NotNull Object other) {
        if (!(other instanceof DoubleRange)) {
            return false;
        }
        // All empty ranges compare equal whatever their bounds, for example 5.0..1.0 and 3.0..0.0.
        return this.isEmpty() && ((DoubleRange)other).isEmpty() || this.start == (((DoubleRange)other).start) && this.endInclusive == (((DoubleRange)other).endInclusive);
    }

    @Override
    public int hashCode() {
        // Empty ranges share the hash -1, which matches equals treating them as one value.
        return this.isEmpty() ? -1 : Double.hashCode(this.start) * 31 + Double.hashCode(this.endInclusive);
    }

    @Override
    public boolean isEmpty() {
        // Written as a negation so that a NaN bound also makes the range empty, since every
        // comparison with NaN is false.
        return !(this.start <= this.endInclusive);
    }

    @Override
    @NotNull
    public String toString() {
        return this.start + ".." + this.endInclusive;
    }
}
