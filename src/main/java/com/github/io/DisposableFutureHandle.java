/*
 * Wraps a Future as a Disposable, so that disposing it cancels the task.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;

import java.util.concurrent.Future;

final class DisposableFutureHandle implements Disposable {
    @NotNull
    private final Future<?> future;

    public DisposableFutureHandle(@NotNull Future<?> future) {
        this.future = future;
    }

    @Override
    public void dispose() {
        // With false, a task that is already running finishes without interruption, while a task
        // that has not started will not run.
        future.cancel(false);
    }

    @NotNull
    @Override
    public String toString() {
        return "DisposableFutureHandle[" + future + ']';
    }
}
