/*
 * Kotlin-style helpers that build unsigned short arrays backed by a plain short[]. They either
 * take the given values or call an init function once per index.
 */
package com.github.io;

import kotlin.ExperimentalUnsignedTypes;
import kotlin.SinceKotlin;

import kotlin.internal.InlineOnly;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class UShortArrayKt {

    @InlineOnly
    @ExperimentalUnsignedTypes
    @SinceKotlin(version = "1.3")
    private static final short[] ushortArrayOf(short... elements) {
        // Rejects a null varargs array. Otherwise it returns that same array, not a copy.
        Intrinsics.checkNotNullParameter(elements, "$v$c$kotlin-UShortArray$-elements$0");
        return elements;
    }

    @InlineOnly
    @ExperimentalUnsignedTypes
    @SinceKotlin(version = "1.3")
    private static final short[] initUShortArray(int n, Function1<? super Integer, UShort> init) {
        Intrinsics.checkNotNullParameter(init, "init");
        // A negative n throws NegativeArraySizeException here. An n of 0 yields an empty array
        // with no init calls.
        short[] uShortArray = new short[n];
        for (int index = 0; index < n; index++) {
            // unboxImpl extracts the raw short, so a UShort of 65535 is stored as -1.
            uShortArray[index] = init.invoke(index).unboxImpl();
        }
        return UShortArray.constructorImpl(uShortArray);
    }
}
