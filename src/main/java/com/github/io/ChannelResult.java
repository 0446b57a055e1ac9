/*
 * Models the outcome of a channel operation as a raw Object. A success is the value itself, a
 * failure is the shared Failed marker, and a closure is a Closed marker carrying its cause. The
 * static helpers take that raw Object and classify it, unwrap it or render it as text. The
 * Companion builds the three kinds of raw value through wrap, which returns its argument
 * unchanged. A ChannelResult instance boxes one such Object, and its equals, hashCode and toString
 * delegate to the same static helpers.
 */
package com.github.io;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

@TypeMarker3
public final class ChannelResult<T> {
   @NotNull
   public static final Companion companion = new Companion((UtilityHolder11)null);
   @NotNull
   private static final Failed failed = new Failed();
   @NotNull
   private final Object value;

   @C41
   private ChannelResult(Object value) {
      this.value = value;
   }

   public final Object getValue() {
      return this.value;
   }

   public static final Failed getFailed() {
      return failed;
   }

   public static final ChannelResult of(Object o) {
      return new ChannelResult<>(o);
   }

   @C41
   @NotNull
   public static <T> Object wrap(@NotNull Object value) {
      return value;
   }

   /**
    * o is a raw value, while o1 must be a ChannelResult box holding an equal value. A raw o1
    * yields false even when it equals o.
    */
   public static boolean valueEquals(Object o, Object o1) {
      if (!(o1 instanceof ChannelResult)) {
         return false;
      } else if (!Intrinsics.areEqual(o, ((ChannelResult)o1).getValue())) {
         return false;
      } else {
         return true;
      }
   }

   public static final boolean areEqual(Object o, Object o1) {
      return Intrinsics.areEqual(o, o1);
   }

   /**
    * Returns a cause only when o is a Closed marker; any other value, including the plain Failed
    * marker, gives null.
    */
   @NotNull
   public static final Throwable getCloseCause(Object o) {
      Closed closed;
      if (o instanceof Closed) {
         closed = (Closed)o;
      } else {
         closed = null;
      }

      return closed != null ? closed.cause : null;
   }

   @C41
   public static void doNothing() {
   }

   @NotNull
   public static final Object getValueOrNull(Object o) {
      Object result;
      if (!(o instanceof Failed)) {
         result = o;
      } else {
         result = null;
      }

      return result;
   }

   /**
    * A success comes back unchanged and a Closed with a cause rethrows that cause. Any other
    * failure, such as the shared Failed marker, raises IllegalStateException.
    */
   public static final Object getOrThrow(Object o) {
      try {
         if (!(o instanceof Failed)) {
            return o;
         }
         if (o instanceof Closed) {
            Throwable cause = ((Closed)o).cause;
            if (cause != null) {
               throw cause;
            }
         }
         throw new IllegalStateException(("Trying to call 'getOrThrow' on a failed channel result: " + o).toString());
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * A null value hashes to 0, so boxes around null still have a hash code.
    */
   public static int hashCodeOf(Object o) {
      int result;
      if (o == null) {
         result = 0;
      } else {
         result = o.hashCode();
      }

      return result;
   }

   public static final boolean isClosed(Object o) {
      boolean result;
      if (o instanceof Closed) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   /**
    * True for both Failed and Closed, because Closed extends Failed; isSuccess is its exact
    * negation.
    */
   public static final boolean isFailed(Object o) {
      boolean result;
      if (o instanceof Failed) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public static final boolean isSuccess(Object o) {
      boolean result;
      if (!(o instanceof Failed)) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @NotNull
   public static String toStringOf(Object o) {
      if (o instanceof Closed) {
         return ((Closed)o).toString();
      } else {
         // The plain Failed marker also lands here and prints as Value(Failed).
         return "Value(" + o + ')';
      }
   }

   @Override
   public boolean equals(Object other) {
      return valueEquals(this.value, other);
   }

   @Override
   public int hashCode() {
      return hashCodeOf(this.value);
   }

   @Override
   @NotNull
   public String toString() {
      return toStringOf(this.value);
   }

   // Rethrows a checked throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   @Si0
   public static final class Companion {
      private Companion() {
      }

      public Companion(UtilityHolder11 defaultConstructorMarker) {
         this();
      }

      @NotNull
      @Si0
      public final <E> Object success(E value) {
         return ChannelResult.wrap((E)value);
      }

      @NotNull
      @Si0
      public final <E> Object closed(@NotNull Throwable cause) {
         return ChannelResult.wrap(new Closed(cause));
      }

      @NotNull
      @Si0
      public final <E> Object failed() {
         return ChannelResult.wrap(ChannelResult.getFailed());
      }
   }

   /**
    * Failure that also records why the channel closed. Two Closed markers are equal when their
    * causes are equal, and hashCode follows the cause so that equal markers hash alike.
    */
   public static final class Closed extends Failed {
      @NotNull
      @FieldOnlyMarker
      public final Throwable cause;

      public Closed(@NotNull Throwable cause) {
         this.cause = cause;
      }

      @Override
      public boolean equals(@NotNull Object other) {
         boolean result;
         if (other instanceof Closed && Intrinsics.areEqual(this.cause, ((Closed)other).cause)) {
            result = true;
         } else {
            result = false;
         }

         return result;
      }

      @Override
      public int hashCode() {
         Throwable cause = this.cause;
         int result;
         if (cause != null) {
            result = cause.hashCode();
         } else {
            result = 0;
         }

         return result;
      }

      @Override
      @NotNull
      public String toString() {
         return "Closed(" + this.cause + ')';
      }
   }

   /**
    * Base marker for any unsuccessful result; it keeps Object's equals, so two plain Failed
    * markers are equal only when they are the same object.
    */
   public static class Failed {
      @Override
      @NotNull
      public String toString() {
         return "Failed";
      }
   }
}
