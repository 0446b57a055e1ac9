package com.github.io;

/**
 * Half-open range: start is included and endExclusive is not; both are required.
 */
class OpenComparableRange<T extends Comparable<? super T>> implements OpenRange<T> {
    @NotNullAnnotation
    private final T start;
    @NotNullAnnotation
    private final T endExclusive;

    public OpenComparableRange(@NotNullAnnotation T start, @NotNullAnnotation T endExclusive) {
        Intrinsics2.checkNotNullParameter(start, "start");
        Intrinsics2.checkNotNullParameter(endExclusive, "endExclusive");
        this.start = start;
        this.endExclusive = endExclusive;
    }

    @Override
    @NotNullAnnotation
    public T getEndExclusive() {
        return endExclusive;
    }

    @Override
    public boolean contains(@NotNullAnnotation T value) {
        return OpenRange.Helpers.contains(this, value);
    }

    @Override
    public boolean equals(@NullableAnnotation Object other) {
        // All empty ranges are equal whatever their bounds; non-empty ones compare by both bounds.
        return other instanceof OpenComparableRange && (this.isEmpty() && ((OpenComparableRange<?>) other).isEmpty() ||
                Intrinsics2.areEqual(this.getStart(), ((OpenComparableRange<?>) other).getStart()) &&
                        Intrinsics2.areEqual(this.getEndExclusive(), ((OpenComparableRange<?>) other).getEndExclusive()));
    }

    @Override
    @NotNullAnnotation
    public T getStart() {
        return start;
    }

    @Override
    public int hashCode() {
        // Empty ranges share -1 so the hash stays consistent with equals.
        return this.isEmpty() ? -1 : this.getStart().hashCode() * 31 + this.getEndExclusive().hashCode();
    }

    @Override
    public boolean isEmpty() {
        return OpenRange.Helpers.isEmpty(this);
    }

    @Override
    @NotNullAnnotation
    public String toString() {
        // A range from 1 to 5 prints as "1..<5".
        return this.getStart() + "..<" + this.getEndExclusive();
    }
}
