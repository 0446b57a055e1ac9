/*
 * Adapts a java.io.InputStream to the byte-source interface. Each read checks the timeout, then
 * copies bytes straight into the tail segment of the sink buffer, never past the end of that
 * segment's 8192-byte array. close and toString pass through to the stream.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.io.InputStream;

@SourceDebugInfo("SMAP\nJvmOkio.kt\nKotlin\n*S Kotlin\n*F\n+ 1 JvmOkio.kt\nokio/InputStreamSource\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 3 Util.kt\nokio/-SegmentedByteString\n*L\n1#1,234:1\n1#2:235\n85#3:236\n*S KotlinDebug\n*F\n+ 1 JvmOkio.kt\nokio/InputStreamSource\n*L\n93#1:236\n*E\n")
class InputStreamSource implements ByteSource {
    @NotNull
    private final InputStream inputStream;
    @NotNull
    private final Timeout timeoutValue;

    public InputStreamSource(@NotNull InputStream inputStream, @NotNull Timeout timeoutValue) {
        Intrinsics.checkNotNullParameter(inputStream, "input");
        Intrinsics.checkNotNullParameter(timeoutValue, "timeout");

        this.inputStream = inputStream;
        this.timeoutValue = timeoutValue;
    }

    @Override
    public void close() throws IOException {
        this.inputStream.close();
    }

    @Override
    @NotNull
    public Timeout timeout() {
        return this.timeoutValue;
    }

    @Override
    @NotNull
    public String toString() {
        return "source(" + this.inputStream + ")";
    }

    @Override
    public long read(@NotNull Buffer2 sink, long byteCount) throws IOException {
        Intrinsics.checkNotNullParameter(sink, "sink");
        if (byteCount == 0L) {
            return 0L;
        } else if (byteCount < 0L) {
            String message = "byteCount < 0: " + byteCount;
            throw new IllegalArgumentException(message.toString());
        } else {
            try {
                this.timeoutValue.throwIfReached();
                Segment tail = sink.writableSegment(1);
                // Caps the request at the tail's free room: with limit 8000 and byteCount 1000,
                // only 192 bytes are asked for.
                int maxToCopy = (int)Math.min(byteCount, 8192 - tail.limit);
                int bytesRead = inputStream.read(tail.data, tail.limit, maxToCopy);
                if (bytesRead == -1) {
                    // An empty tail is unlinked and recycled so end of stream leaves no empty
                    // segment in the sink.
                    if (tail.pos == tail.limit) {
                        sink.head = tail.pop();
                        SegmentPool.recycle(tail);
                    }

                    return -1L;
                } else {
                    // limit and the sink size advance together so size keeps matching segment
                    // contents.
                    tail.limit += bytesRead;
                    sink.setSize(sink.size() + (long)bytesRead);
                    return (long)bytesRead;
                }
            } catch (AssertionError e) {
                if (AssertionErrors.indicatesIoFailure(e)) {
                    throw new IOException(e);
                } else {
                    throw e;
                }
            }
        }
    }
}
