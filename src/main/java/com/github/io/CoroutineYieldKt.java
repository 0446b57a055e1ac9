/*
 * Suspending yield that resumes the caller's continuation through its dispatcher with Unit. It
 * returns the suspended marker when that resume is still pending and Unit otherwise.
 */
package com.github.io;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CoroutineYieldKt {

    @Nullable
    public static final Object yieldNow(@NotNull Continuation<? super Unit> continuation) {
        Object result;
        boolean yielded;

        CoroutineContext context = continuation.getContext();
        CoroutineChecks.checkContext(context);

        Continuation<?> intercepted = CoroutineIntrinsics.intercepted(continuation);
        DispatchedContinuation dispatched = intercepted instanceof DispatchedContinuation
                ? (DispatchedContinuation) intercepted
                : null;

        // Without a DispatchedContinuation there is nothing to re-dispatch, so the call completes
        // at once with Unit.
        if (dispatched == null) {
            result = Unit.INSTANCE;
        } else if (dispatched.dispatcher.isDispatchNeeded(context)) {
            dispatched.dispatchResume(context, Unit.INSTANCE);
            result = CoroutineIntrinsics.suspendedMarker();
        } else {
            // This branch runs when the dispatcher reports that no dispatch is needed. The flag
            // element is added to the context for the resume. If the flag comes back enabled,
            // DispatchHelper.isResumed decides between suspending and returning Unit; otherwise
            // the call suspends.
            FlaggedContextElement flag = new FlaggedContextElement();
            dispatched.dispatchResume(context.plus(flag), Unit.INSTANCE);
            if (flag.enabled) {
                yielded = DispatchHelper.isResumed(dispatched);
                result = yielded ? CoroutineIntrinsics.suspendedMarker() : Unit.INSTANCE;
            } else {
                result = CoroutineIntrinsics.suspendedMarker();
            }
        }

        if (result == CoroutineIntrinsics.suspendedMarker()) {
            Intrinsics.checkFrameSuspended(continuation);
        }

        // Any result other than the suspended marker is returned as Unit.
        return result != CoroutineIntrinsics.suspendedMarker() ? Unit.INSTANCE : result;
    }

}
