/*
 * Decodes a stream of UTF-8 bytes into UTF-16 chars and hands each decoded batch to a CharSink,
 * either given directly or built around a StreamListener. Every public write path feeds its bytes
 * one at a time to decodeByte, then calls flushChars. decodeByte collects a multi-byte sequence in
 * pendingBytes and appends finished chars to charBuffer, and flushChars passes the batch on and
 * empties the buffer. Bytes of an unfinished sequence stay pending across calls, so a character
 * split between two writes is emitted by the later write.
 */
package com.github.io;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collection;

public class Utf8StreamWriter extends OutputStream {
    private final CharSink sink;
    /**
     * Grows in ensureCapacity and changes size otherwise only through resetBuffer; charCount is
     * the number of chars waiting to be flushed.
     */
    private char[] charBuffer = new char[1024];
    private int charCount;
    /**
     * Holds the bytes of the sequence being decoded: pendingCount says how many are held and
     * expectedLength how many the lead byte demands.
     */
    private final byte[] pendingBytes = new byte[6];
    private byte pendingCount;
    private byte expectedLength;

    public Utf8StreamWriter(StreamListener listener) {
        this(new CharSink(listener));
    }

    public Utf8StreamWriter(CharSink sink) {
        this.sink = sink;
    }

    private void flushChars() throws IOException {
        // Only the first charCount chars are passed on; the same array is reused once the count is
        // reset.
        sink.write(charBuffer, 0, charCount);
        charCount = 0;
    }

    private void appendChar(char c) {
        charBuffer[charCount++] = c;
    }

    private void ensureCapacity(int count) {
        // Growth is exact, with room for just the requested chars beyond those already held: for
        // example, 1000 held plus 100 requested gives an array of 1100.
        if (charCount + count <= charBuffer.length) return;
        char[] newBuf = new char[charCount + count];
        System.arraycopy(charBuffer, 0, newBuf, 0, charCount);
        charBuffer = newBuf;
    }

    private void decodeByte(byte b) throws IOException {
        pendingBytes[pendingCount] = b;

        // The lead byte fixes the sequence length. Continuation bytes and lead bytes of 0xF8 and
        // above are rejected before anything is stored as pending.
        if (pendingCount == 0) {
            int first = pendingBytes[0] & 0xFF;
            if (first < 0x80) expectedLength = 1;
            else if (first < 0xC0) throw new IOException("Invalid first UTF-8 byte: " + first);
            else if (first < 0xE0) expectedLength = 2;
            else if (first < 0xF0) expectedLength = 3;
            else if (first < 0xF8) expectedLength = 4;
            else throw new IOException("Invalid first UTF-8 byte: " + first);
        }

        pendingCount++;

        if (pendingCount == expectedLength) {
            int codePoint;
            switch (expectedLength) {
                case 1:
                    codePoint = pendingBytes[0] & 0x7F;
                    break;
                case 2:
                    codePoint = (pendingBytes[0] & 0x1F) << 6;
                    break;
                case 3:
                    codePoint = (pendingBytes[0] & 0x0F) << 12;
                    break;
                case 4:
                    codePoint = (pendingBytes[0] & 0x07) << 18;
                    break;
                default:
                    throw new IllegalStateException();
            }
            // Each later byte adds its low six bits, earlier bytes higher. For E2 82 AC the lead
            // gives 0x2 << 12 = 0x2000, 0x82 adds 0x02 << 6 = 0x80 and 0xAC adds 0x2C, giving
            // 0x20AC.
            for (int i = 1; i < expectedLength; i++) {
                codePoint |= (pendingBytes[i] & 0x3F) << (6 * (expectedLength - 1 - i));
            }

            // Two slots cover the largest output of one code point, a surrogate pair, even when
            // the caller sized the buffer for fewer chars.
            ensureCapacity(2);
            if (codePoint < 0x10000) {
                appendChar((char) codePoint);
            } else {
                // Supplementary code point: emit a UTF-16 surrogate pair
                appendChar((char) (((codePoint - 0x10000) >> 10) + 0xD800));
                // Example: for 0x1F600 the offset 0xF600 shifted right by ten is 0x3D, giving the
                // high unit 0xD83D; the low ten bits 0x200 give the low unit 0xDE00.
                appendChar((char) ((codePoint & 0x03FF) + 0xDC00));
            }

            // Cleared only after a complete sequence; until then the next byte, even from a later
            // call, keeps filling pendingBytes.
            pendingCount = 0;
        }
    }

    private void encodeBuffer(ByteBuffer buf) throws IOException {
        int len = buf.remaining();
        // Array-backed buffers are decoded straight from their array. Others are read with
        // absolute get calls that leave position untouched, and in both cases position is then
        // moved to limit to mark every byte consumed.
        if (buf.hasArray()) {
            encodeBytes(buf.array(), buf.arrayOffset() + buf.position(), len);
        } else {
            int pos = buf.position();
            for (int i = 0; i < len; i++) {
                decodeByte(buf.get(pos + i));
            }
        }
        ((Buffer) buf).position(buf.limit());
    }

    private void encodeBytes(byte[] bytes, int offset, int length) throws IOException {
        for (int i = 0; i < length; i++) {
            decodeByte(bytes[offset + i]);
        }
    }

    /**
     * Discards chars not yet flushed; bytes of an unfinished sequence stay pending.
     */
    public void resetBuffer(int size) {
        charBuffer = new char[size];
        charCount = 0;
    }

    public void writeByte(byte b) throws IOException {
        decodeByte(b);
        flushChars();
    }

    public void writeBuffer(ByteBuffer buf) throws IOException {
        // Reserves one char per byte, which decoding never exceeds except when bytes left pending
        // from an earlier call complete here; the check inside decodeByte covers that case.
        ensureCapacity(buf.remaining());
        encodeBuffer(buf);
        flushChars();
    }

    public void writeBuffers(Collection<? extends ByteBuffer> buffers) throws IOException {
        int total = 0;
        for (ByteBuffer b : buffers) {
            // Totals the remaining bytes of all buffers, so the char buffer grows at most once and
            // every decoded char reaches the sink in a single flush.
            total += b.remaining();
        }
        ensureCapacity(total);
        for (ByteBuffer b : buffers) {
            encodeBuffer(b);
        }
        flushChars();
    }

    public void writeBufferArray(ByteBuffer[] buffers) throws IOException {
        writeBuffers(Arrays.asList(buffers));
    }

    @Override
    public void write(int b) throws IOException {
        // Keeps only the low eight bits of the int, as OutputStream.write(int) specifies.
        writeByte((byte) (b & 0xFF));
    }

    @Override
    public void write(byte[] bytes, int offset, int length) throws IOException {
        ensureCapacity(length);
        encodeBytes(bytes, offset, length);
        flushChars();
    }
}
