/*
 * Models a closed integer range first..last with step 1 on top of IntProgressionBase, where a
 * range is empty whenever first exceeds last. equals and hashCode treat every empty range as one
 * value, and the companion hands out a shared empty instance, 1..0.
 */
package com.github.io;

import kotlin.SinceKotlin;
import org.jetbrains.annotations.Nullable;

/**
 * A range of values of type `Int`.
 */
public final class IntRange2 extends IntProgressionBase implements ComparableRange, ClosedBounds {
   @NonNullAnnotation
   public static final Companion Companion = new Companion(null);
   @NonNullAnnotation
   private static final IntRange2 EMPTY = new IntRange2(1, 0);

   public IntRange2(int start, int endInclusive) {
      super(start, endInclusive, 1);
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (other instanceof IntRange2) {
         // Two empty ranges are equal whatever their bounds, so 5..2 equals 1..0. Otherwise both
         // bounds must match.
         if (!this.isEmpty() || !((IntRange2)other).isEmpty()) {
            IntRange2 range = (IntRange2)other;
            if (this.getFirst() != range.getFirst() || this.getLast() != range.getLast()) {
               return false;
            }
         }

         return true;
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // Kept consistent with equals: all empty ranges share -1, and 2..5 gives 2*31+5 = 67.
      if (this.isEmpty()) {
         return -1;
      } else {
         return this.getFirst() * 31 + this.getLast();
      }
   }

   @Override
   public boolean isEmpty() {
      return this.getFirst() > this.getLast();
   }

   public boolean containsValue(int value) {
      return this.getFirst() <= value && value <= this.getLast();
   }

   @Override
   @NonNullAnnotation
   public Integer getEndExclusive() {
      // last + 1 would wrap to MIN_VALUE at the top of the int range, so that case throws; 0..9
      // gives 10.
      if (this.getLast() == Integer.MAX_VALUE) {
         throw new IllegalStateException("Cannot return the exclusive upper bound of a range that includes MAX_VALUE.");
      } else {
         return this.getLast() + 1;
      }
   }

   @Override
   public boolean contains(Comparable item) {
      // The item must be a Number or the cast throws. intValue truncates, so 2.7 is tested as 2.
      return this.containsValue(((Number)item).intValue());
   }

   @Override
   @NonNullAnnotation
   public Integer getEndInclusive() {
      return (Integer)this.getLast();
   }

   @Override
   @NonNullAnnotation
   public Integer getStart() {
      return (Integer)this.getFirst();
   }

   @Override
   @NonNullAnnotation
   public String toString() {
      return this.getFirst() + ".." + this.getLast();
   }

   @DeprecatedMessage(
      message = "Can throw an exception when it's impossible to represent the value with Int type, for example, when the range includes MAX_VALUE. It's recommended to use 'endInclusive' property that doesn't throw."
   )
   @OptInMarker(
      markerClass = {ExperimentalMarker.class}
   )
   @SinceKotlin(
      version = "1.9"
   )
   public static void warnOverflow() {
   }

    public static final class Companion {
      @NonNullAnnotation
      public final IntRange2 getEmptyRange() {
         return IntRange2.EMPTY;
      }

       private Companion() {
       }

       public Companion(ConstructorMarker $constructor_marker) {
           this();
       }
   }
}
