/*
 * Cancellation handler that cancels a wrapped Future, without interrupting a running task,
 * whenever it is invoked with a non-null cause.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.concurrent.Future;

final class CancelFutureOnCancel extends AbstractEncoder {
    @NotNull
    private final Future<?> future;

    public CancelFutureOnCancel(@NotNull Future<?> future) {
        this.future = future;
    }

    @Override
    public Object invoke(Object cause) {
        // The cause must be a Throwable or null; any other object fails this cast with
        // ClassCastException.
        onCancellation((Throwable) cause);
        return JD1.a;
    }

    @Override
    public void onCancellation(@Nullable Throwable cause) {
        if (cause != null) {
            future.cancel(false);
        }
    }

    @Override
    @NotNull
    public String toString() {
        return "CancelFutureOnCancel[" + future + "]";
    }
}
