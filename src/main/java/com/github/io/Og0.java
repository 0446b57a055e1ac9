/*
 * Wraps another iterator and hands back each element with its zero-based position, passed to the
 * Mg0 constructor as (index, item).
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;
import java.util.Iterator;

/**
 * An iterator wrapper that associates each element with an index in the iterated sequence.
 */
public final class Og0<T> implements Iterator<Mg0<? extends T>>, BaseMarker {

    @NotNull
    private final Iterator<T> iterator;

    private int index;

    public Og0(@NotNull final Iterator<? extends T> iterator) {
        kj0.p(iterator, "iterator");
        this.iterator = (Iterator<T>) iterator;
    }

    @NotNull
    @Override
    public final Mg0<T> next() {
        // The index advances before the wrapped next() runs, so it moves on even if that call
        // throws; after passing Integer.MAX_VALUE it turns negative and
        // CollectionHelpers.onIndexOverflow is called.
        final int indexValue = this.index;
        this.index = indexValue + 1;
        if (indexValue < 0) {
            CollectionHelpers.onIndexOverflow();
        }
        final T item = this.iterator.next();
        return new Mg0<>(indexValue, item);
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
