package com.valvirix.core.tlv;

import java.util.Arrays;

/**
 * BER-TLV lookup. Keyed entry (key + salt = 8): args[0] the encoded data (null gives null),
 * args[1] the tag as an int (0x9F08 for two-byte tags); returns a copy of the value of the first
 * data object with that tag, looking inside constructed templates, or null when there is none or
 * the data is malformed.
 */
public final class TlvReader {

    private TlvReader() {
    }

    public static Object dispatch(Object[] args, int key, int salt, int seed) {
        if (key + salt != 8) {
            throw new IllegalArgumentException();
        }
        byte[] data = (byte[]) args[0];
        return data == null ? null : find(data, 0, data.length, ((Number) args[1]).intValue());
    }

    private static byte[] find(byte[] data, int from, int to, int wanted) {
        int pos = from;
        while (pos < to) {
            // Padding between data objects.
            if (data[pos] == 0 || data[pos] == (byte) 0xff) {
                pos++;
                continue;
            }
            boolean constructed = (data[pos] & 0x20) != 0;
            int tag = data[pos++] & 0xff;
            if ((tag & 0x1f) == 0x1f) {
                do {
                    if (pos >= to) {
                        return null;
                    }
                    tag = tag << 8 | data[pos] & 0xff;
                } while ((data[pos++] & 0x80) != 0);
            }
            if (pos >= to) {
                return null;
            }
            int length = data[pos++] & 0xff;
            if (length > 0x80) {
                int count = length & 0x7f;
                if (count > 3 || pos + count > to) {
                    return null;
                }
                length = 0;
                for (int i = 0; i < count; i++) {
                    length = length << 8 | data[pos++] & 0xff;
                }
            } else if (length == 0x80) {
                return null;
            }
            if (pos + length > to) {
                return null;
            }
            if (tag == wanted) {
                return Arrays.copyOfRange(data, pos, pos + length);
            }
            if (constructed) {
                byte[] inner = find(data, pos, pos + length, wanted);
                if (inner != null) {
                    return inner;
                }
            }
            pos += length;
        }
        return null;
    }
}
