package com.github.io;

import kotlin.collections.CharIterator;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

/**
 * Chars from first toward last by step; last is stored as computed, not as passed in.
 */
public class CharProgression implements Iterable<Character>, BaseMarker {

    /**
     * Companion object for [CharProgression].
     */
    @NotNull
    public static final Companion Companion = new Companion();

    private final char first;
    private final char last;
    private final int step;

    /**
     * Creates CharProgression within the specified bounds of a character range and step.
     */
    public CharProgression(char start, char endInclusive, int step) {
        // A zero step would never advance.
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        // toString prints -step for descending ranges, and negating Integer.MIN_VALUE overflows.
        if (step == Integer.MIN_VALUE) {
            throw new IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
        }
        this.first = start;
        // Taken from ProgressionUtils.getLastElement rather than endInclusive, so getLast can
        // differ from the bound given.
        this.last = (char) ProgressionUtils.getLastElement(start, endInclusive, step);
        this.step = step;
    }

    /**
     * First element in the progression.
     */
    public final char getFirst() {
        return first;
    }


    /**
     * Last element in the progression.
     */
    public final char getLast() {
        return last;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (!(other instanceof CharProgression)) {
            return false;
        }
        // Every empty progression equals every other one, whatever its bounds or step.
        if (isEmpty() && ((CharProgression) other).isEmpty()) {
            return true;
        }
        return (first == ((CharProgression) other).first) &&
                (last == ((CharProgression) other).last) &&
                (step == ((CharProgression) other).step);
    }

    /**
     * Step of the progression.
     */
    public final int getStep() {
        return step;
    }


    @Override
    @NotNull

    public CharIterator iterator() {
        return new CharRangeIterator(first, last, step);
    }


    @Override
    public int hashCode() {

        // Matches equals: all empty progressions share the hash -1.
        if (isEmpty()) return -1;
        return (31 * (first) + (last)) * 31 + step;

    }

    /**
     * Checks if the progression is empty.
     * Progression with a positive step is empty if its first element is greater than the last element.
     * Progression with a negative step is empty if its first element is less than the last element.
     */
    public boolean isEmpty() {
        return (step > 0) ? Intrinsics.compare(first, last) > 0 : Intrinsics.compare(first, last) < 0;
    }


    @Override
    @NotNull

    public String toString() {
        // Descending form shows a positive step, e.g. "e downTo a step 2" for step -2.
        return (step > 0) ? (new StringBuilder()).append(first).append("..").append(last).append(" step ").append(step).toString() : (new StringBuilder()).append(first).append(" downTo ").append(last).append(" step ").append(-step).toString();
    }

    public static final class Companion {

        private Companion() {
        }

        @NotNull
        public final CharProgression of(char start, char endInclusive, int step) {
            return new CharProgression(start, endInclusive, step);
        }
    }

}
