package com.github.io;

import java.util.List;

/**
 *  useful utility methods for dealing with lists.

 */
public final class SingletonLists4
{
    /**
     * Returns a raw List, so the element type is unchecked; the array handed over has exactly one
     * slot.
     */
    public static List singletonList(
        Object    object)
    {
        Object[]  lst = new Object[1];

        lst[0] = object;

        return kotlin.collections.ArraysKt.asList(lst);
    }
}
