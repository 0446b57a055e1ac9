package com.github.io;

import java.io.Closeable;

/**
 * A {@link Closeable} whose close method throws no checked exception.
 */
public interface ClosableResource extends Closeable {
    /**
     * Narrows close() so callers need no handling for IOException.
     */
    @Override
    void close();

}
