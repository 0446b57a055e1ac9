/*
 * Wraps one object in a single-element list backed by a new array.
 */
package com.github.io;

import java.util.List;

public final class ListUtil {
  public static List listOf(Object paramObject) {
    return kotlin.collections.ArraysKt.asList(new Object[] { paramObject });
  }
}
