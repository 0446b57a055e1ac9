/*
 * Helpers that build unsigned-byte arrays stored as plain byte arrays. One fills a new array from
 * an index function, and the other returns its varargs array.
 */
package com.github.io;

import kotlin.internal.InlineOnly;
import kotlin.SinceKotlin;

import kotlin.jvm.functions.Function1;

public final class UByteArrayKt {
    // Builds an array of the given size, filling each element from init
    @ExplicitMarker
    @InlineOnly
    @SinceKotlin(version = "1.3")
    private static final byte[] unsignedByteArray(int size, Function1<? super Integer, UnsignedByte> init) {
        NullChecks.checkNotNullParameter(init, "init");
        // A negative size throws NegativeArraySizeException here. A size of 0 yields an empty
        // array without calling init.
        byte[] result = new byte[size];
        for (int index = 0; index < size; index++) {
            result[index] = init.invoke(index).toByte();
        }
        return UnsignedByteArray.create(result);
    }

    @ExplicitMarker
    @InlineOnly
    @SinceKotlin(version = "1.3")
    private static final byte[] unsignedByteArrayOf(byte... elements) {
        NullChecks.checkNotNullParameter(elements, "$v$c$kotlin-UByteArray$-elements$0");
        // The varargs array itself is returned, not a copy.
        return elements;
    }
}
