package com.github.io;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.mlkit_common.zzav;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Executor backed by a {@link ThreadPoolExecutor}. A task submitted from a thread whose own queue is idle
 * runs on that queue; all other tasks are handed to the pool.
 */
@KeepForSdk
public class SerialTaskExecutor extends zzav {

    private static final ThreadLocal<Deque<Runnable>> localQueue = new ThreadLocal<>(); // Per-thread queue of pending tasks
    private final ThreadPoolExecutor executor;

    public SerialTaskExecutor() {
        final ThreadFactory baseThreadFactory = Executors.defaultThreadFactory();
        // Allow use of all available cores for the threads
        int availableProcessors = Runtime.getRuntime().availableProcessors();

        executor = new ThreadPoolExecutor(
                availableProcessors,
                availableProcessors,
                // Timeout the threads after 60 seconds.
                60L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(),
                new ExceptionHandlingThreadFactory(baseThreadFactory));

        executor.allowCoreThreadTimeOut(true);
    }

    /**
     * Gives the current thread a new empty queue, then runs the runnable.
     */
    static void runOnNewQueue(@NonNull Runnable runnable) {
        localQueue.set(new ArrayDeque<>());
        runnable.run();
    }

    /**
     * Adds the runnable to the queue and, unless the queue is already being drained, runs it and every task
     * queued behind it.
     */
    private static void drainQueue(Deque queue, @NonNull Runnable firstRunnable) {
        Preconditions.checkNotNull(queue);
        queue.add(firstRunnable);
        if (queue.size() > 1) {
            // This thread is already draining the queue; its loop will run the new task.
            return;
        }
        Runnable current = firstRunnable;
        do {
            current.run();
            queue.removeFirst();
            current = (Runnable) queue.peekFirst();
        } while (current != null);
    }

    @Override
    public final void execute(@NonNull Runnable runnable) {
        Deque queue = localQueue.get();
        if (queue == null || queue.size() > 1) {
            // No queue on this thread, or it is busy: let the pool run the task.
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    drainQueue((Deque) localQueue.get(), runnable);
                }
            });

            return;
        }

        drainQueue(queue, runnable);
    }

    @Override
    @NonNull
    protected final Object zza() {
        return executor;
    }

    @Override
    @NonNull
    protected final ExecutorService zzb() {
        return executor;
    }
}
