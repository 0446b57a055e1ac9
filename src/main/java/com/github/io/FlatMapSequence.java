/*
 * Lazily flattens an ItemIterable. Each source element is passed through transformer, and the
 * result is turned into an inner iterator by the iterator function. The nested FlatIterator walks
 * the inner iterators one after another and skips any that are empty. It tracks its position with
 * an int state: 0 means not ready, 1 ready and 2 done, matching the constants in State. Every call
 * to iterator() starts a new pass over the source.
 */
package com.github.io;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;

public final class FlatMapSequence<T, R, E> implements ItemIterable<E> {
    @NotNull
    private final Function1<T, R> transformer;
    @NotNull
    private final ItemIterable<T> sequence;
    @NotNull
    private final Function1<R, Iterator<E>> iterator;

    public FlatMapSequence(@NotNull ItemIterable<? extends T> sequence, @NotNull Function1<? super T, ? extends R> transformer, @NotNull Function1<? super R, ? extends Iterator<? extends E>> iterator) {
        // Each check throws at construction if its argument is null, so the iterator code never
        // needs null checks on these three functions.
        Intrinsics.checkNotNullParameter(sequence, "sequence");
        Intrinsics.checkNotNullParameter(transformer, "transformer");
        Intrinsics.checkNotNullParameter(iterator, "iterator");
        this.sequence = (ItemIterable)sequence;
        this.transformer = (Function1)transformer;
        this.iterator = (Function1)iterator;
    }

    /**
     * Static accessors that let the nested iterator class read this instance's final fields.
     */
    public static final Function1 getIterator(FlatMapSequence $this) {
        return $this.iterator;
    }

    public static final ItemIterable getSequence(FlatMapSequence $this) {
        return $this.sequence;
    }

    public static final Function1 getTransformer(FlatMapSequence $this) {
        return $this.transformer;
    }

    @NotNull
    @Override
    public Iterator<E> iterator() {
        final class FlatIterator
        implements Iterator<E>, MappedMarker {
            private Iterator<? extends E> currentIterator;
            private final Iterator<T> sourceIterator;
            private int state;

            FlatIterator() {
                // Taken at construction, so each FlatIterator keeps its own position in the
                // source.
                this.sourceIterator = FlatMapSequence.getSequence(FlatMapSequence.this).iterator();
            }

            public final Iterator<E> getCurrentIterator() {
                return (Iterator<E>) this.currentIterator;
            }

            public final Iterator<T> getSourceIterator() {
                return this.sourceIterator;
            }

            public final int getState() {
                return this.state;
            }

            public final void setCurrentIterator(Iterator<? extends E> iterator) {
                this.currentIterator = iterator;
            }

            public final void setState(int n) {
                this.state = n;
            }

            private final boolean computeNext() {
                Iterator<? extends E> iterator = this.currentIterator;
                // A current inner iterator that still has elements is reused as is; only a missing
                // or drained one makes the loop pull more source elements.
                if (iterator == null || !iterator.hasNext()) {
                    Iterator<T> iterator2;
                    while ((iterator2 = this.sourceIterator).hasNext()) {
                        Object element = iterator2.next();
                        // Applies transformer first, then iterator to its result. For source [a,
                        // b, c], where b maps to an empty iterator, this yields a's items and then
                        // c's.
                        Iterator it = (Iterator)FlatMapSequence.getIterator(FlatMapSequence.this).invoke(FlatMapSequence.getTransformer(FlatMapSequence.this).invoke(element));
                        if (!it.hasNext()) {
                            continue;
                        }
                        this.currentIterator = it;
                        this.state = 1;
                        return true;
                    }
                    // Source exhausted: becomes done for good, and the last inner iterator is
                    // dropped.
                    this.state = 2;
                    this.currentIterator = null;
                    return false;
                }
                this.state = 1;
                return true;
            }

            @Override
            public boolean hasNext() {
                int n = this.state;
                if (n != 1) {
                    if (n == 2) {
                        return false;
                    }
                    // State 0 pulls ahead so the answer is known. Repeated hasNext calls then
                    // return true from state 1 without consuming anything.
                    return this.computeNext();
                }
                return true;
            }

            @Override
            public E next() {
                if (this.state == 2) {
                    throw new NoSuchElementException();
                }
                // Covers next() called without a prior hasNext().
                if (this.state == 0) {
                    if (!this.computeNext()) {
                        throw new NoSuchElementException();
                    }
                }
                // Resets to not ready before returning, so the next hasNext() checks again whether
                // the current inner iterator still has items.
                this.state = 0;
                Iterator<? extends E> iterator = this.currentIterator;
                Intrinsics.checkNotNull((Object)iterator);
                return iterator.next();
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
        return new FlatIterator();
    }

    private static final class State {
        /**
         * The iterator compares against the literals 0, 1 and 2, which match these constants.
         */
        public static final int DONE = 2;
        public static final int NOT_READY = 0;
        public static final int READY = 1;
        @NotNull
        public static final State INSTANCE = new State();

        private State() {
        }
    }
}
