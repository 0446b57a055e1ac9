/*
 * Lazily yields a leading run of a wrapped sequence and ends for good at the first item the
 * predicate rejects. Each call to iterator() builds a fresh iterator over the wrapped sequence.
 * That iterator pulls items one at a time, keeps at most one looked-ahead item under a three-value
 * state, and reads the outer fields through the two static accessors.
 */
package com.github.io;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;

/**
 * Yields items of the sequence while the predicate holds; stops at the first item that fails it.
 */
public final class FilteredSequence<T> implements ItemIterable<T> {
    @NotNull
    private final ItemIterable<T> sequence;
    @NotNull
    private final Function1<T, Boolean> predicate;

    public FilteredSequence(@NotNull ItemIterable<? extends T> sequence, @NotNull Function1<? super T, Boolean> predicate) {
        Intrinsics.checkNotNullParameter(sequence, "sequence");
        Intrinsics.checkNotNullParameter(predicate, "predicate");
        // The wildcard types are cast to T so the fields can hold the arguments; items are only
        // read from the sequence and handed to the predicate.
        this.sequence = (ItemIterable<T>) sequence;
        this.predicate = (Function1<T, Boolean>) predicate;
    }

    @Override
    @NotNull
    public Iterator<T> iterator() {
        final class FilteredIterator implements Iterator<T>, BaseMarker {
            private final Iterator<T> iterator = FilteredSequence.getSequence(FilteredSequence.this).iterator();
            /**
             * -1 means no item has been looked up yet, 1 means nextItem holds an accepted item,
             * and 0 means the sequence ran out or an item failed the predicate; 0 is final because
             * nothing resets it.
             */
            private int state = -1;
            private T nextItem;

            FilteredIterator() {
            }

            private final void computeNext() {
                if (this.iterator.hasNext()) {
                    T item = this.iterator.next();
                    // A rejected item is consumed and dropped: for 1, 2, 5, 3 with a predicate of
                    // below 4, the output is 1, 2, and 3 is never reached.
                    if ((Boolean) FilteredSequence.getPredicate(FilteredSequence.this).invoke(item)) {
                        this.state = 1;
                        this.nextItem = item;
                        return;
                    }
                }

                this.state = 0;
            }

            public final T getNextItem() {
                return this.nextItem;
            }

            public final void setNextItem(T nextItem) {
                this.nextItem = nextItem;
            }

            public final Iterator<T> getIterator() {
                return this.iterator;
            }

            public final int getState() {
                return this.state;
            }

            public final void setState(int state) {
                this.state = state;
            }

            @Override
            public boolean hasNext() {
                // Lookup happens only while state is -1, so repeated hasNext calls consume no
                // extra items.
                if (this.state == -1) {
                    this.computeNext();
                }

                return this.state == 1;
            }

            @Override
            public T next() {
                if (this.state == -1) {
                    this.computeNext();
                }

                if (this.state == 0) {
                    throw new NoSuchElementException();
                } else {
                    T result = this.nextItem;
                    // Clearing the cache and returning to -1 makes the next call pull a new item.
                    this.nextItem = null;
                    this.state = -1;
                    return result;
                }
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }

        return new FilteredIterator();
    }

    /**
     * Lets the local iterator class read the private field of the enclosing instance.
     */
    public static final ItemIterable getSequence(FilteredSequence $this) {
        return $this.sequence;
    }

    public static final Function1 getPredicate(FilteredSequence $this) {
        return $this.predicate;
    }
}
