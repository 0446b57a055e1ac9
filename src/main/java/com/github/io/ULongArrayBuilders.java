/*
 * Two builders for long arrays: one returns its varargs array, one fills a new array from a
 * per-index function.
 */
package com.github.io;

import kotlin.internal.InlineOnly;
import kotlin.SinceKotlin;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class ULongArrayBuilders {
    @ExplicitMarker
    @InlineOnly
    @SinceKotlin(version = "1.3")
    private static final long[] ulongArrayOf(long... jArr) {
        Intrinsics.checkNotNullParameter(jArr, "$v$c$kotlin-ULongArray$-elements$0");
        return jArr;
    }

    @ExplicitMarker
    @InlineOnly
    @SinceKotlin(version = "1.3")
    private static final long[] ulongArrayInit(int i, Function1<? super Integer, ULongConversions> function1) {
        Intrinsics.checkNotNullParameter(function1, "init");
        long[] values = new long[i];
        for (int i2 = 0; i2 < i; i2++) {
            values[i2] = function1.invoke(Integer.valueOf(i2)).unbox();
        }
        return ULongArrayBox.wrap(values);
    }
}
