/*
 * Holds one private helper that rejects a null receiver and then returns the result of its
 * compareTo against the other value.
 */
package com.github.io;

import kotlin.internal.InlineOnly;
import kotlin.SinceKotlin;
import kotlin.jvm.internal.Intrinsics;

public final class ComparisonsKt {
   @InlineOnly
   @SinceKotlin(
      version = "1.6"
   )
   private static final <T> int compareValues(Comparable<? super T> a, T b) {
      Intrinsics.checkNotNullParameter(a, "<this>");
      return a.compareTo(b);
   }
}
