/*
 * Gathers booleans into a fixed-size array on top of Kotlin's SpreadBuilder, which tracks how many
 * slots are filled and builds the final array.
 */
package com.github.io;

import kotlin.jvm.internal.SpreadBuilder;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class BooleanList extends SpreadBuilder<boolean[]> {
    @NotNull
    private final boolean[] data;

    public BooleanList(int size) {
        super(size);
        this.data = new boolean[size];
    }

    /**
     * Writes at the current size and then advances it. No capacity check is made, so adding past
     * the constructor size throws ArrayIndexOutOfBoundsException.
     */
    public final void add(boolean element) {
        boolean[] data2 = this.data;
        int size = size();
        setSize(size + 1);
        data2[size] = element;
    }

    @Override
    protected int sizeOf(@NotNull boolean[] element) {
        Intrinsics.checkNotNullParameter(element, "<this>");
        return element.length;
    }

    /**
     * Copies the collected values into a new array sized by computeSize.
     */
    @NotNull
    public final boolean[] toArray() {
        return toArray(this.data, new boolean[computeSize()]);
    }
}
