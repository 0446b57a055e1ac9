/*
 * Wraps one element in a fixed-size list backed by a new one-element array.
 */
package com.github.io;

import java.util.List;

public final class ListHelper {
    public static List listOf(Object element) {
        return kotlin.collections.ArraysKt.asList(new Object[]{element});
    }
}
