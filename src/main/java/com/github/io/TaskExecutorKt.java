package com.github.io;

import androidx.annotation.NonNull;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

/**
 * Static helpers that take the TaskExecutor as their first argument.
 */
public final class TaskExecutorKt {
    /**
     * Runs the given runnable on the serial 'background'
     * processing `Executor` backed by this TaskExecutor.
     * @see TaskExecutor#getSerialTaskExecutor()
     */
    public static void executeSerial(TaskExecutor $this$executeSerial, @NonNull Runnable runnable) {
        $this$executeSerial.getSerialTaskExecutor().execute(runnable);
    }

    /**
     * Wraps the serial 'background' processing
     * `Executor` backed by this TaskExecutor.
     * @see TaskExecutor#getSerialTaskExecutor()
     */
    @NonNull
    public static lz toSerialFuture(TaskExecutor $this$asSerialFuture) {
        // Wraps the serial executor through XP.c on every call; nothing is cached between calls.
        return XP.c($this$asSerialFuture.getSerialTaskExecutor());
    }
}
