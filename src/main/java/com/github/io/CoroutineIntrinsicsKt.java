/*
 * Exposes the coroutine suspension sentinel through a static accessor and declares an inline-only
 * suspend helper whose body the Kotlin compiler supplies instead.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;
import kotlin.SinceKotlin;
import kotlin.internal.InlineOnly;

import kotlin.jvm.functions.Function1;

class CoroutineIntrinsicsKt extends IntrinsicsBase {
   public CoroutineIntrinsicsKt() {
   }

   @NotNull
   public static Object suspendedMarker() {
      // Callers compare a suspending call's result against this same shared object to tell
      // suspension apart from a real return value.
      return CoroutineState.COROUTINE_SUSPENDED;
   }

   // Holder for the annotations of suspendedMarker.
   @SinceKotlin(
      version = "1.3"
   )
   public static void suspendedMarkerAnnotations() {
   }

   // The compiler supplies the body; calling it directly always fails.
   @InlineOnly
   @SinceKotlin(
      version = "1.3"
   )
   private static final <T> Object suspendUnintercepted(Function1<? super Continuation<? super T>, ? extends Object> block, Continuation<? super T> completion) {
      throw new UnimplementedError("Implementation of suspendCoroutineUninterceptedOrReturn is intrinsic");
   }
}
