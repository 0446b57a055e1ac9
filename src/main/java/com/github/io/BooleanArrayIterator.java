package com.github.io;

import kotlin.collections.BooleanIterator;
import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import java.util.NoSuchElementException;

/**
 * An iterator over an array of booleans.
 */
final class BooleanArrayIterator extends BooleanIterator {
    /**
     * Creates an iterator over the given array.
     *
     * @param array the array to iterate over, not {@code null}
     */
    public BooleanArrayIterator (@NotNull final boolean[] array) {
        Intrinsics.checkNotNullParameter(array, "array");

        this.array = array;
    }

    @Override
    public boolean hasNext () {
        // True until index reaches array.length. An empty array is exhausted at once.
        return index < array.length;
    }

    @Override
    public boolean nextBoolean () {
        try {
                return array[index++];
            }
        catch (ArrayIndexOutOfBoundsException e) {
                // The increment is undone so index stays at array.length. Every further call keeps
                // throwing NoSuchElementException.
                --index;
                throw new NoSuchElementException(e.getMessage());
            }
    }

    /**
     * Index of the next element; equals {@code array.length} once every element was returned.
     */
    private int index = 0;

    /**
     * The iterated array.
     */
    @NotNull private final boolean[] array;
}
