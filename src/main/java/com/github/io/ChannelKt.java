/*
 * Factory and result helpers for coroutine channels. b picks a channel implementation from the
 * capacity and overflow policy. a, c and d are default-argument bridges: their bit masks swap
 * omitted arguments for defaults before reaching b. The other helpers inspect a channel result: a
 * ChannelResult.Failed value counts as failure, a Closed value fires onClosed actions, and any
 * other value is treated as the element itself.
 */
package com.github.io;

import kotlin.DeprecationLevel;
import kotlin.Unit;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function1;

public final class ChannelKt {

   // binary compatibility only
   @KotlinDeprecated(level = DeprecationLevel.HIDDEN,
		   message = "Since 1.4.0, binary compatibility with earlier versions"
   )
   public static final Channel a(int capacity) {
	   // Mask 6 sets bits 2 and 4, so the overflow policy becomes SUSPEND and the handler null,
	   // while the capacity passes through unchanged.
	   return d(capacity, null, null, 6, null);
   }

   @NotNull
   public static final <E> Channel<E> b(int capacity, @NotNull BufferOverflow onBufferOverflow, @Nullable Function1<? super E, Unit> onUndeliveredElement) {
	   // Integer.MAX_VALUE always gives an unbounded BufferedChannel, whatever the policy. Any
	   // other positive size is a BufferedChannel under SUSPEND, or a ConflatedBufferedChannel of
	   // that size with the given policy. 0 under SUSPEND gives a zero-capacity BufferedChannel;
	   // otherwise it gives one slot with the policy.
	   if (capacity != -2) {
		   if (capacity != -1) {
			   if (capacity != 0) {
				   if (capacity != Integer.MAX_VALUE) {
					   if (onBufferOverflow == BufferOverflow.SUSPEND) {
						   return new BufferedChannel<>(capacity, onUndeliveredElement);
					   }
					   return new ConflatedBufferedChannel<>(capacity, onBufferOverflow, onUndeliveredElement);
				   }
				   return new BufferedChannel<>(Integer.MAX_VALUE, onUndeliveredElement);
			   }
			   if (onBufferOverflow == BufferOverflow.SUSPEND) {
				   return new BufferedChannel<>(0, onUndeliveredElement);
			   }
			   return new ConflatedBufferedChannel<>(1, onBufferOverflow, onUndeliveredElement);
		   }
		   // -1 accepts only SUSPEND and becomes one slot that drops the oldest element. -2 under
		   // SUSPEND takes its size from Channel.Factory.a(), and otherwise uses one conflated
		   // slot.
		   if (onBufferOverflow != BufferOverflow.SUSPEND) {
			   throw new IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow");
		   }
		   return new ConflatedBufferedChannel<>(1, BufferOverflow.DROP_OLDEST, onUndeliveredElement);
	   }
	   if (onBufferOverflow == BufferOverflow.SUSPEND) {
		   return new BufferedChannel<>(Channel.Factory.a(), onUndeliveredElement);
	   }
	   return new ConflatedBufferedChannel<>(1, onBufferOverflow, onUndeliveredElement);
   }

   public static Channel c(int var1, int var2, Object var3) {
	   // Bit 1 of the mask forces capacity 0.
	   return a((var2 & 1) != 0 ? 0 : var1);
   }

   public static Channel d(int var0, BufferOverflow var1, Function1 var2, int var3, Object var4) {
	   // Bit 1 resets capacity to 0, bit 2 resets the policy to SUSPEND and bit 4 resets the
	   // handler to null. For example, d(5, x, h, 6, null) calls b(5, SUSPEND, null).
	   return b((var3 & 1) != 0 ? 0 : var0, (var3 & 2) != 0 ? BufferOverflow.SUSPEND : var1, (var3 & 4) != 0 ? null : var2);
   }

   public static final <T> T getOrElse(@NotNull Object $this$getOrElse, @NotNull Function1<? super Throwable, ? extends T> onFailure) {
	   // A Failed value returns onFailure applied to the cause that ChannelResult.f extracts.
	   // Anything else is cast to T and returned.
	   return ($this$getOrElse instanceof ChannelResult.Failed) ? onFailure.invoke(ChannelResult.f($this$getOrElse)) : (T) $this$getOrElse;
   }

   @NotNull
   public static final <T> Object f(@NotNull Object $this$onClosed, @NotNull Function1<? super Throwable, Unit> action) {
	   // Each on-helper returns its input unchanged, so calls can be chained.
	   if ($this$onClosed instanceof ChannelResult.Closed) {
		   action.invoke(ChannelResult.f($this$onClosed));
	   }

	   return $this$onClosed;
   }

   @NotNull
   public static final <T> Object g(@NotNull Object $this$onFailure, @NotNull Function1<? super Throwable, Unit> action) {
	   if ($this$onFailure instanceof ChannelResult.Failed) {
		   action.invoke(ChannelResult.f($this$onFailure));
	   }

	   return $this$onFailure;
   }

   @NotNull
   public static final <T> Object onSuccess(@NotNull Object $this$onSuccess, @NotNull Function1<? super T, Unit> action) {
	   if (!($this$onSuccess instanceof ChannelResult.Failed)) {
		   action.invoke((T) $this$onSuccess);
	   }

	   return $this$onSuccess;
   }
}
