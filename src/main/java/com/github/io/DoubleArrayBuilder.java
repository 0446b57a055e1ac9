/*
 * Gathers single doubles and whole double arrays through Kotlin's SpreadBuilder and flattens them
 * into one double[].
 */
package com.github.io;

import kotlin.jvm.internal.SpreadBuilder;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class DoubleArrayBuilder extends SpreadBuilder<double[]> {
    @NotNull
    private final double[] values;

    public DoubleArrayBuilder(int i) {
        super(i);
        this.values = new double[i];
    }

    /**
     * Writes at the current size and then grows it; values keeps the fixed length i given to the
     * constructor.
     */
    public final void append(double d) {
        double[] dArr = this.values;
        int size = size();
        setSize(size + 1);
        dArr[size] = d;
    }

    @Override
    protected int sizeOf(@NotNull double[] toArray) {
        Intrinsics.checkNotNullParameter(toArray, "<this>");
        return toArray.length;
    }

    @NotNull
    public final double[] toArray() {
        return toArray(this.values, new double[computeSize()]);
    }
}
