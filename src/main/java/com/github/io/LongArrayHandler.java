/*
 * Callbacks to fill and to drain a long array supplied by the caller.
 */
package com.github.io;

public interface LongArrayHandler {

    public void fillBuffer(long[] buffer);

    public void drainBuffer(long[] buffer);
}
