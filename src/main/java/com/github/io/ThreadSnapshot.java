/*
 * Freezes a CoroutineDebugRecord into an immutable value. The constructor copies the record's
 * cause, timestamp, stack traces, thread name, last observed thread and root cause into final
 * fields, along with the CoroutineContext passed in, and the getters only return them.
 */
package com.github.io;

import kotlin.coroutines.CoroutineContext;
import org.jetbrains.annotations.NotNull;
import java.util.List;

@InternalApi
public final class ThreadSnapshot {

    @NotNull
    private final CoroutineContext throwable;
    /**
     * May be null, as may thread and rootCause; the lists and the thread name are marked non-null.
     */
    @CanBeNull
    private final CallerFrameProvider cause;
    private final long timestamp;
    @NotNull
    private final List<StackTraceElement> stackTrace;
    @NotNull
    private final String threadName;
    @CanBeNull
    private final Thread thread;
    @CanBeNull
    private final CallerFrameProvider rootCause;
    @NotNull
    private final List<StackTraceElement> lastObservedStackTrace;


    public ThreadSnapshot(@NotNull final CoroutineDebugRecord snapshot, @NotNull final CoroutineContext throwable) {
        this.throwable = throwable;

        this.cause = snapshot.getCause();
        // Timestamp and the last observed thread are read as public fields; the rest come through
        // getters, and the lists are stored as returned.
        this.timestamp = snapshot.timestamp;
        this.stackTrace = snapshot.getStackTrace();
        this.threadName = snapshot.getThreadName();
        this.thread = snapshot.lastObservedThread;
        this.rootCause = snapshot.getRootCause();
        this.lastObservedStackTrace = snapshot.getLastObservedStackTrace();
    }

    @NotNull
    public final CoroutineContext getThrowable() {
        return throwable;
    }

    @CanBeNull
    public final CallerFrameProvider getCause() {
        return cause;
    }


    @NotNull
    public final List<StackTraceElement> getStackTrace() {
        return stackTrace;
    }


    @CanBeNull
    public final CallerFrameProvider getRootCause() {
        return rootCause;
    }


    @CanBeNull
    public final Thread getThread() {
        return thread;
    }

    public final long getTimestamp() {
        return timestamp;
    }


    @NotNull
    public final String getThreadName() {
        return threadName;
    }


    @NotNull
    @ExportName(name = "lastObservedStackTrace")
    public final List<StackTraceElement> getLastObservedStackTrace() {
        return lastObservedStackTrace;
    }


}
