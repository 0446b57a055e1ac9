package com.github.io;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.zip.Deflater;

/**
 * A sink that uses DEFLATE to compress data written to another sink.
 *
 * <p>The sink's {@link #close} method must be used to release resources allocated by the Deflater.
 */
@SourceMap("SMAP\nDeflaterSink.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DeflaterSink.kt\nokio/DeflaterSink\n+ 2 Util.kt\nokio/-SegmentedByteString\n*L\n1#1,140:1\n85#2:141\n*S KotlinDebug\n*F\n+ 1 DeflaterSink.kt\nokio/DeflaterSink\n*L\n39#1:141\n*E\n")
public final class DeflaterSink implements ByteSink {
    /**
     * Set even when a close step fails, so a second close returns at once and nothing is retried.
     */
    private boolean closed;

    @NotNull
    private final BufferedByteSink sink;

    @NotNull
    private final Deflater deflater;

    public DeflaterSink(@NotNull BufferedByteSink sink, @NotNull Deflater deflater) {
        Intrinsics.checkNotNullParameter(sink, "sink");
        Intrinsics.checkNotNullParameter(deflater, "deflater");
        this.sink = sink;
        this.deflater = deflater;
    }

    public DeflaterSink(@NotNull ByteSink sink, @NotNull Deflater deflater) {
        this(Okio.buffer(sink), deflater);
    }

    @Override
    public void write(@NotNull Buffer2 source, long byteCount) throws IOException {
        Intrinsics.checkNotNullParameter(source, "source");
        // Rejects a byteCount larger than the source holds, so the loop never reads past the
        // buffered data.
        Util.checkOffsetAndCount(source.size(), 0, byteCount);
        while (byteCount > 0) {
            Segment s = source.head;
            Intrinsics.checkNotNull(s);
            // Each pass feeds at most the readable bytes of the head segment, which bounds the int
            // cast.
            int toDeflate = (int) Math.min(byteCount, s.limit - s.pos);
            deflater.setInput(s.data, s.pos, toDeflate);
            deflate(false);
            // Sizes are updated only after deflate(false) returns, and it returns only once the
            // deflater needs input, so all toDeflate bytes have been consumed.
            source.setSize(source.size() - toDeflate);
            s.pos += toDeflate;
            if (s.pos == s.limit) {
                source.head = s.pop();
                SegmentPool.recycle(s);
            }
            byteCount -= toDeflate;
        }
        // Clears the deflater's input so it no longer refers to a segment array that may have been
        // recycled.
        deflater.setInput(DateTimeUtils.getEmptyBytes(), 0, 0);
    }

    /**
     * Uses the deflater to compress as much data as is available and writes it to the sink. If
     * syncFlush is true this uses {@link Deflater#SYNC_FLUSH} to flush the deflater, writing
     * all pending output bytes to the sink.
     */
    private void deflate(boolean syncFlush) {
        try {
            Buffer2 buffer = sink.getBuffer();
            for (; ; ) {
                Segment s = buffer.writableSegment(1);
                int deflated;
                try {
                    if (syncFlush) {
                        // Output goes into the free space of the tail segment, which ends at the
                        // 8192-byte segment size.
                        deflated = deflater.deflate(s.data, s.limit, 8192 - s.limit, Deflater.SYNC_FLUSH);
                    } else {
                        deflated = deflater.deflate(s.data, s.limit, 8192 - s.limit);
                    }
                } catch (NullPointerException npe) {
                    throw new IOException("Deflater already closed", npe);
                }

                // The loop exits only when nothing was produced and the deflater needs input. Zero
                // output while input remains goes round again.
                if (deflated > 0) {
                    s.limit += deflated;
                    buffer.setSize(buffer.size() + deflated);
                    sink.emit();
                } else if (deflater.needsInput()) {
                    if (s.pos == s.limit) {
                        // The tail segment was allocated but not needed, so it is recycled.
                        buffer.head = s.pop();
                        SegmentPool.recycle(s);
                    }
                    return;
                }
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public void flush() throws IOException {
        deflate(true);
        sink.flush();
    }

    /**
     * Marks the end of input and writes the remaining compressed bytes, without flushing or
     * closing the sink.
     */
    public final void finish() {
        deflater.finish();
        deflate(false);
    }

    @Override
    public void close() throws IOException {
        if (closed) return;

        // Emit deflated data to the underlying sink. If this fails, the deflater and the sink
        // are still closed.
        Throwable thrown = null;
        try {
            finish();
        } catch (Throwable e) {
            thrown = e;
        }

        try {
            deflater.end();
        } catch (Throwable e) {
            // Only the first failure is rethrown; later ones are dropped.
            if (thrown == null) thrown = e;
        }

        try {
            sink.close();
        } catch (Throwable e) {
            if (thrown == null) thrown = e;
        }

        closed = true;

        if (thrown != null) throw rethrow(thrown);
    }

    @Override
    public @NotNull Timeout timeout() {
        return sink.timeout();
    }

    @Override
    public @NotNull String toString() {
        return "DeflaterSink(" + sink + ')';
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
