/*
 * Builds supervising jobs and runs a suspending block in a supervisor scope. CoroutineScope and
 * the hidden SupervisorJob both return a SupervisingJob around an optional parent job. The
 * $default variants apply the null default when bit 0 of the mask is set. coroutineScope creates a
 * SupervisorScopeCoroutine on the caller's context and hands it and the block to
 * UndispatchedStarter.startOrReturn.
 */
package com.github.io;

import kotlin.DeprecationLevel;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function2;

public final class CoroutineScopeUtilsKt {
    @NonNullAnnotation
    public static final CoroutineJob CoroutineScope(@Nullable Job job) {
        return new SupervisingJob(job);
    }

    @DeprecatedMarker(level = DeprecationLevel.HIDDEN, message = "Since 1.2.0, binary compatibility with versions <= 1.1.x")
    @JvmNameMarker(name = "SupervisorJob")
    public static final Job SupervisorJob(Job job) {
        return CoroutineScope(job);
    }

    /**
     * Bit 0 of i marks the job argument as omitted: i = 1 replaces whatever job was passed with
     * null, while i = 0 keeps it.
     */
    public static CoroutineJob CoroutineScope$default(Job job, int i, Object obj) {
        if ((i & 1) != 0) {
            job = null;
        }
        return CoroutineScope(job);
    }

    public static Job SupervisorJob$default(Job job, int i, Object obj) {
        if ((i & 1) != 0) {
            job = null;
        }
        return SupervisorJob(job);
    }

    @Nullable
    public static final <R> Object coroutineScope(@NonNullAnnotation Function2<? super SendChannel2, ? super Continuation<? super R>, ? extends Object> function2, @NonNullAnnotation Continuation<? super R> continuation) {
        SupervisorScopeCoroutine supervisorScopeCoroutine = new SupervisorScopeCoroutine<>(continuation.getContext(), continuation);
        Object e = UndispatchedStarter.startOrReturn(supervisorScopeCoroutine, supervisorScopeCoroutine, function2);
        // A suspended start returns the suspended marker, so the frame is reported to
        // SuspensionProbes and the same marker is returned, making the caller suspend too.
        // Otherwise e is the block's finished result.
        if (e == Constants7.getCoroutineSuspended()) {
            SuspensionProbes.checkFrameSuspended(continuation);
        }
        return e;
    }
}
