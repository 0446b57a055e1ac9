/*
 * Reference-counted runner that initializes its resource lazily on the first task and closes it
 * when the last holder releases. Callers must call retain before callAsync or releaseAsync,
 * because both check that the count is positive. Task bodies and releases are both submitted
 * through the shared serialExecutor handle. callAsync wraps the callable in repeated cancellation
 * checks and completes a Task. releaseAsync decrements the count and, at zero, calls
 * closeResources and clears the initialized flag, so the next call initializes again.
 */
package com.github.io;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.annotation.WorkerThread;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.mlkit_common.zzrr;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.MlKitException;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

@KeepForSdk
public abstract class RefCountedTaskRunner {

    /**
     * Number of retain calls not yet matched by a release.
     */
    private final AtomicInteger refCount;

    /**
     * True after initialize has returned normally and until the count reaches zero.
     */
    private final AtomicBoolean initialized;

    @NonNull
    @KeepForSdk
    protected final ResourceHandle serialExecutor;

    public RefCountedTaskRunner() {
        this.refCount = new AtomicInteger(0);
        this.initialized = new AtomicBoolean(false);
        this.serialExecutor = new ResourceHandle();
    }

    @NonNull
    @KeepForSdk
    public <T> Task<T> callAsync(@NonNull Executor executor,
            @NonNull Callable<T> callable, @NonNull CancellationToken token) {
        // Throws IllegalStateException when no retain is outstanding.
        Preconditions.checkState(refCount.get() > 0);
        // A token that is already cancelled yields a cancelled task, and nothing is submitted.
        if (token.isCancellationRequested()) {
            return Tasks.forCanceled();
        }
        final CancellationTokenSource cancellationSource = new CancellationTokenSource();
        // Binding the completion source to cancellationSource's token means that cancelling
        // cancellationSource cancels the returned task.
        final TaskCompletionSource<T> taskCompletionSource = new TaskCompletionSource<>(
                cancellationSource.getToken());
        CancellableTask cancellableTask = new CancellableTask(executor, token,
                cancellationSource, taskCompletionSource);
        // The token is checked before starting, after initialization and after the call, so a
        // cancellation arriving between stages cancels the task instead of delivering a result.
        this.serialExecutor.submit(cancellableTask, () -> {
            if (token.isCancellationRequested()) {
                cancellationSource.cancel();
                return;
            }
            try {
                T result;
                try {
                    if (!initialized.get()) {
                        initialize();
                        // The flag is set only after initialize returns without throwing, so a
                        // failed initialization is tried again on the next call.
                        initialized.set(true);
                    }
                    if (token.isCancellationRequested()) {
                        cancellationSource.cancel();
                        return;
                    }
                    result = callable.call();
                } catch (RuntimeException e) {
                    // RuntimeExceptions from initialize or the callable are wrapped as an INTERNAL
                    // MlKitException, while checked exceptions reach the outer catch unchanged.
                    throw new MlKitException("Internal error has occurred when executing ML Kit "
                            + "tasks", MlKitException.INTERNAL, e);
                }
                if (token.isCancellationRequested()) {
                    cancellationSource.cancel();
                } else {
                    taskCompletionSource.setResult(result);
                }
            } catch (Exception e) {
                // Any failure sets the task's exception, unless cancellation was requested, in
                // which case the task is cancelled instead.
                if (token.isCancellationRequested()) {
                    cancellationSource.cancel();
                } else {
                    taskCompletionSource.setException(e);
                }
            }
        });
        return taskCompletionSource.getTask();
    }

    @VisibleForTesting
    @WorkerThread
    @KeepForSdk
    public abstract void initialize() throws MlKitException;

    @WorkerThread
    @KeepForSdk
    protected abstract void closeResources();

    @KeepForSdk
    public boolean isInitialized() {
        return initialized.get();
    }

    @KeepForSdk
    public void retain() {
        refCount.incrementAndGet();
    }

    @KeepForSdk
    public void release(@NonNull Executor executor) {
        // Same as releaseAsync, but the returned Task is discarded.
        releaseAsync(executor);
    }

    @NonNull
    @KeepForSdk
    public Task<Void> releaseAsync(@NonNull Executor executor) {
        Preconditions.checkState(refCount.get() > 0);
        final TaskCompletionSource<Void> taskCompletionSource = new TaskCompletionSource<>();
        this.serialExecutor.submit(executor, () -> {
            // For example, after two retains the first release leaves 1 and the second reaches 0,
            // which closes the resources.
            final int currentRefCount = refCount.decrementAndGet();
            Preconditions.checkState(currentRefCount >= 0);
            if (currentRefCount == 0) {
                closeResources();
                initialized.set(false);
            }
            zzrr.zza();
            taskCompletionSource.setResult(null);
        });
        return taskCompletionSource.getTask();
    }

    /**
     * Takes an existing handle instead of creating a new one, so several runners can submit
     * through the same handle.
     */
    @KeepForSdk
    protected RefCountedTaskRunner(@NonNull ResourceHandle executor) {
        this.refCount = new AtomicInteger(0);
        this.initialized = new AtomicBoolean(false);
        this.serialExecutor = executor;
    }

}
