/*
 * Cancellation handler that, when invoked with a Throwable or null, resumes its stored
 * continuation successfully with Unit and ignores the cause.
 */
package com.github.io;

import kotlin.Unit;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final class ContinuationCancelHandler extends JobBoundScope {
    @NotNull
    private final Continuation<Unit> continuation;

    public ContinuationCancelHandler(@NotNull Continuation<? super Unit> continuation) {
        this.continuation = (Continuation<Unit>) continuation;
    }

    @Override
    public void onCancelled(@Nullable Throwable th) {
        Continuation<Unit> continuation = this.continuation;
        ResultValue.Companion companion = ResultValue.companion;
        continuation.resumeWith(ResultValue.wrap(Unit.INSTANCE));
    }

    @Override
    public Object invoke(Object obj) {
        // The argument is cast to Throwable, so only a Throwable or null may be passed; any other
        // object throws ClassCastException.
        onCancelled((Throwable) obj);
        return Unit.INSTANCE;
    }
}
