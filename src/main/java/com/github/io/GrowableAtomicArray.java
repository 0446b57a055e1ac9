/*
 * Holds an AtomicReferenceArray that grows when set writes past its end, while get returns null
 * for any index at or beyond the current length. Growth copies the old slots into a new array,
 * stores the element, then publishes the new array through the volatile field.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class GrowableAtomicArray<T> {
    @NotNull
    private volatile AtomicReferenceArray<T> array;

    public GrowableAtomicArray(int i) {
        this.array = new AtomicReferenceArray<>(i);
    }

    public final int size() {
        return this.array.length();
    }

    public final @Nullable T get(int index) {
        // A single read of the volatile field keeps the bound check and the read on the same
        // array.
        AtomicReferenceArray<T> array = this.array;
        if (index < array.length()) {
            return array.get(index);
        }
        return null;
    }

    public final void set(int i, @Nullable T t) {
        AtomicReferenceArray<T> array = this.array;
        int length = array.length();
        if (i < length) {
            array.set(i, t);
            return;
        }
        // Example: with length 4, set(9) passes 10 and 8 to ConstantsHolder9.coerceAtLeast to size
        // the new array.
        AtomicReferenceArray<T> atomicArray = new AtomicReferenceArray<>(ConstantsHolder9.coerceAtLeast(i + 1, length * 2));
        for (int copyIndex = 0; copyIndex < length; copyIndex++) {
            atomicArray.set(copyIndex, array.get(copyIndex));
        }
        atomicArray.set(i, t);
        this.array = atomicArray;
    }
}
