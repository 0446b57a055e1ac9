/*
 * Wraps one object, null included, in a fixed-size list backed by an array.
 */
package com.github.io;

import java.util.List;

public final class SingletonListHelper {
    public static List of(final Object obj) {
        return kotlin.collections.ArraysKt.asList(new Object[]{obj});
    }
}
