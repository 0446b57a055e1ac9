/*
 * Builds a raw one-element List by viewing a single-slot array through Kotlin's asList.
 */
package com.github.io;

import java.util.List;

public final class ListUtils2 {
    public static List singletonList(Object element) {
        return kotlin.collections.ArraysKt.asList(new Object[]{element});
    }
}
