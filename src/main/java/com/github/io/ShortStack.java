/*
 * Fixed-capacity short buffer for SpreadBuilder: push writes at the current size and then raises
 * it by one, and toArray asks the base class to copy the stored elements into a new array of its
 * computed size.
 */
package com.github.io;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class ShortStack extends SpreadBuilder<short[]> {

    @NotNull
    private final short[] elements2;

    public ShortStack(int i) {
        super(i);
        // The capacity is set here and this array is never replaced.
        this.elements2 = new short[i];
    }

    @Override // com.github.io.SpreadBuilder
    protected int sizeOf(@NotNull short[] $this$sizeOf) {
        Intrinsics.checkNotNullParameter($this$sizeOf, "<this>");
        return $this$sizeOf.length;
    }

    public final void push(short element) {
        short[] buffer = this.elements2;
        int index = size();
        setSize(index + 1);
        buffer[index] = element;
    }

    @NotNull
    public final short[] toArray() {
        return toArray(this.elements2, new short[computeSize()]);
    }
}
