/*
 * Singleton TimeSource returning System.nanoTime, which is meaningful only as a difference between
 * two readings.
 */
package com.github.io;

public final class SystemNanoClock extends TimeSource {

    @NonNullValue
    public static final SystemNanoClock INSTANCE = new SystemNanoClock();

    private SystemNanoClock() {

    }

    @Override
    public long currentTime() {
        return System.nanoTime();
    }

}
