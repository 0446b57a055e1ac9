package com.valvirix.card.tlv;

import com.e.stream.PacketBuffer;

/**
 * Looks for a BER-TLV tag in a buffer from its current position, stepping into constructed
 * templates (such as 0x77) and over the values of primitive ones.
 */
public final class TagFinder {

    /**
     * args[0] is the buffer, args[1] the tag as an int (0x9F27 for a two-byte tag); the keys
     * callers pass sum to 3 and the third does not change the result. Found: returns the
     * value's length with the buffer's position at the value. Not found: returns -1 and the
     * position is left where it was.
     */
    public static Object find(Object[] args, int first, int second, int third) {
        PacketBuffer buffer = (PacketBuffer) args[0];
        int wanted = ((Number) args[1]).intValue();
        byte[] data = buffer.buffer;
        int start = buffer.position;
        int end = start + buffer.remaining();
        int index = start;
        while (index < end) {
            int first8 = data[index++] & 0xff;
            int tag = first8;
            if ((first8 & 0x1F) == 0x1F) {
                // further tag bytes follow while bit 8 is set
                int next;
                do {
                    if (index >= end) {
                        return -1;
                    }
                    next = data[index++] & 0xff;
                    tag = (tag << 8) | next;
                } while ((next & 0x80) != 0);
            }
            if (index >= end) {
                break;
            }
            int length = data[index++] & 0xff;
            if ((length & 0x80) != 0) {
                // 0x81..0x84: the length is in the next 1..4 bytes
                int count = length & 0x7F;
                if (count == 0 || count > 4 || index + count > end) {
                    break;
                }
                length = 0;
                while (count-- > 0) {
                    length = (length << 8) | (data[index++] & 0xff);
                }
            }
            if (tag == wanted) {
                buffer.position = index;
                return length;
            }
            // bit 6 of the first tag byte marks a constructed template: its value holds more tags
            if ((first8 & 0x20) == 0) {
                index += length;
            }
        }
        return -1;
    }
}
