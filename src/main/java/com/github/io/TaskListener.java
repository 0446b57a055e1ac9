/*
 * Receives start, failure and completion events for a LogEntry. The failure event also carries its
 * exception.
 */
package com.github.io;

public interface TaskListener {
    void onStart(LogEntry model);
    void onFailure(LogEntry model, Exception e);
    void onComplete(LogEntry model);
}
