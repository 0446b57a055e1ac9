/*
 * Continuation wrapper whose exception check accepts ChildCancelledException at once and passes
 * every other exception to handleOtherException from BaseContinuation.
 */
package com.github.io;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.internal.ChildCancelledException;

final class ChildCancelContinuation<T> extends BaseContinuation<T> {

    public ChildCancelContinuation(@NonNull CoroutineContext context, @NonNull Continuation<? super T> continuation) {
        super(context, continuation);
    }

    @Override
    public boolean shouldHandleException(@NonNull Throwable exception) {
        if (exception instanceof ChildCancelledException) return true;
        return handleOtherException(exception);
    }
}
