/*
 * Links a coroutine to a CompletableFuture: normal completion completes the future with the value,
 * and cancellation completes it exceptionally with the cause. As a BiFunction, apply passes its
 * two arguments to handleResult and returns Unit.INSTANCE.
 */
package com.github.io;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.concurrent.CompletableFuture;
import java.util.function.BiFunction;
import java.util.function.Function;

final class FutureCompletion<T> extends AbstractCoroutine<T> implements BiFunction {
   @NotNull
   private final CompletableFuture<T> future;

   public FutureCompletion(@NotNull CoroutineContext context, @NotNull CompletableFuture<T> future) {
      super(context, true, true);
      this.future = future;
   }

   public BiFunction andThen(Function function) {
      return BiFunction.super.andThen(function);
   }

   @Override
   public Object apply(Object value, Object exception) {
      this.handleResult((T) value, (Throwable) exception);
      return Unit.INSTANCE;
   }

   @Override
   protected void onCancelled(@NotNull Throwable cause, boolean handled) {
      this.future.completeExceptionally(cause);
   }

   @Override
   protected void onCompleted(T value) {
      this.future.complete(value);
   }

   public void handleResult(@Nullable T value, @Nullable Throwable exception) {
      // Cancels this coroutine through Job.DefaultImpls with no explicit cause.
      Job.DefaultImpls.cancel$default(this, null, 1, null);
   }
}
