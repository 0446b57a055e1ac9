/*
 * Wraps one object in a fixed-size, raw-typed list through Kotlin's array asList helper.
 */
package com.github.io;

import java.util.List;

public final class SingletonLists2 {
    public static List singletonList(Object o) {
        return kotlin.collections.ArraysKt.asList(new Object[]{o});
    }

}
