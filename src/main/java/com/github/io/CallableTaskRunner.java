/*
 * Runs a Callable and reports how it ended through a TaskCompletionSource. A normal return becomes
 * the task's result, and an MlKitException is passed on as it is.
 */
package com.github.io;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.mlkit.common.MlKitException;

import java.util.concurrent.Callable;

public final class CallableTaskRunner implements Runnable {
    public final Callable callable;
    public final TaskCompletionSource taskSource;

    public CallableTaskRunner(Callable callable, TaskCompletionSource taskSource) {
        this.callable = callable;
        this.taskSource = taskSource;
    }

    @Override
    public final void run() {
        Object result;
        try {
            result = this.callable.call();
        } catch (MlKitException e) {
            this.taskSource.setException(e);
            // Returning here keeps setResult from running on a task that has already failed,
            // because a second outcome on a TaskCompletionSource throws.
            return;
        } catch (Exception e) {
            // Any other exception is wrapped in an MlKitException with code 13 and the original as
            // its cause, so task listeners receive it as that type.
            this.taskSource.setException(new MlKitException("Internal error has occurred when executing ML Kit tasks", 13, e));
            return;
        }
        this.taskSource.setResult(result);
    }
}
