/*
 * Adapts a monotonic time source into a provider whose context is the origin plus the time elapsed
 * since the provider was created.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;
import kotlin.SinceKotlin;
import kotlin.jvm.internal.Intrinsics;

public final class TimeSourcesKt {
    @ExperimentalMarker2
    @PlatformName(
        name = "fromTimeSource"
    )
    @SinceKotlin(
        version = "2.2"
    )
    @NotNull
    public static final CoroutineScopeProvider fromTimeSource(@NotNull final MonotonicSource timeSource, @NotNull final TimePoint origin) {
          Intrinsics.checkNotNullParameter(timeSource, "<this>");
          Intrinsics.checkNotNullParameter(origin, "origin");

             return (CoroutineScopeProvider)(new CoroutineScopeProvider() {
                // Marked once when the provider is built; each getScopeContext call measures from
                // here, so with origin T, a call 3 seconds later gives T plus 3 seconds.
                private final SourceMark source = timeSource.markNow();

                @Override
                public TimePoint getScopeContext() {
                   return origin.plus(this.source.elapsedNow());
                }
             });
    }
}
