/*
 * Passes a continuation to ContinuationIntrinsics.intercepted and returns that call's result
 * unchanged.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;

public final class ReadOnlyFlows {
    @NotNull
    public static final <T> Continuation<T> asReadOnlyFlow(@NotNull Continuation<? super T> continuation) {
        return ContinuationIntrinsics.intercepted(continuation);
    }
}
