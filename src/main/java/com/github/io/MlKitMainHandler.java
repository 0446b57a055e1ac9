/*
 * Keeps one lazily created instance whose Handler runs on a HandlerThread named MLHandler.
 * Creating and reading that instance happen under the static lock. Immediate work from post and
 * callAsync goes to MlKitExecutor.INSTANCE rather than to that thread, while postDelayed uses the
 * handler. callAsync completes a TaskCompletionSource through a CallableRunnable, and
 * callAsyncTask builds on it to unwrap a Task returned by the callable.
 */
package com.github.io;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.internal.mlkit_common.zza;
import com.google.android.gms.internal.mlkit_common.zzaw;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Shared handler on a background "MLHandler" thread, plus an executor for ML tasks.
 */
@KeepForSdk
public class MlKitMainHandler {

    private final Handler handler;
    @GuardedBy("lock")
    @Nullable
    private static MlKitMainHandler instance;
    private static final Object lock = new Object();

    private MlKitMainHandler(Looper looper) {
        this.handler = new zza(looper);
    }

    @NonNull
    @KeepForSdk
    public static MlKitMainHandler getInstance() {
        synchronized (lock) {
            if (instance == null) {
                HandlerThread mlHandlerThread = new HandlerThread("MLHandler", 9);
                mlHandlerThread.start();
                // getLooper waits until the started thread has prepared its looper, so the thread
                // must be started first.
                Looper looper = mlHandlerThread.getLooper();
                instance = new MlKitMainHandler(looper);
            }

            return instance;
        }
    }

    @NonNull
    @KeepForSdk
    public static Executor getExecutor() {
        return MlKitExecutor.INSTANCE;
    }

    static Handler handlerOf(MlKitMainHandler mainHandler) {
        return mainHandler.handler;
    }

    @NonNull
    @KeepForSdk
    public Handler getHandler() {
        return handler;
    }

    @NonNull
    @KeepForSdk
    public <ResultT> Task<ResultT> callAsync(@NonNull Callable<ResultT> callable) {
        TaskCompletionSource<ResultT> taskCompletionSource = new TaskCompletionSource();
        post(new CallableRunnable(callable, taskCompletionSource));
        return taskCompletionSource.getTask();
    }

    @KeepForSdk
    public void post(@NonNull Runnable runnable) {
        getExecutor().execute(runnable);
    }

    @KeepForSdk
    public void postDelayed(@NonNull Runnable runnable, long delay) {
        // Unlike post, delayed runnables run on the MLHandler thread.
        handler.postDelayed(runnable, delay);
    }

    @NonNull
    @KeepForSdk
    public <ResultT> Task<ResultT> callAsyncTask(@NonNull Callable<Task<ResultT>> callable) {
        // The continuation returns the inner Task taken from the outer result, turning
        // Task<Task<R>> into Task<R>. If the callable failed, getResult throws and the returned
        // task fails too.
        return callAsync(callable).continueWithTask(zzaw.zza(), Task::getResult);
    }
}
