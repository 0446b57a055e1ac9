package com.github.io;

import java.util.Collection;
import java.util.Collections;

/**
 * A {@link LogSource} implementation: returns an empty collection
 * for the log entries processed by this {@link LogSource}.
 *
 */
public abstract class AbstractEmptyLogSource implements LogSource {

    /**
     * Always empty, whatever entry is passed. The list is immutable, so callers must not add to
     * it.
     */
    @Override
    public Collection<LogItem> collect(LogEntry logEntry) {
        return Collections.emptyList();
    }
}
