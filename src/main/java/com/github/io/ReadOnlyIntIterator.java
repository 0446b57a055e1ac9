/*
 * Base for Integer iterators built on a primitive nextInt: next boxes its result, and remove
 * always throws UnsupportedOperationException.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;
import java.util.Iterator;

public abstract class ReadOnlyIntIterator implements Iterator<Integer>, BaseMarker {

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @NotNull
    public final Integer next() {
        return nextInt();
    }

    public abstract int nextInt();

}
