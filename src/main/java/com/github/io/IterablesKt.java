/*
 * Static helpers over Iterable: a lazy Iterable built from an iterator supplier, size lookups that
 * trust only Collection, flattening nested iterables into one list, and splitting an iterable of
 * pairs into two lists. Each public method first passes its argument to kj0.p.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

class IterablesKt extends uu {
    public IterablesKt() {
    }

    @eh0
    private static final <T> Iterable<T> iterableOf(a10<? extends Iterator<? extends T>> iteratorProvider) {
        kj0.p(iteratorProvider, "iterator");
        @mp1("SMAP\nIterables.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Iterables.kt\nkotlin/collections/CollectionsKt__IterablesKt$Iterable$1\n*L\n1#1,70:1\n*E\n")
        final class LazyIterable implements Iterable<T>, jn0 {
            @Override
            public Iterator<T> iterator() {
                // Every iterator() call invokes the supplier again, so each pass gets its own
                // iterator.
                return (Iterator<T>) iteratorProvider.invoke();
            }
        }
        return new LazyIterable();
    }

    @C41
    public static <T> int countOrDefault(@NotNull Iterable<? extends T> iterable, int defaultValue) {
        kj0.p(iterable, "<this>");
        // A non-Collection returns the caller's fallback, e.g. a plain Iterable of 3 items with
        // default 10 yields 10.
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultValue;
    }

    @C41
    @oK0
    public static final <T> Integer countOrNull(@NotNull Iterable<? extends T> iterable) {
        kj0.p(iterable, "<this>");
        if (iterable instanceof Collection) {
            return Integer.valueOf(((Collection) iterable).size());
        }
        return null;
    }

    @NotNull
    public static final <T> List<T> flatten(@NotNull Iterable<? extends Iterable<? extends T>> iterable) {
        kj0.p(iterable, "<this>");
        ArrayList result = new ArrayList();
        for (Iterable<? extends T> inner : iterable) {
            zu.t0(result, inner);
        }
        return result;
    }

    @NotNull
    public static final <T, R> WQ0<List<T>, List<R>> unzip(@NotNull Iterable<? extends WQ0<? extends T, ? extends R>> iterable) {
        kj0.p(iterable, "<this>");
        // Used only to presize both lists: a Collection of 4 pairs gives capacity 4, any other
        // Iterable 10.
        int size = countOrDefault(iterable, 10);
        ArrayList firstList = new ArrayList(size);
        ArrayList secondList = new ArrayList(size);
        for (WQ0<? extends T, ? extends R> pair : iterable) {
            // Both lists grow in iteration order, so the same index in each comes from the same
            // pair.
            firstList.add(pair.h());
            secondList.add(pair.i());
        }
        return GB1.a(firstList, secondList);
    }
}
