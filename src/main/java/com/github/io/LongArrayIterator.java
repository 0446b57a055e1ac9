/*
 * Walks a long array from index 0 to its end. The array is held by reference, so later writes to
 * it show up during iteration.
 */
package com.github.io;

import java.util.NoSuchElementException;

final class LongArrayIterator extends LongIteratorBase {

    private int index;
    private final long[] array;

    public LongArrayIterator(long[] array) {
        super();
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.array.length;
    }

    @Override
    public long nextLong() {
        try {
            return this.array[this.index++];
        } catch (ArrayIndexOutOfBoundsException ex) {
            // Undoes the increment, so index stays at the length and hasNext keeps returning
            // false.
            --this.index;
            throw new NoSuchElementException(ex.getMessage());
        }
    }
}
