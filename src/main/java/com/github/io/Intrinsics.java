/*
 * Continuation helpers whose only work is a null check on the argument. asContinuation returns its
 * argument cast to Continuation<T>, and the two frame checks return right after their check.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;
import kotlin.SinceKotlin;

public final class Intrinsics {
    @NotNull
    @SinceKotlin(version = "1.3")
    public static final <T> Continuation<T> asContinuation(@NotNull Continuation<? super T> completion) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completion, "completion");
        // The cast is unchecked and returns the same object, so no wrapper is created.
        return (Continuation<T>) completion;
    }

    @SinceKotlin(version = "1.3")
    public static final void checkFrameResumed(@NotNull Continuation<?> frame) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(frame, "frame");
    }

    @SinceKotlin(version = "1.3")
    public static final void checkFrameSuspended(@NotNull Continuation<?> frame) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(frame, "frame");
    }
}
