package com.github.io;

import java.io.IOException;

/**
 * A resource that can be closed.
 */
interface Closer {
    /**
     * Implementations may throw IOException, and callers must handle or propagate it.
     */
    void close() throws IOException;
}
