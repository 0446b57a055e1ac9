/*
 * Declares operations to start, track, list the children of, release and fail a CrashReport, plus
 * an activity check.
 */
package com.github.io;

public interface TaskScheduler {
    void markStarted(CrashReport crashReport);
    boolean isTracked(CrashReport crashReport);

    boolean isActive();

    Iterable<ReportItem> getChildren(CrashReport crashReport);

    void release(CrashReport crashReport);
    void fail(CrashReport crashReport, Exception cause);
}
