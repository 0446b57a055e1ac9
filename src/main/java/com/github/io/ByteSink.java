/*
 * Destination for bytes: write takes byteCount bytes from a Buffer2 source, flush and close come
 * from Flushable and Closeable, and timeout exposes a Timeout for the sink.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;
import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

public interface ByteSink extends Closeable, Flushable {
    void write(@NotNull Buffer2 source, long byteCount) throws IOException;

    @Override
    void flush() throws IOException;

    @Override
    void close() throws IOException;

    @NotNull
    Timeout timeout();
}
