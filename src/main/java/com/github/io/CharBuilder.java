/*
 * Collects single chars into a fixed-size buffer and copies them out through the Kotlin
 * SpreadBuilder size and toArray machinery. Its capacity is set once in the constructor.
 */
package com.github.io;

import kotlin.jvm.internal.SpreadBuilder;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class CharBuilder extends SpreadBuilder<char[]> {
    @NotNull
    private final char[] buffer;

    public CharBuilder(int i) {
        super(i);
        this.buffer = new char[i];
    }

    @Override
    protected int sizeOf(@NotNull char[] collection) {
        Intrinsics.checkNotNullParameter(collection, "<this>");
        return collection.length;
    }

    /**
     * The current size gives the write index, and the size is increased before the write. For
     * example, new CharBuilder(3) followed by append('a') and append('b') leaves size 2, with 'a'
     * and 'b' at indices 0 and 1.
     */
    public final void append(char c) {
        char[] target = this.buffer;
        int size = size();
        setSize(size + 1);
        target[size] = c;
    }

    @NotNull
    public final char[] toCharArray() {
        char[] source = this.buffer;
        // The result array is sized by computeSize(), and toArray copies the buffer's contents
        // into it.
        char[] result = new char[computeSize()];
        return (char[]) toArray(source, result);
    }
}
