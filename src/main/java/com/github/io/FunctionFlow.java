/*
 * Turns a two-argument function into a flow. Collecting it calls the function with the collector
 * and the continuation.
 */
package com.github.io;

import kotlin.Unit;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function2;

final class FunctionFlow<T> extends AbstractFlow<T> {
    @NotNull
    private final Function2<FlowCollectorBase<? super T>, Continuation<? super Unit>, Object> block;

    public FunctionFlow(@NotNull Function2<? super FlowCollectorBase<? super T>, ? super Continuation<? super Unit>, ? extends Object> block2) {
        // The cast only narrows the wildcard generics so that the stored function can be invoked
        // directly.
        this.block = (Function2<FlowCollectorBase<? super T>, Continuation<? super Unit>, Object>) (Function2) block2;
    }

    @Override
    @Nullable
    public Object collectSafely(@NotNull FlowCollectorBase<? super T> flowCollectorBase, @NotNull Continuation<? super Unit> continuation) {
        Object result = this.block.invoke(flowCollectorBase, continuation);
        // A suspended marker is passed back so the caller suspends too. Any other return value is
        // replaced by Unit.INSTANCE.
        return result == Constants7.suspendedMarker() ? result : Unit.INSTANCE;
    }
}
