package com.github.io;

/**
 * Result of a database job run on AppRepository's worker thread; both methods are called on the
 * main thread.
 */
public interface SyncCallback {

    void onSuccess();

    void onError(Exception e);
}
