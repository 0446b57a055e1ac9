/*
 * Lazily filters an ItemIterable, yielding only elements whose predicate result equals matchValue.
 * Nothing is evaluated until iteration: each call to iterator() returns a fresh iterator over the
 * underlying sequence. That iterator looks ahead one element, and its hasNext and next share a
 * three-value state. For example, over [1, 2, 3, 4] with an is-even predicate and matchValue
 * false, it yields 1 then 3.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;

public final class FilteringSequence<T> implements ItemIterable<T> {
    /**
     * A sequence which returns only those elements from the underlying [sequence] whose [predicate] result
     * equals [matchValue].
     */

    @NotNull
    private final ItemIterable<T> sequence;
    private final boolean matchValue;
    @NotNull
    private final Function1<T, Boolean> predicate;

    @SuppressWarnings("unchecked")
    public FilteringSequence(@NotNull ItemIterable<? extends T> sequence, boolean matchValue,
            @NotNull Function1<? super T, Boolean> predicate) {
        this.sequence = (ItemIterable<T>) sequence;
        this.matchValue = matchValue;
        this.predicate = (Function1<T, Boolean>) predicate;
    }

    // bit 2 of the mask means matchValue was left out and defaults to true
    public FilteringSequence(ItemIterable sequence, boolean matchValue, Function1 predicate, int mask,
            UtilityHolder11 marker) {
        // Example: mask 2 or 3 forces matchValue to true, while mask 0 or 1 keeps the passed
        // value.
        this(sequence, (mask & 2) != 0 ? true : matchValue, predicate);
    }

    @Override
    @NotNull
    public Iterator<T> iterator() {
        return new Iterator<T>() {


            private T value;
            @NotNull
            private final Iterator<T> iterator = FilteringSequence.this.sequence.iterator();
            // -1 means not yet looked ahead, 1 means value holds the next match, and 0 means the
            // underlying iterator is exhausted.
            private int state = -1;

            @Override
            public boolean hasNext() {
                // Advancing only when the state is unknown makes repeated hasNext calls
                // idempotent: they do not consume further elements.
                if (this.state == -1) {
                    advance();
                }

                byte result;
                if (this.state == 1) {
                    result = 1;
                } else {
                    result = 0;
                }

                return result != 0;
            }

            @Override
            public T next() {
                if (this.state == -1) {
                    advance();
                }

                if (this.state == 0) {
                    throw new NoSuchElementException();
                } else {
                    final Object result = this.value;
                    // Clearing value drops the reference to the returned element, and resetting
                    // state to -1 makes the next call look ahead again.
                    this.value = (T) null;
                    this.state = -1;
                    return (T) result;
                }
            }

            private final void advance() {
                while (this.iterator.hasNext()) {
                    final T element = this.iterator.next();
                    // The Boolean from the predicate is unboxed for this comparison, so a
                    // predicate that returns null throws NullPointerException here.
                    if (FilteringSequence.this.predicate.invoke(element) == FilteringSequence.this.matchValue) {
                        this.value = element;
                        this.state = 1;
                        return;
                    }
                }

                // State 0 is reached only after the underlying iterator runs out, and from then on
                // hasNext returns false and next throws NoSuchElementException.
                this.state = 0;
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        };
    }

}
