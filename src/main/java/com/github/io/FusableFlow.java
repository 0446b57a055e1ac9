/*
 * Declares a flow that can be fused with a new context, capacity and overflow policy. DefaultImpls
 * fills in defaults from a bitmask: bit 1 picks EmptyCoroutineContext, bit 2 picks capacity -3 and
 * bit 4 picks BufferOverflow.SUSPEND. A non-null last argument throws.
 */
package com.github.io;

import kotlin.coroutines.CoroutineContext;
import org.jetbrains.annotations.NotNull;

@SubclassOptInRequired
public interface FusableFlow<T> extends DataFlow<T> {
   @NotNull
   DataFlow<T> fuse(@NotNull CoroutineContext context, int capacity, @NotNull BufferOverflow onBufferOverflow);

   final class DefaultImpls {
      public static DataFlow fuse(FusableFlow flow, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow, int mask, Object ignored) {
         if (ignored != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fuse");
         }
         return flow.fuse((mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, (mask & 2) != 0 ? -3 : capacity, (mask & 4) != 0 ? BufferOverflow.SUSPEND : onBufferOverflow);
      }
   }
}
