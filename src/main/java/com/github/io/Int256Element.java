/*
 * Keeps a four-long limb array and pairs it with a caller's buffer through LongArrayOps copy and
 * multiply calls, passing the buffer twice to multiply.
 */
package com.github.io;

public class Int256Element implements LongArrayHandler {
    private final long[] limbs = new long[4];

    @Override
    public void fillBuffer(long[] buffer) {
        LongArrayOps.copy(buffer, this.limbs);
    }

    @Override
    public void drainBuffer(long[] buffer) {
        LongArrayOps.multiply(buffer, this.limbs, buffer);
    }
}
