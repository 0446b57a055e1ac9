/*
 * Wraps a comparator and swaps the order of its arguments, so results come out in the opposite
 * order; reversing it again returns the wrapped comparator instead of adding another layer.
 */
package com.github.io;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.Comparator;

final class ReversedComparator<T> implements Comparator<T> {
    @NotNull
    private final java.util.Comparator<T> comparator;

    public ReversedComparator(@NotNull java.util.Comparator<T> comparator) {
        Intrinsics.checkNotNullParameter(comparator, "comparator");
        this.comparator = comparator;
    }

    @NotNull
    public final java.util.Comparator<T> getComparator() {
        return this.comparator;
    }

    @Override
    public int compare(T t, T t2) {
        // If the inner comparator puts 1 before 2, swapping the arguments puts 2 before 1.
        return this.comparator.compare(t2, t);
    }

    @Override
    @NotNull
    public final java.util.Comparator<T> reversed() {
        return this.comparator;
    }
}
