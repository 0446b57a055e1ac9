/*
 * Holds one private static build method whose body only checks builder with
 * Intrinsics.checkNotNullParameter, which throws when builder is null.
 */
package com.github.io;

import kotlin.internal.InlineOnly;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.SinceKotlin;

import kotlin.jvm.functions.Function1;

public final class BuilderDslKt {
   @ApiMarker
   @InlineOnly
   @SinceKotlin(
      version = "1.3"
   )
   @JvmNameMarker
   private static final void build(Function1<? super BuilderScope, Unit> builder) {
      Intrinsics.checkNotNullParameter(builder, "builder");
   }
}
