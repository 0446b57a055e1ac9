/*
 * Coroutine dispatcher that runs blocks on a supplied Executor and uses that executor's scheduling
 * when it is a ScheduledExecutorService. dispatch, scheduleResumeAfterDelay and invokeOnTimeout
 * each try the executor first. When the executor rejects a task, reportRejection is called with
 * the coroutine context, and the work is passed on to CoroutineDispatchers.io() or DefaultDelay.
 * Equality, hash and text all come from the wrapped executor, and close shuts it down only when it
 * is an ExecutorService.
 */
package com.github.io;

import kotlin.DeprecationLevel;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ExecutorDispatcher extends Dispatcher implements DelayScheduler {

    @NotNull
    private final Executor executor;

    public ExecutorDispatcher(@NotNull Executor executor) {
        this.executor = executor;
        ExecutorSupport.configure(getExecutor());
    }

    /**
     * Returns null instead of throwing when the service rejects the task; callers treat null as
     * the signal to fall back to DefaultDelay.
     */
    private final ScheduledFuture<?> scheduleTask(ScheduledExecutorService service, Runnable block, CoroutineContext context, long timeMillis) {
        try {
            return service.schedule(block, timeMillis, TimeUnit.MILLISECONDS);
        } catch (RejectedExecutionException e) {
            this.reportRejection(context, e);
            return null;
        }
    }

    private final void reportRejection(CoroutineContext context, RejectedExecutionException e) {
        JobCancellation.cancel(context, CancellationExceptions.create("The task was rejected", e));
    }


    @Override
    public void scheduleResumeAfterDelay(long timeMillis, @NotNull CancellableContinuation<? super Unit> continuation) {
        Executor executor = this.getExecutor();
        ScheduledExecutorService scheduledExecutor;
        if (executor instanceof ScheduledExecutorService) {
            scheduledExecutor = (ScheduledExecutorService) executor;
        } else {
            scheduledExecutor = null;
        }

        ScheduledExecutorService target = scheduledExecutor;
        ScheduledFuture future;
        // A plain Executor cannot delay work, so target is null and the delay goes straight to
        // DefaultDelay.
        if (target != null) {
            future = this.scheduleTask(target, new ResumeRunnable(this, continuation), continuation.getContext(), timeMillis);
        } else {
            future = null;
        }

        if (future != null) {
            JobCancellation.cancelFutureOnCancellation(continuation, future);
        } else {
            // Reached both when the executor cannot schedule and when it rejected the task. In the
            // rejected case reportRejection has already run, yet the resume is still scheduled
            // here.
            DefaultDelay.INSTANCE.scheduleResumeAfterDelay(timeMillis, continuation);
        }
    }

    @Override
    public void close() {
        Executor executor = this.getExecutor();
        ExecutorService service = executor instanceof ExecutorService ? (ExecutorService) executor : null;
        if (service != null) {
            service.shutdown();
        }

    }

    @Override
    public void dispatch(@NotNull CoroutineContext context, @NotNull Runnable block) {
        try {
            Executor executor = this.getExecutor();
            ThreadSchedulerBase scheduler = ThreadSchedulers.current();
            Runnable task;
            // When a thread scheduler is current and its wrapRunnable returns non-null, the
            // wrapped runnable is executed instead of block; otherwise block runs as given.
            if (scheduler != null) {
                Runnable wrapped = scheduler.wrapRunnable(block);
                if (wrapped != null) {
                    task = wrapped;
                    executor.execute(task);
                    return;
                }
            }

            task = block;
            executor.execute(task);
        } catch (RejectedExecutionException e) {
            ThreadSchedulerBase scheduler = ThreadSchedulers.current();
            if (scheduler != null) {
                // The scheduler's counters are reset before the rejection is reported and block is
                // handed to the IO dispatcher.
                scheduler.resetCounters();
            }

            this.reportRejection(context, e);
            CoroutineDispatchers.io().dispatch(context, block);
        }

    }

    @Override
    @DeprecatedApi(
            level = DeprecationLevel.ERROR,
            message = "Deprecated without replacement as an internal method never intended for public use"
    )
    @Nullable
    public Object delay(long timeMillis, @NotNull Continuation<? super Unit> continuation) {
        return DelayScheduler.DelayDefaults.delay(this, timeMillis, continuation);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Two dispatchers are equal only if they wrap the very same executor object, which matches
        // hashCode's use of the identity hash.
        return other instanceof ExecutorDispatcher && ((ExecutorDispatcher) other).getExecutor() == this.getExecutor();
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this.getExecutor());
    }

    @Override
    @NotNull
    public DisposableHandle invokeOnTimeout(long timeMillis, @NotNull Runnable block, @NotNull CoroutineContext context) {
        Executor executor = this.getExecutor();
        ScheduledExecutorService scheduledExecutor;
        if (executor instanceof ScheduledExecutorService) {
            scheduledExecutor = (ScheduledExecutorService) executor;
        } else {
            scheduledExecutor = null;
        }

        ScheduledExecutorService target = scheduledExecutor;
        ScheduledFuture future;
        if (target != null) {
            future = this.scheduleTask(target, block, context, timeMillis);
        } else {
            future = null;
        }

        // Wraps a scheduled future in DisposableFutureHandle. If scheduling was impossible or
        // rejected, DefaultDelay supplies the handle instead.
        return future != null ? new DisposableFutureHandle(future) : DefaultDelay.INSTANCE.invokeOnTimeout(timeMillis, block, context);
    }

    @Override
    @NotNull
    public String toString() {
        return this.getExecutor().toString();
    }

    @Override
    @NotNull
    public Executor getExecutor() {
        return this.executor;
    }

}
