/*
 * Wraps one element in a single-item list backed by a new array.
 */
package com.github.io;

import java.util.List;

public final class SingletonLists3 {
    public static List listOf(Object element) {
        return kotlin.collections.ArraysKt.asList(new Object[]{element});
    }
}
