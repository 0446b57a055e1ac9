/*
 * Base cursor that exposes a stream only while open, using two subclass hooks: getStream checks
 * isOpen before it calls createStream. count reports the count field, which starts at zero.
 */
package com.app.core.data.stream;

import com.e.stream.CipherHost;

public abstract class AbstractCursor extends CardCounter.Source {
    abstract boolean isOpen();

    abstract CipherHost createStream();

    int count = 0;

    protected AbstractCursor() {
        this(0);
    }

    protected AbstractCursor(int ignored) {}

    public final CipherHost getStream() {
        if (isOpen()) {
            return createStream();
        }
        // A closed cursor yields null instead of calling createStream.
        return null;
    }

    /**
     * Keyed entry (keys summing to 0): getStream of the cursor in args[0].
     */
    public static Object dispatchResolve(Object[] args, int first, int second, int third) {
        return ((AbstractCursor) args[0]).getStream();
    }

    @Override
    public int count() {
        return this.count;
    }
}
