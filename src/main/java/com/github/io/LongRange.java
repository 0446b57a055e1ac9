/*
 * Represents an arithmetic progression of long values from first toward last with a non-zero step.
 * The constructor validates the step and takes last from
 * ProgressionUtils.getProgressionLastElement. iterator, isEmpty, equals and hashCode all work from
 * first, last and step, and every empty range compares equal to every other.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LongRange implements Iterable<Long>, BaseMarker {
    private final long first;
    private final long last;
    private final long step;

    public LongRange(long start, long endInclusive, long step) {
        super();
        if (step == 0L) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        // Rejected because negating Long.MIN_VALUE overflows back to itself, and toString negates
        // negative steps.
        if (step == Long.MIN_VALUE) {
            throw new IllegalArgumentException("Step must be greater than Long.MIN_VALUE to avoid overflow on negation.");
        }

        this.first = start;
        this.last = ProgressionUtils.getProgressionLastElement(start, endInclusive, step);
        this.step = step;
    }

    public final long getFirst() {
        return first;
    }

    public final long getLast() {
        return last;
    }

    public final long getStep() {
        return step;
    }

    @Override
    @NotNull
    public LongIteratorBase iterator() {
        return new LongRangeIterator(first, last, step);
    }

    public boolean isEmpty() {
        // For step 1, first 5 and last 3 the range is empty; for step -1, first 3 and last 5 it is
        // empty as well.
        return (step > 0) ? first > last : first < last;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (other instanceof LongRange) {
            // Any two empty ranges are equal whatever their bounds, which is why hashCode returns
            // the same -1 for all of them.
            if (isEmpty()) {
                return ((LongRange) other).isEmpty();
            }

            return (first == ((LongRange) other).first && last == ((LongRange) other).last && step == ((LongRange) other).step);
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        // Each long is folded to 32 bits with x ^ (x >>> 32), the three are combined with
        // multiplier 31, and the cast keeps the low 32 bits.
        return (int) (31L * (31L * (first ^ (first >>> 32)) + (last ^ (last >>> 32))) + (step ^ (step >>> 32)));
    }

    @Override
    @NotNull
    public String toString() {
        // Descending ranges print the step as positive: first 10, last 4, step -3 gives "10 downTo
        // 4 step 3".
        return (step > 0) ? first + ".." + last + " step " + step : first + " downTo " + last + " step " + (-step);
    }

    public static final class Companion {
        /**
         * The marker argument is ignored; this only delegates to the private constructor.
         */
        public Companion(ConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        @NotNull
        public final LongRange create(long start, long end, long step) {
            return new LongRange(start, end, step);
        }

    }

    @NotNull
    public static final Companion Companion = new Companion(null);
}
