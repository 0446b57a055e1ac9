/*
 * Singleton comparator that orders Comparable values from largest to smallest by swapping the
 * arguments of compareTo. The raw compare override casts both objects and hands them to the typed
 * compare, which throws on null arguments. reversed returns NaturalOrder.INSTANCE instead of
 * wrapping this comparator, and each thenComparing overload delegates to Comparator's default
 * method.
 */
package com.github.io;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import java.util.Comparator;
import java.util.function.Function;
import java.util.function.ToDoubleFunction;
import java.util.function.ToIntFunction;
import java.util.function.ToLongFunction;

/**
 * A comparator that orders [comparable] objects using their natural order in reverse.
 */
final class ReverseNaturalOrder implements Comparator {
   @NotNull
   public static final ReverseNaturalOrder INSTANCE = new ReverseNaturalOrder();

   private ReverseNaturalOrder() {}

   public int compare(@NotNull Comparable<Object> a, @NotNull Comparable<Object> b) {
      // checkNotNullParameter throws NullPointerException naming the argument when it is null.
      Intrinsics.checkNotNullParameter(a, "a");
      Intrinsics.checkNotNullParameter(b, "b");
      // Example: for a = 1 and b = 3 this returns 3.compareTo(1), a positive value, so 3 sorts
      // before 1.
      return b.compareTo(a);
   }

   @Override
   public int compare(Object o, Object o1) {
      // An element that is not Comparable fails here with ClassCastException.
      return compare((Comparable) o, (Comparable) o1);
   }

   @Override
   @NotNull
   public final Comparator<Comparable<Object>> reversed() {
      // Reversing a reversed natural order gives the natural order; the cast through the raw type
      // lets NaturalOrder's instance be returned under this method's generic return type.
      return (Comparator<Comparable<Object>>) (Comparator) NaturalOrder.INSTANCE;
   }

   @Override
   public Comparator thenComparing(Comparator comparator) {
      return Comparator.super.thenComparing(comparator);
   }

   @Override
   public Comparator thenComparingDouble(ToDoubleFunction function) {
      return Comparator.super.thenComparingDouble(function);
   }

   @Override
   public Comparator thenComparingInt(ToIntFunction function) {
      return Comparator.super.thenComparingInt(function);
   }

   @Override
   public Comparator thenComparingLong(ToLongFunction function) {
      return Comparator.super.thenComparingLong(function);
   }

   @Override
   public Comparator thenComparing(Function function) {
      return Comparator.super.thenComparing(function);
   }

   @Override
   public Comparator thenComparing(Function function, Comparator comparator) {
      return Comparator.super.thenComparing(function, comparator);
   }
}
