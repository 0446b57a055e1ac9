/*
 * Keeps a two-element long state array and passes it, along with the caller's buffer, to
 * LongArrays.fill and LongArrays.drain.
 */
package com.github.io;

public class LongStateHolder implements LongArrayHandler {
    private final long[] state = new long[2];

    @Override
    public void fillBuffer(long[] buffer) {
        LongArrays.fill(buffer, this.state);
    }

    @Override
    public void drainBuffer(long[] buffer) {
        LongArrays.drain(buffer, this.state, buffer);
    }
}
