/*
 * Wraps a sequence so that its iterator can be obtained just once.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class OneShotSequence<T> implements ItemIterable<T> {
    @NotNull
    private final AtomicReference<ItemIterable<T>> sequenceRef;

    public OneShotSequence(@NotNull ItemIterable<? extends T> sequence) {
        // Rejects a null sequence at construction.
        Intrinsics.checkNotNullParameter(sequence, "sequence");
        this.sequenceRef = new AtomicReference<ItemIterable<T>>((ItemIterable) sequence);
    }

    @Override
    @NotNull
    public Iterator<T> iterator() {
        // getAndSet swaps in null atomically, so even with concurrent callers exactly one gets the
        // wrapped sequence and every later call throws IllegalStateException.
        ItemIterable<T> sequence = this.sequenceRef.getAndSet(null);
        if (sequence == null) {
            throw new IllegalStateException("This sequence can be consumed only once.");
        } else {
            return sequence.iterator();
        }
    }
}
