/*
 * Walks a float array from first to last element. index counts the elements already returned, and
 * hasNext is true until it reaches the array length.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

import java.util.NoSuchElementException;

final class FloatArrayIterator extends FloatIteratorBase {
    @NotNull
    private final float[] array;
    private int index;

    public FloatArrayIterator(@NotNull float[] array) {
        super();
        Intrinsics.checkNotNullParameter(array, "array");
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return index < array.length;
    }

    @Override
    public float nextFloat() {
        // Reading past the end moves index back to where it was before rethrowing, so a failed
        // call leaves the iterator unchanged.
        try {
            float[] fArr = this.array;
            int i = this.index;
            this.index = i + 1;
            return fArr[i];
        } catch (ArrayIndexOutOfBoundsException e) {
            this.index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }
}
