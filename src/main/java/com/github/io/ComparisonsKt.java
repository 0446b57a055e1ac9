package com.github.io;

public final class ComparisonsKt {
   @InlineMarker
   @SinceVersion(
      version = "1.6"
   )
   private static final <T> int compareValues(Comparable<? super T> a, T b) {
      Intrinsics2.checkParameterNotNull(a, "<this>");
      return a.compareTo(b);
   }
}
