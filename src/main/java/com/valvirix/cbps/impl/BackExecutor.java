/*
 * Runs tasks through a SerialExecutor over the AsyncTask thread pool, and delays tasks with a
 * Handler bound to the main looper before passing them to that same executor.
 */
package com.valvirix.cbps.impl;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import com.github.io.SerialExecutor;
import com.valvirix.chars.DelayedExecutor;

import java.util.concurrent.Executor;

class BackExecutor implements DelayedExecutor {

    private Handler mainHandler;
    private Executor workerExecutor;

    public BackExecutor(){
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.workerExecutor = new SerialExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    // hands a delayed task over to the worker executor
    private void runTask(Runnable runnable){
        execute(runnable);
    }

    @Override
    public void execute(final Runnable runnable) {
        workerExecutor.execute(runnable);
    }

    @Override
    public void schedule(final long delayMs, final Runnable runnable) {
        // The main thread only waits out delayMs, and the task itself then runs on the worker
        // executor, not on the main thread.
        mainHandler.postDelayed(()-> runTask(runnable), delayMs);
    }
}
