/*
 * Value source: read it, test isDone, or register a callback.
 */
package com.github.io;

public interface AsyncValue<T> {
    T get();

    boolean isDone();

    void addCallback(ValueCallback2<T> callback);
}
