package com.github.io;

/**
 * Value read on AppRepository's worker thread, handed back on the main thread.
 */
public interface ResultCallback7<T> {

    void onResult(T value);

    void onError(Exception e);
}
