/*
 * Lazily limits a sequence to its first count items. Each TakeIterator copies count and opens its
 * own source iterator, then counts down on every next. take and drop build new sequences over the
 * same source instead of wrapping this one, and a negative count is rejected in the constructor.
 */
package com.github.io;

import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;
import java.util.NoSuchElementException;

@SourceDebugInfo("SMAP\nSequences.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Sequences.kt\nkotlin/sequences/TakeSequence\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,731:1\n1#2:732\n*E\n")
public final class TakeSequence<T> implements ItemIterable<T>, SliceableSequence<T> {

    @NonNullAnnotation
    private final ItemIterable<T> sequence;

    private final int count;

    public static final class TakeIterator<T> implements Iterator<T>, BaseMarker {

        @NonNullAnnotation
        private final Iterator<T> iterator;

        private int count;

        public TakeIterator(TakeSequence<T> takeSequence) {
            // Copies count, so separate iterators over one TakeSequence keep independent budgets.
            this.count = TakeSequence.getCount(takeSequence);
            this.iterator = TakeSequence.getSequence(takeSequence).iterator();
        }

        @NonNullAnnotation
        public final Iterator<T> getIterator() {
            return this.iterator;
        }

        public final int getCount() {
            return this.count;
        }

        public final void setCount(int i) {
            this.count = i;
        }

        @Override // java.util.Iterator
        public boolean hasNext() {
            // Once the budget reaches zero, the source is not asked again.
            return this.count > 0 && this.iterator.hasNext();
        }

        @Override // java.util.Iterator
        public T next() {
            int i = this.count;
            if (i == 0) {
                throw new NoSuchElementException();
            }
            // The count is decremented before the source is read, so an exhausted source throws
            // its own exception with the budget already lowered.
            this.count = i - 1;
            return this.iterator.next();
        }

        @Override // java.util.Iterator
        public void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    public TakeSequence(@NonNullAnnotation ItemIterable<? extends T> itemIterable, int i) {
        Intrinsics.checkNotNullParameter(itemIterable, "sequence");
        this.sequence = (ItemIterable<T>) itemIterable;
        this.count = i;
        // The fields are assigned before the check, but a negative count still throws, so no
        // instance is returned.
        if (i >= 0) {
            return;
        }
        throw new IllegalArgumentException(("count must be non-negative, but was " + i + '.').toString());
    }

    public static final int getCount(TakeSequence takeSequence) {
        return takeSequence.count;
    }

    public static final ItemIterable getSequence(TakeSequence takeSequence) {
        return takeSequence.sequence;
    }

    @Override // com.github.io.SliceableSequence
    @NonNullAnnotation
    public ItemIterable<T> drop(int i) {
        int i2 = this.count;
        // With count 5, drop(5) or drop(7) yields an empty sequence, while drop(2) builds a
        // RangeSequence from the source with 2 and 5.
        return i >= i2 ? ItemIterables.empty() : new RangeSequence(this.sequence, i, i2);
    }

    @Override // com.github.io.SliceableSequence
    @NonNullAnnotation
    public ItemIterable<T> take(int i) {
        int i2 = this.count;
        // With count 5, take(7) returns this unchanged, and take(3) builds a new TakeSequence of 3
        // on the same source. take(-1) reaches the constructor and throws
        // IllegalArgumentException.
        return i >= i2 ? this : new TakeSequence(this.sequence, i);
    }

    @Override // com.github.io.ItemIterable
    @NonNullAnnotation
    public Iterator<T> iterator() {
        return new TakeIterator<>(this);
    }
}
