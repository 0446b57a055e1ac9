/*
 * Static helpers that convert between result-wrapped values and completion-state objects.
 * recoverState turns a CompletedWithException back into a boxed failure built from its cause, and
 * boxes any other value as it is. getCompletionState and wrapWithCancellation go the other way:
 * they ask ResultBox.exceptionOrNull whether the value carries a failure and, if so, wrap that
 * exception in a CompletedWithException.
 */
package com.github.io;

import kotlin.Unit;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function1;

@SourceDebugInfo("SMAP\nCompletionState.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CompletionState.kt\nkotlinx/coroutines/CompletionStateKt\n+ 2 StackTraceRecovery.kt\nkotlinx/coroutines/internal/StackTraceRecoveryKt\n*L\n1#1,67:1\n61#2,2:68\n61#2,2:70\n*S KotlinDebug\n*F\n+ 1 CompletionState.kt\nkotlinx/coroutines/CompletionStateKt\n*L\n21#1:68,2\n27#1:70,2\n*E\n")
public final class CompletionStateKt {

    /**
     * The continuation argument is not read here, and the result depends only on the receiver.
     */
    @NotNull
    public static final <T> Object recoverState(@Nullable Object $this$recoverState, @NotNull Continuation<? super T> continuation) {
        if ($this$recoverState instanceof CompletedWithException) {
            ResultBox.Companion companion = ResultBox.Companion;
            return ResultBox.box(ResultFailures.createFailure(((CompletedWithException) $this$recoverState).cause));
        }
        ResultBox.Companion companion2 = ResultBox.Companion;
        return ResultBox.box($this$recoverState);
    }

    @Nullable
    public static final <T> Object getCompletionState(@NotNull Object $this$getCompletionState, @NotNull CancellableContinuation<?> continuation) {
        // A null exception means the value is not a failure, so it is returned unchanged.
        Throwable exception = ResultBox.exceptionOrNull($this$getCompletionState);
        return exception == null ? $this$getCompletionState : new CompletedWithException(exception, false, 2, null);
    }

    @Nullable
    public static final <T> Object wrapWithCancellation(@NotNull Object $this$wrapWithCancellation, @Nullable Function1<? super Throwable, Unit> function1) {
        Throwable exception = ResultBox.exceptionOrNull($this$wrapWithCancellation);
        // With no failure, a non-null handler pairs the value with it in a
        // CompletedWithCancellation, and a null handler returns the value itself. A failure always
        // becomes CompletedWithException, and the handler is dropped.
        return exception == null ? function1 != null ? new CompletedWithCancellation($this$wrapWithCancellation, function1) : $this$wrapWithCancellation : new CompletedWithException(exception, false, 2, null);
    }

    /**
     * Bit 1 of i marks the handler as omitted, so it is replaced with null; for example, i = 1
     * always passes null. obj2 is not read.
     */
    public static Object wrapWithCancellationDefault(Object obj, Function1 function1, int i, Object obj2) {
        return wrapWithCancellation(obj, (i & 1) != 0 ? null : function1);
    }
}
