/*
 * A coroutine whose block is turned into a continuation when it is built but only started when
 * onStart runs.
 */
package com.github.io;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;

final class ScopedCoroutine extends StandaloneCoroutine {
   @NotNull
   private final Continuation<Unit> continuation;

   public ScopedCoroutine(@NotNull CoroutineContext parentContext, @NotNull Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block) {
      super(parentContext, false);
      // The continuation is created once here, with this object passed for both the receiver and
      // the completion, and it is not started yet.
      this.continuation = Constants7.createCoroutine(block, this, this);
   }

   @Override
   protected void onStart() {
      // Starts the stored continuation through a cancellable start.
      Func0.startCoroutineCancellable(this.continuation, this);
   }
}
