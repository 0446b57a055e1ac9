/*
 * Delayed task that wraps a Runnable, handing the delay and scheduler to DelayedTask. run executes
 * the wrapped task and, through finally, calls scheduler.onStart afterwards even if the task
 * throws; the exception still propagates. toString lists the task's type name, identity hash,
 * delay and scheduler.
 */
package com.github.io;

import kotlin.jvm.JvmField;
import org.jetbrains.annotations.NotNull;

public final class TimedRunnableTask
extends DelayedTask {
    @NotNull
    @JvmField
    public final Runnable task;

    public TimedRunnableTask(@NotNull Runnable runnable, long delay, @NotNull TaskScheduler scheduler) {
        super(delay, scheduler);
        this.task = runnable;
    }

    @Override
    public void run() {
        try {
            this.task.run();
            return;
        }
        finally {
            this.scheduler.onStart();
        }
    }

    @Override
    @NotNull
    public String toString() {
        return "Task[" + ObjectIdentity.typeName(this.task) + '@' + ObjectIdentity.identityHash(this.task) + ", " + this.delay + ", " + this.scheduler + ']';
    }
}
