/*
 * Walks longs from start toward end by step and returns end itself when the steps land on it
 * exactly. hasMore and next are the only changing state.
 */
package com.github.io;

import java.util.NoSuchElementException;

@SuppressWarnings("unused")
public final class LongRangeIterator extends LongIteratorBase {
    private final long step;
    private final long end;
    private boolean hasMore;
    private long next;

    public LongRangeIterator(long start, long end, long step) {
        this.step = step;
        this.end = end;
        // An empty range starts at its end so that nothing is produced.
        boolean nonEmpty = false;
        if (step > 0L ? start <= end : start >= end) {
            nonEmpty = true;
        }
        hasMore = nonEmpty;
        // Example: start 5, end 1, step 1 fails the check, so hasMore is false and next is 1.
        next = !nonEmpty ? end : start;
    }

    public final long getStep() {
        return step;
    }

    @Override
    public boolean hasNext() {
        return hasMore;
    }

    @Override
    public long nextLong() {
        var i = next;
        // Reaching end returns it once and clears hasMore: 0 to 2 by 1 gives 0, 1, 2. Any later
        // call, or any call on an empty range, throws.
        if (i == end) {
            if (!hasMore) throw new NoSuchElementException();
            hasMore = false;
        } else next += step;
        return i;
    }
}
