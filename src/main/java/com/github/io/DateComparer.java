package com.github.io;

/**
 * One moment (milliseconds since the epoch) that the date pickers compare with the current moment: a picked date
 * before (or after) now is rejected.
 */
public class DateComparer {

    private final long time;

    public DateComparer() {
        this(System.currentTimeMillis());
    }

    public DateComparer(long time) {
        this.time = time;
    }

    public boolean isBefore(DateComparer other) {
        return time < other.time;
    }

    public boolean isAfter(DateComparer other) {
        return time > other.time;
    }
}
