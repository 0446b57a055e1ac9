/*
 * Builds a two-element List of the given objects by passing a fresh array to Kotlin's
 * ArraysKt.asList.
 */
package com.github.io;

import java.util.List;

public final class ListKt
{
    public static List listOf(Object firstElement, Object secondElement) {
        return kotlin.collections.ArraysKt.asList(new Object[]{firstElement, secondElement});
    }
}
