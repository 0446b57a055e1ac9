/*
 * Builds a byte sequence in an in-memory buffer that only grows, with each write method appending
 * to the end and returning the same writer so calls can be chained. Multi-byte integers are
 * written big-endian, most significant byte first. Any exception raised while writing is rethrown
 * unchecked, wrapped in a RuntimeException, and toByteArray returns a copy of everything written
 * so far.
 */
package com.github.io;

import java.io.ByteArrayOutputStream;

public class ByteWriter {
    private final ByteArrayOutputStream buffer;

    private ByteWriter() {
        buffer = new ByteArrayOutputStream();
    }

    public static ByteWriter create() {
        return new ByteWriter();
    }

    public ByteWriter writeBoolean(boolean value) {
        // A boolean takes exactly one byte, 1 for true and 0 for false.
        buffer.write(value ? 1 : 0);
        return this;
    }

    public byte[] toByteArray() {
        return buffer.toByteArray();
    }

    public ByteWriter writeEncoded(ByteEncodable value) {
        try {
            // Whatever exception getEncoded throws is caught below and rethrown unchecked.
            buffer.write(value.getEncoded());
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    public ByteWriter writeBytes(byte[] encoded) {
        try {
            buffer.write(encoded);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    public ByteWriter writeBytesRange(byte[] ary, int offSet, int len) {
        try {
            buffer.write(ary, offSet, len);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    public ByteWriter writeEncodedAll(ByteEncodable[] values) {
        try {
            for (ByteEncodable v : values) {
                buffer.write(v.getEncoded());
            }
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    public ByteWriter writeAllBytes(byte[][] values) {
        try {
            for (byte[] v : values) {
                buffer.write(v);
            }
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    public ByteWriter writeBytesArrayRange(byte[][] ary, int lower, int upper) {
        try {
            // The loop stops only when i equals upper, so lower must not exceed upper; when lower
            // equals upper, nothing is written.
            for (int i = lower; i != upper; i++) {
                buffer.write(ary[i]);
            }
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    public ByteWriter writeRepeated(int b, int count) {
        try {
            // A count of zero or less writes nothing.
            for (int i = count; i > 0; i--) {
                buffer.write(b);
            }
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    /**
     * The count is a target total length of the whole buffer, not a number of bytes to add: with 3
     * bytes written, padTo(0, 8) appends five zero bytes, and if the buffer is already that long
     * it appends nothing.
     */
    public ByteWriter padTo(int b, int count) {
        while (buffer.size() < count) {
            buffer.write(b);
        }
        return this;
    }

    public ByteWriter writeShort(int sValue) {
        // The mask keeps only the low 16 bits, so 0x12345 is written as 0x23 then 0x45.
        sValue &= 0xffff;
        buffer.write((byte) (sValue >>> 8));
        buffer.write((byte) (sValue));
        return this;
    }

    public ByteWriter writeInt(int value) {
        // Each write keeps only the low 8 bits of its argument, so 0x01020304 comes out as 01 02
        // 03 04.
        buffer.write((byte) (value >>> 24));
        buffer.write((byte) (value >>> 16));
        buffer.write((byte) (value >>> 8));
        buffer.write((byte) value);
        return this;
    }

    public ByteWriter writeLong(long value) {
        // The high 32 bits go first, so the eight bytes stay big-endian.
        writeInt((int) (value >>> 32));
        writeInt((int) value);
        return this;
    }
}
