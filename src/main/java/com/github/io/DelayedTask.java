/*
 * Holds a delay and a Tickable scheduler for a Runnable whose run is left to subclasses.
 * getPriority reports the scheduler's count, and the no-argument constructor uses zero delay and
 * DefaultScheduler.INSTANCE.
 */
package com.github.io;

import kotlin.jvm.JvmField;
import org.jetbrains.annotations.NotNull;

@ExperimentalUnsignedTypes
public abstract class DelayedTask implements Runnable {
    @JvmField
    public long delay;
    @NotNull
    @JvmField
    public Tickable scheduler;

    public DelayedTask(long delay, @NotNull Tickable scheduler) {
        this.delay = delay;
        this.scheduler = scheduler;
    }

    public final int getPriority() {
        return this.scheduler.getCount();
    }

    public DelayedTask() {
        this(0L, DefaultScheduler.INSTANCE);
    }
}
