package com.app.core.data.stream;

import com.github.io.ClosableResource;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;
import java.util.TreeMap;

/**
 * A request/stream header: numbered fields (ints, longs, bytes, text), serialised by readAll as
 * tag, length, value in tag order and closed by a 0 tag; writeBlock parses such a header off the
 * front of a packet and returns how many bytes it took.
 */
public class ByteStream implements ClosableResource, Cloneable {
    private TreeMap<Integer, byte[]> fields = new TreeMap<>();

    public void seek(int field) {
        fields.remove(field);
    }

    public int readInt(int field) {
        return diffAt(field, 0);
    }

    public void writeLong(int field, long value) {
        byte[] b = new byte[8];
        for (int i = 7; i >= 0; i--, value >>>= 8) b[i] = (byte) value;
        fields.put(field, b);
    }

    public void setRange(int field, int value) {
        byte[] b = new byte[4];
        for (int i = 3; i >= 0; i--, value >>>= 8) b[i] = (byte) value;
        fields.put(field, b);
    }

    public void writeBytesAt(int field, byte[] data) {
        fields.put(field, data.clone());
    }

    public void setLabel(int field, String text) {
        fields.put(field, text.getBytes(StandardCharsets.UTF_8));
    }

    /** The field's value as a big-endian int, or dflt when the field is absent. */
    public int diffAt(int field, int dflt) {
        byte[] b = fields.get(field);
        if (b == null) return dflt;
        int v = 0;
        for (byte x : b) v = v << 8 | (x & 0xff);
        return v;
    }

    public byte[] readBlock(int field) {
        byte[] b = fields.get(field);
        return b == null ? null : b.clone();
    }

    public byte[] readAll() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (Map.Entry<Integer, byte[]> e : fields.entrySet()) {
            out.write(e.getKey());
            out.write(e.getValue().length >> 8);
            out.write(e.getValue().length);
            out.write(e.getValue(), 0, e.getValue().length);
        }
        out.write(0);
        return out.toByteArray();
    }

    /** Reads a header written by readAll from the front of data; returns the bytes it took. */
    public int writeBlock(byte[] data) {
        int p = 0;
        while (data[p] != 0) {
            int len = (data[p + 1] & 0xff) << 8 | data[p + 2] & 0xff;
            fields.put(data[p] & 0xff, Arrays.copyOfRange(data, p + 3, p + 3 + len));
            p += 3 + len;
        }
        return p + 1;
    }

    public ByteStream duplicate() {
        try {
            ByteStream copy = (ByteStream) super.clone();
            copy.fields = new TreeMap<>();
            for (Map.Entry<Integer, byte[]> e : fields.entrySet()) copy.fields.put(e.getKey(), e.getValue().clone());
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public void close() {
        for (byte[] b : fields.values()) Arrays.fill(b, (byte) 0);
        fields.clear();
    }
}
