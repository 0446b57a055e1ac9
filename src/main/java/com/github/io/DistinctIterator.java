/*
 * Lazily yields only the first element seen for each key that keySelector produces. Each
 * computeNext call pulls from source until a new key appears and passes that element to setNext,
 * or calls done when the source is exhausted. observedKeys lasts for the iterator's whole life.
 */
package com.github.io;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashSet;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;

final class DistinctIterator<T, K> extends LazyIterator<T> {
    @NotNullable
    private final Iterator<T> source;
    @NotNullable
    private final Function1<T, K> keySelector;
    @NotNullable
    private final HashSet<K> observedKeys;

    public DistinctIterator(@NotNullable Iterator<? extends T> source, @NotNullable Function1<? super T, ? extends K> keySelector) {
        super();
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(keySelector, "keySelector");
        this.source = (Iterator<T>) source;
        this.keySelector = (Function1<T, K>) keySelector;
        this.observedKeys = new HashSet<>();
    }

    @Override
    protected void computeNext() {
        while(this.source.hasNext()) {
            T next = this.source.next();
            K k = this.keySelector.invoke(next);
            // add returns false for keys already seen; with key = length, the source a, ab, b
            // yields a and ab.
            if (this.observedKeys.add(k)) {
                this.setNext(next);
                return;
            }
        }

        this.done();
    }
}
