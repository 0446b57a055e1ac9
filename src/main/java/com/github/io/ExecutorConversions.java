/*
 * Converts between Executor and TaskDispatcher in both directions, unwrapping an existing adapter
 * instead of wrapping it again. For example, passing a TaskDispatcherExecutor built around
 * dispatcher d to asCoroutineDispatcher returns d itself, as long as its dispatcher field is not
 * null.
 */
package com.github.io;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class ExecutorConversions {
    @ApiMarker
    public static void reserved() {
    }

    @NeverNull
    public static final Executor asExecutor(@NeverNull TaskDispatcher dispatcher) {
        // A Dispatcher that exposes a non-null executor yields that executor; anything else is
        // wrapped in a new TaskDispatcherExecutor.
        Dispatcher executorDispatcher;
        if (dispatcher instanceof Dispatcher) {
            executorDispatcher = (Dispatcher) dispatcher;
        } else {
            executorDispatcher = null;
        }
        if (executorDispatcher != null) {
            Executor executor = executorDispatcher.getExecutor();
            if (executor != null) {
                return executor;
            }
        }
        return new TaskDispatcherExecutor(dispatcher);
    }

    @NeverNull
    @ExportedName(name = "from")
    public static final TaskDispatcher asCoroutineDispatcher(@NeverNull Executor executor) {
        TaskDispatcherExecutor dispatcherExecutor;
        if (executor instanceof TaskDispatcherExecutor) {
            dispatcherExecutor = (TaskDispatcherExecutor) executor;
        } else {
            dispatcherExecutor = null;
        }
        if (dispatcherExecutor != null) {
            TaskDispatcher dispatcher = dispatcherExecutor.dispatcher;
            if (dispatcher != null) {
                return dispatcher;
            }
        }
        return new ExecutorDispatcher(executor);
    }

    @NeverNull
    @ExportedName(name = "from")
    public static final Dispatcher fromService(@NeverNull ExecutorService receiver) {
        // Always wraps the service in a new ExecutorDispatcher, with no unwrapping.
        return new ExecutorDispatcher(receiver);
    }
}
