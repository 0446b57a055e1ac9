package com.github.io;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

class IteratorsKt extends EnumerationsKt {
    public IteratorsKt() {}

    /**
     * Consumes the iterator; both arguments are checked for null before any element is read.
     */
    public static final <T> void forEachItem(@NotNullAnnotation Iterator<? extends T> iterator, @NotNullAnnotation Function1<? super T, JD1> operation) {
        Intrinsics2.checkNotNullParameter(iterator, "<this>");
        Intrinsics2.checkNotNullParameter(operation, "operation");

        while (iterator.hasNext()) operation.invoke(iterator.next());
    }

    @InlineMarker
    private static final <T> Iterator<T> asIterator(Iterator<? extends T> iterator) {
        Intrinsics2.checkNotNullParameter(iterator, "<this>");

        // Returns the same iterator, only retyped; no copy is made.
        return (Iterator<T>) iterator;
    }

    @NotNullAnnotation
    public static final <T> Iterator<Mg0<T>> withIndex(@NotNullAnnotation Iterator<? extends T> $this$withIndex) {
        Intrinsics2.checkNotNullParameter($this$withIndex, "<this>");
        // Pairs each element with its position in the order the iterator yields them.
        return new Og0<T>($this$withIndex);
    }
}
