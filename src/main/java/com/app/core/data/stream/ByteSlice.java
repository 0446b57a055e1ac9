/*
 * Pairs a reader with its leftover bytes. fromBytes feeds the bytes to a new DelegatingStream
 * through its keyed dispatch, which returns how many bytes were read, and keeps the rest. The
 * no-argument constructor uses a fresh reader and an empty array. close passes the reader and then
 * the data to BufferWiper's keyed dispatch.
 */
package com.app.core.data.stream;

import com.github.io.BufferWiper;
import com.github.io.ClosableResource;

import java.util.Arrays;

public final class ByteSlice extends SliceBase<byte[]> implements ClosableResource {
    public ByteSlice() {
        super(new CardCounter.DelegatingStream(), new byte[0]);
    }

    @Override
    public final void close() {
        BufferWiper.dispatch(new Object[]{this.reader}, -2081069510, 2081069513, (int) System.currentTimeMillis());
        BufferWiper.dispatch(new Object[]{this.data}, -1821864722, 1821864723, (int) System.currentTimeMillis());
    }

    public static ByteSlice fromBytes(byte[] data) {
        // Null input yields null without creating a stream.
        if (data == null) {
            return null;
        }
        CardCounter.DelegatingStream stream = new CardCounter.DelegatingStream();
        // The result counts the leading bytes consumed. For 10 bytes with 4 read, the kept array
        // holds indices 4 through 9.
        int readCount = ((Integer) CardCounter.DelegatingStream.dispatch(new Object[]{stream, data}, -1248796821,
                1248796829, System.identityHashCode(stream))).intValue();

        // Keep only the bytes the stream did not read; none are kept when it read them all.
        return new ByteSlice(stream, readCount != data.length ? Arrays.copyOfRange(data, readCount, data.length) : null);
    }

    /** Keyed entry (keys summing to 0): fromBytes(args[0]). */
    public static Object dispatch(Object[] args, int keyHigh, int keyLow, int hint) {
        return fromBytes((byte[]) args[0]);
    }

    public ByteSlice(CardCounter.DelegatingStream reader, byte[] data) {
        super(reader, data);
    }
}
