/*
 * Declares only abstract methods for clock reads, timed waits on a lock, monitoring, counters,
 * thread attachment and Runnable wrapping. It keeps no state, so subclasses supply every behavior.
 */
package com.github.io;

public abstract class ThreadSchedulerBase {

    public abstract long getNanoTime();

    public abstract long getCpuTime();

    public abstract void waitOn(@NonNullValue Object lock, long timeout);

    public abstract void startMonitoring();

    public abstract void stopMonitoring();

    public abstract void resetCounters();

    public abstract void attachThread(@NonNullValue Thread thread);

    public abstract void detachThread();

    @NonNullValue
    public abstract Runnable wrapRunnable(@NonNullValue Runnable runnable);
}
