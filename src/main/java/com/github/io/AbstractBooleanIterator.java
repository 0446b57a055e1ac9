/*
 * Base for read-only iterators over primitive booleans: next boxes whatever nextBoolean returns,
 * and remove always throws UnsupportedOperationException.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;

import java.util.Iterator;

public abstract class AbstractBooleanIterator implements Iterator<Boolean>, BaseMarker {
    @NotNull
    @Override
    public final Boolean next() {
        return nextBoolean();
    }

    public abstract boolean nextBoolean();

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
