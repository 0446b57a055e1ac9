/*
 * Adapts a legacy Enumeration to the Iterator interface so it can be used with iterator-based
 * code.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

import java.util.Enumeration;
import java.util.Iterator;

class EnumerationsKt extends IterablesKt {
   public EnumerationsKt() {
   }

   @NotNull
   public static final <T> Iterator<T> asIterator(@NotNull final Enumeration<T> enumeration) {
      // Fails at once on a null enumeration, before any iterator object is built.
      Intrinsics.checkNotNullParameter(enumeration, "<this>");
      // read-only iterator view over the enumeration
      final class EnumerationIterator implements Iterator<T>, BaseMarker {
         @Override
         public boolean hasNext() {
            // hasNext and next delegate directly to the enumeration, so iterating consumes it and
            // a second iterator over the same enumeration sees only what is left.
            return enumeration.hasMoreElements();
         }

         @Override
         public T next() {
            return enumeration.nextElement();
         }

         @Override
         public void remove() {
            // Always throws, because an Enumeration has no way to remove elements.
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
         }
      }
      return new EnumerationIterator();
   }
}
