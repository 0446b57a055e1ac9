/*
 * Assembles one flat array from a mix of single values and spread arrays. Subclasses supply sizeOf
 * for a spread. add stores spreads in slots in call order, computeSize gives the total length, and
 * toArray copies the single values and spread contents into a result array in slot order.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public abstract class SpreadArrayBuilder<T> {
    /**
     * Number of slots, fixed at construction. computeSize and toArray walk all of them, regardless
     * of count.
     */
    private final int capacity;

    @NotNull
    private final T[] elements;
    /**
     * Next free slot. add throws ArrayIndexOutOfBoundsException once count reaches capacity.
     */
    private int count;

    public SpreadArrayBuilder(int i) {
        this.capacity = i;
        this.elements = (T[]) new Object[i];
    }

    private static void noOp() {
    }

    public final void add(@NotNull T spreadArgument) {
        Intrinsics.checkNotNullParameter(spreadArgument, "spreadArgument");
        T[] target = this.elements;
        int index = this.count;
        this.count = index + 1;
        target[index] = spreadArgument;
    }

    protected final int computeSize() {
        int lastIndex = this.capacity - 1;
        int total = 0;
        if (lastIndex >= 0) {
            int index = 0;
            while (true) {
                T element = this.elements[index];
                // A null slot counts as one single value. Example: capacity 3 holding a size-2
                // spread, then null, then a size-4 spread totals 2 + 1 + 4 = 7.
                total += element != null ? sizeOf(element) : 1;
                if (index == lastIndex) {
                    break;
                }
                index++;
            }
        }
        return total;
    }

    protected final int size() {
        return this.count;
    }

    protected abstract int sizeOf(@NotNull T spread);

    protected final void setSize(int i) {
        this.count = i;
    }

    @NotNull
    protected final T toArray(@NotNull T values, @NotNull T result) {
        Intrinsics.checkNotNullParameter(values, "values");
        Intrinsics.checkNotNullParameter(result, "result");
        int lastIndex = this.capacity - 1;
        int dstIndex = 0;
        int srcIndex = 0;
        if (lastIndex >= 0) {
            int index = 0;
            while (true) {
                T spread = this.elements[index];
                if (spread != null) {
                    // Copies the run of single values that lies between the previous spread and
                    // this one.
                    if (srcIndex < index) {
                        int length = index - srcIndex;
                        System.arraycopy(values, srcIndex, result, dstIndex, length);
                        dstIndex += length;
                    }
                    int sizeOf = sizeOf(spread);
                    System.arraycopy(spread, 0, result, dstIndex, sizeOf);
                    dstIndex += sizeOf;
                    srcIndex = index + 1;
                }
                if (index == lastIndex) {
                    break;
                }
                index++;
            }
        }
        // Copies the single values after the last spread, or all of values when no slot holds a
        // spread.
        if (srcIndex < this.capacity) {
            System.arraycopy(values, srcIndex, result, dstIndex, this.capacity - srcIndex);
        }
        return result;
    }
}
