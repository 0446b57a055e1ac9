package com.github.io;

import java.util.NoSuchElementException;

/**
 * An iterator over a progression of values of type `Int`.
 * The step is the number by which the value is incremented on each step.
 */
public final class IntProgressionIterator extends ReadOnlyIntIterator {
    private final int finalElement;
    private boolean hasNextValue;
    private int nextValue;
    private final int step;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        boolean nonEmpty = false;
        // Empty when step points away from last; a zero step counts as non-positive.
        if (step > 0 ? first <= last : first >= last) {
            nonEmpty = true;
        }
        this.hasNextValue = nonEmpty;
        this.nextValue = nonEmpty ? first : last;
    }

    public final int getStep() {
        return this.step;
    }

    @Override
    public boolean hasNext() {
        return this.hasNextValue;
    }

    @Override
    public int nextInt() {
        int value = this.nextValue;
        // Stops only on an exact match, so last must be first plus a multiple of step: 1, 7, 3
        // yields 1, 4, 7.
        if (value != this.finalElement) {
            this.nextValue = this.step + value;
        } else if (this.hasNextValue) {
            this.hasNextValue = false;
        } else {
            throw new NoSuchElementException();
        }
        return value;
    }
}
