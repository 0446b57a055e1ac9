package com.valvirix.buffer;

import com.github.io.ClosableResource;
import com.github.io.HexCodec2;

import java.util.Arrays;

/**
 * BER-TLV response builder: a constructed template, its tag given at construction, collects
 * primitive entries and is encoded followed by a status word. Keyed entry (key + salt):
 * 1 (buffer, tag, byte[]) add, 5 (buffer, tag, Byte) add one byte, 19 (buffer, tag, Long, Integer
 * size) add the value as size big-endian bytes, all three returning the buffer; 11 (buffer, sw)
 * and 13 (buffer, extra, sw) encode, the second with extra (already TLV-coded, may be null) at the
 * end of the template; 10 (record) a record in its template 0x70 with status 0x9000; 4 (buffer)
 * close.
 */
public final class ChunkBuffer implements ClosableResource {
    private final int tag;
    private byte[] body = new byte[64];
    private int size;

    public ChunkBuffer(int tag) {
        this.tag = tag;
    }

    public static Object dispatch(Object[] args, int key, int salt, int seed) {
        switch (key + salt) {
            case 1:
                return ((ChunkBuffer) args[0]).put(((Number) args[1]).intValue(), (byte[]) args[2]);
            case 4:
                ((ChunkBuffer) args[0]).close();
                return null;
            case 5:
                return ((ChunkBuffer) args[0]).put(((Number) args[1]).intValue(),
                        new byte[]{((Number) args[2]).byteValue()});
            case 10: {
                ChunkBuffer record = new ChunkBuffer(0x70);
                try {
                    record.append((byte[]) args[0]);
                    return record.encode(0x9000);
                } finally {
                    record.close();
                }
            }
            case 11:
                return ((ChunkBuffer) args[0]).encode(((Number) args[1]).intValue());
            case 13: {
                ChunkBuffer buffer = (ChunkBuffer) args[0];
                byte[] extra = (byte[]) args[1];
                if (extra != null) {
                    buffer.append(extra);
                }
                return buffer.encode(((Number) args[2]).intValue());
            }
            case 19: {
                long value = ((Number) args[2]).longValue();
                byte[] bytes = new byte[((Number) args[3]).intValue()];
                for (int i = bytes.length - 1; i >= 0; i--, value >>>= 8) {
                    bytes[i] = (byte) value;
                }
                return ((ChunkBuffer) args[0]).put(((Number) args[1]).intValue(), bytes);
            }
            default:
                throw new IllegalArgumentException();
        }
    }

    private ChunkBuffer put(int entryTag, byte[] value) {
        appendTag(entryTag);
        appendLength(value.length);
        append(value);
        return this;
    }

    private void appendTag(int value) {
        for (int shift = 24; shift > 0; shift -= 8) {
            if ((value >>> shift) != 0) {
                appendByte(value >>> shift);
            }
        }
        appendByte(value);
    }

    private void appendLength(int length) {
        if (length > 0xff) {
            appendByte(0x82);
            appendByte(length >> 8);
        } else if (length > 0x7f) {
            appendByte(0x81);
        }
        appendByte(length);
    }

    private void appendByte(int value) {
        append(new byte[]{(byte) value});
    }

    private void append(byte[] bytes) {
        append(bytes, bytes.length);
    }

    private void append(byte[] bytes, int length) {
        if (size + length > body.length) {
            byte[] grown = Arrays.copyOf(body, Math.max(body.length * 2, size + length));
            Arrays.fill(body, (byte) 0);
            body = grown;
        }
        System.arraycopy(bytes, 0, body, size, length);
        size += length;
    }

    /** The template (tag, length, entries) followed by the two bytes of sw. */
    private byte[] encode(int sw) {
        ChunkBuffer out = new ChunkBuffer(0);
        out.appendTag(tag);
        out.appendLength(size);
        out.append(body, size);
        out.appendByte(sw >> 8);
        out.appendByte(sw);
        byte[] encoded = Arrays.copyOf(out.body, out.size);
        out.close();
        return encoded;
    }

    @Override
    public String toString() {
        return Integer.toHexString(tag) + ':' + HexCodec2.bytesToHex(body, size);
    }

    @Override
    public void close() {
        Arrays.fill(body, (byte) 0);
        size = 0;
    }
}
