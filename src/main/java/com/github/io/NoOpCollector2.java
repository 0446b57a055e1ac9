/*
 * Shared singleton DataFlow whose collect returns Unit at once without sending anything to the
 * collector.
 */
package com.github.io;

import kotlin.Unit;

final class NoOpCollector2 implements DataFlow {
   @NotNullMarker
   public static final NoOpCollector2 INSTANCE = new NoOpCollector2();

   private NoOpCollector2() {
   }

   @Override
   @NullableMarker
   public Object collect(@NotNullMarker FlowCollectorBase<?> collector, @NotNullMarker Continuation<? super Unit> $completion) {
      return Unit.INSTANCE;
   }
}
