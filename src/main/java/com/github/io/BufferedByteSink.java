/*
 * Declares a byte sink that also works as a java.nio WritableByteChannel and exposes a Buffer2
 * through getBuffer. Its write methods return a BufferedByteSink, so calls can be chained, and
 * they declare IOException.
 */
package com.github.io;

import kotlin.DeprecationLevel;
import kotlin.ReplaceWith;
import org.jetbrains.annotations.NotNull;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.channels.WritableByteChannel;
import java.nio.charset.Charset;

public interface BufferedByteSink extends ByteSink, WritableByteChannel {
    @NotNull
    Buffer2 getBuffer();

    /**
     * Deprecated accessor whose annotation directs Kotlin callers, at warning level, to the buffer
     * property instead.
     */
    @KotlinDeprecated(
            level = DeprecationLevel.WARNING,
            message = "moved to val: use getBuffer() instead",
            replaceWith = @ReplaceWith(
                    expression = "buffer",
                    imports = {}
            )
    )
    @NotNull
    Buffer2 getBufferLegacy();

    /**
     * byteCount limits how many bytes are taken from source, unlike readAllFrom, which has no
     * count and returns a long.
     */
    @NotNull BufferedByteSink write(@NotNull ByteSource source, long byteCount) throws IOException;

    @NotNull BufferedByteSink write(@NotNull ByteString byteString) throws IOException;

    /**
     * offset and byteCount pick a slice of byteString rather than all of it.
     */
    @NotNull BufferedByteSink write(@NotNull ByteString byteString, int offset, int byteCount) throws IOException;

    @NotNull BufferedByteSink writeUtf8(@NotNull String string) throws IOException;

    /**
     * beginIndex and endIndex bound the part of string that is written; writeStringRange takes the
     * same bounds plus a Charset.
     */
    @NotNull BufferedByteSink writeUtf8(@NotNull String string, int beginIndex, int endIndex) throws IOException;

    @NotNull BufferedByteSink writeBytesArray(@NotNull byte[] source) throws IOException;

    @NotNull BufferedByteSink writeBytesRange(@NotNull byte[] source, int offset, int byteCount) throws IOException;

    long readAllFrom(@NotNull ByteSource source) throws IOException;

    @NotNull BufferedByteSink writeByte(int i) throws IOException;

    @NotNull BufferedByteSink writeShort(int s) throws IOException;

    @NotNull BufferedByteSink writeShortLe(int s) throws IOException;

    @NotNull BufferedByteSink writeInt(int i) throws IOException;

    @NotNull BufferedByteSink writeIntLe(int i) throws IOException;

    @NotNull BufferedByteSink writeLong(long v) throws IOException;

    @NotNull BufferedByteSink writeLongLe(long v) throws IOException;

    @NotNull BufferedByteSink writeDecimalLong(long v) throws IOException;

    @NotNull BufferedByteSink writeLongValue(long v) throws IOException;

    @NotNull BufferedByteSink writeDecimalInt(int i) throws IOException;

    @NotNull BufferedByteSink writeString(@NotNull String string, @NotNull Charset charset) throws IOException;

    @NotNull BufferedByteSink writeStringRange(@NotNull String string, int beginIndex, int endIndex, @NotNull Charset charset) throws IOException;

    /**
     * Gives an OutputStream onto this sink for APIs that need java.io streams.
     */
    @NotNull OutputStream outputStream();

    /**
     * Restated from a supertype so it is visible on this interface with its IOException.
     */
    @Override
    void flush() throws IOException;

    @NotNull BufferedByteSink emit() throws IOException;

    @NotNull BufferedByteSink emitCompleteSegments() throws IOException;
}
