/*
 * Half-open range from start up to but not including endExclusive; contains and isEmpty delegate
 * to OpenRange.Helpers. equals and hashCode treat every empty range as the same value. Two empty
 * ranges are equal whatever their bounds, and each empty range hashes to -1, so equal objects keep
 * equal hashes.
 */
package com.github.io;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

class OpenComparableRange<T extends Comparable<? super T>> implements OpenRange<T> {
    @NotNull
    private final T start;
    @NotNull
    private final T endExclusive;

    public OpenComparableRange(@NotNull T start, @NotNull T endExclusive) {
        Intrinsics.checkNotNullParameter(start, "start");
        Intrinsics.checkNotNullParameter(endExclusive, "endExclusive");
        this.start = start;
        this.endExclusive = endExclusive;
    }

    @Override
    @NotNull
    public T getEndExclusive() {
        return endExclusive;
    }

    @Override
    public boolean contains(@NotNull T value) {
        return OpenRange.Helpers.contains(this, value);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // A non-empty range equals another only when both bounds are equal.
        return other instanceof OpenComparableRange && (this.isEmpty() && ((OpenComparableRange<?>) other).isEmpty() ||
                Intrinsics.areEqual(this.getStart(), ((OpenComparableRange<?>) other).getStart()) &&
                        Intrinsics.areEqual(this.getEndExclusive(), ((OpenComparableRange<?>) other).getEndExclusive()));
    }

    @Override
    @NotNull
    public T getStart() {
        return start;
    }

    @Override
    public int hashCode() {
        // For example, a start hash of 1 and an end hash of 5 give 1*31+5 = 36.
        return this.isEmpty() ? -1 : this.getStart().hashCode() * 31 + this.getEndExclusive().hashCode();
    }

    @Override
    public boolean isEmpty() {
        return OpenRange.Helpers.isEmpty(this);
    }

    @Override
    @NotNull
    public String toString() {
        // Prints as start, then ..<, then end, for example 1..<5.
        return this.getStart() + "..<" + this.getEndExclusive();
    }
}
