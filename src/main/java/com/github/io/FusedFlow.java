/*
 * Wraps a ListFlow so it can also act as a fusable flow. asList and collect go straight to the
 * delegate, and fuse hands this wrapper to FlowFusion.fuse with the requested context, capacity
 * and overflow setting.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

final class FusedFlow<T> implements ListFlow<T>, TypedSupplier<T>, FusableFlow<T> {
    private final ListFlow<T> delegate;
    @Nullable
    private final Job context;

    public FusedFlow(@NotNull ListFlow<? extends T> delegate, @Nullable Job context) {
        this.context = context;
        this.delegate = (ListFlow<T>) delegate;
    }

    @Override
    @NotNull
    public List<T> asList() {
        return this.delegate.asList();
    }

    @Override
    @NotNull
    public DataFlow<T> fuse(@NotNull Continue context, int capacity, @NotNull BufferOverflow eventId) {
        // The eventId parameter carries the buffer overflow policy.
        return FlowFusion.fuse(this, context, capacity, eventId);
    }

    @Override
    @Nullable
    public Object collect(@NotNull FlowCollectorBase<? super T> collector, @NotNull Continuation<?> continuation) {
        return this.delegate.collect(collector, continuation);
    }
}
