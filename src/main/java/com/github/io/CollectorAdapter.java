/*
 * Forwards every value emitted into it to a channel by calling send with the caller's
 * continuation. emit returns the suspension marker when send suspends and Unit otherwise, so the
 * caller either waits or carries on at once.
 */
package com.github.io;

import kotlin.Unit;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Adapts a [Channel] into a [FlowCollectorBase] by sending each emitted value to it.
 */
@InternalCoroutinesApi
public final class CollectorAdapter<T> implements FlowCollectorBase<T> {

    @NotNull
    private final Channel<T> collector;

    public CollectorAdapter(@NotNull final Channel<? super T> collector) {
        this.collector = (Channel<T>) collector;
    }

    @Nullable
    @Override
    public Object emit(final T value, @NotNull final Continuation<? super Unit> continuation) {
        final Object result = collector.send(value, continuation);
        return result == Constants7.getCoroutineSuspended() ? result : Unit.INSTANCE;
    }
}
