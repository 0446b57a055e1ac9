/*
 * Read-only window over a backing list. setRange checks and stores an offset and a length, and get
 * shifts each index by that offset. The window is empty until setRange is called, because offset
 * and size start at 0.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;
import java.util.List;
import java.util.RandomAccess;

/**
 * A view of a range of elements within [list].
 *
 * @param list list instance the view reads from.
 */
public final class SubListView<E> extends AbstractReadOnlyList<E> implements RandomAccess {

    @NotNull
    private final List<? extends E> list;

    private int offset;

    private int size;

    public SubListView(@NotNull List<? extends E> list) {
        this.list = list;
    }

    public final void setRange(int offset, int endIndex) {
        AbstractReadOnlyList.Companion.checkRangeIndexes(offset, endIndex, this.list.size());
        this.offset = offset;
        // For example, setRange(2, 5) gives size 3, and get(0) then reads list.get(2).
        this.size = endIndex - offset;
    }

    @Override
    public E get(int index) {
        // The index is checked against the window size, not against the backing list.
        AbstractReadOnlyList.Companion.checkElementIndex(index, this.size);
        return this.list.get(this.offset + index);
    }

    @Override
    public int getSize() {
        return this.size;
    }
}
