/*
 * Iterator helpers. forEachItem runs an operation on each remaining element, asIterator is an
 * unchecked cast that returns the same iterator, and withIndex wraps the iterator in a new Og0.
 * Each one rejects a null argument through Intrinsics before doing any work.
 */
package com.github.io;

import kotlin.internal.InlineOnly;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

class IteratorsKt extends EnumerationsKt {
    public IteratorsKt() {}

    /**
     * Uses up the iterator, so afterwards hasNext is false; the values returned by operation are
     * discarded.
     */
    public static final <T> void forEachItem(@NotNull Iterator<? extends T> iterator, @NotNull Function1<? super T, JD1> operation) {
        Intrinsics.checkNotNullParameter(iterator, "<this>");
        Intrinsics.checkNotNullParameter(operation, "operation");

        while (iterator.hasNext()) operation.invoke(iterator.next());
    }

    @InlineOnly
    private static final <T> Iterator<T> asIterator(Iterator<? extends T> iterator) {
        Intrinsics.checkNotNullParameter(iterator, "<this>");

        return (Iterator<T>) iterator;
    }

    @NotNull
    public static final <T> Iterator<Mg0<T>> withIndex(@NotNull Iterator<? extends T> $this$withIndex) {
        Intrinsics.checkNotNullParameter($this$withIndex, "<this>");
        return new Og0<T>($this$withIndex);
    }
}
