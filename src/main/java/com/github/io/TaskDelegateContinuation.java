/*
 * Success continuation that ignores the previous task's result and returns a fresh task from its
 * TaskFactory, chaining new work after a successful task.
 */
package com.github.io;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

public final class TaskDelegateContinuation implements SuccessContinuation {
    public final TaskFactory delegate;

    public TaskDelegateContinuation(TaskFactory delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Task then(Object result) {
        return this.delegate.createTask();
    }
}
