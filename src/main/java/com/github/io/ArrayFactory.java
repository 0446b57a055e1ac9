/*
 * Returns a new zero-length array, built as Object[0] and cast to T[].
 */
package com.github.io;

import kotlin.jvm.internal.Intrinsics;

public final class ArrayFactory {
    public static final <T> T[] emptyArray() {
        Intrinsics.reifiedOperationMarker(0, "T?");
        return (T[]) (new Object[0]);
    }
}
