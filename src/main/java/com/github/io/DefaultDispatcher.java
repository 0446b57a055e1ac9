/*
 * Single shared dispatcher built on the scheduler base with the pool sizes, keep-alive and name
 * from SchedulerConfig. The public close always throws, so only closeInternal can shut down the
 * underlying scheduler.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;

public final class DefaultDispatcher extends SchedulerDispatcher {
    @NotNull
    public static final DefaultDispatcher INSTANCE = new DefaultDispatcher();

    private DefaultDispatcher() {
        super(
                SchedulerConfig.CORE_POOL_SIZE,
                SchedulerConfig.MAX_POOL_SIZE,
                SchedulerConfig.IDLE_WORKER_KEEP_ALIVE_NS,
                SchedulerConfig.DEFAULT_SCHEDULER_NAME);
    }

    public final void closeInternal() {
        super.close();
    }

    // The shared default dispatcher cannot be closed from outside
    @Override
    public void close() {
        throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
    }

    @Override
    @NotNull
    @ExperimentalApi
    public CoroutineDispatcher limitedParallelism(int parallelism) {
        ParallelismUtils.checkParallelism(parallelism);
        // The value is validated first; requests at or above the core pool size get this
        // dispatcher itself, and smaller ones get the superclass's limited view.
        if (parallelism >= SchedulerConfig.CORE_POOL_SIZE) return this;
        return super.limitedParallelism(parallelism);
    }

    @Override
    @NotNull
    public String toString() {
        return "Dispatchers.Default";
    }
}
