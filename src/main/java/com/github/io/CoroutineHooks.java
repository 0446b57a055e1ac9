/*
 * Bundles the hooks for a clause instance: a collect action, an optional factory for a
 * cancellation handler, a default value and a transform.
 */
package com.github.io;

import kotlin.jvm.functions.Function1;

@ApiMarker
public interface CoroutineHooks {
   @NonNullMarker
   TriFunction<Object, ClauseInstance<?>, Object, VoidResult> getCollectAction();

   @NullableMarker
   TriFunction<ClauseInstance<?>, Object, Object, Function1<Throwable, VoidResult>> getOnCancelAction();

   @NonNullMarker
   Object getDefaultValue();

   @NonNullMarker
   TriFunction<Object, Object, Object, Object> getTransformAction();
}
