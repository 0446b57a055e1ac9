/*
 * Parses a merchant QR payload made of tag/length/value fields and reports each field's tag, start
 * offset and byte length to a Visitor. The first 12 bytes form one field range, which goes
 * straight to the caller's visitor. The rest of the payload is walked with a visitor that descends
 * into container tags and reports their inner fields under the tag times 100 plus the inner tag.
 * The Reader keeps the cursor over one bounded range, and a false return from any visitor ends the
 * whole walk with false.
 */
package com.valvirix.cbps.impl;

import com.github.io.CharDecoder;

class MerchantQR {

    /**
     * Receives one field; returning false stops the current walk, and parseFields then returns
     * false without reading further.
     */
    interface Visitor {
        boolean visit(int type, int offset, int length);
    }

    static boolean visitBytes(final byte[] payload, final Visitor visitor) {
        return (boolean) dispatch(new Object[]{payload, visitor}, -917465028, 917465031, (int) System.currentTimeMillis());
    }

    private static boolean isTriplet(final byte[] payload, final int i, final int end, final Visitor visitor) {
        return (boolean) dispatch(new Object[]{payload, i, end, visitor}, -799873166, 799873168, i);
    }

    private static boolean isSkippableTag(int tagId) {
        return (boolean) dispatch(new Object[]{tagId}, 1734362934, -1734362934, tagId);
    }

    private static int readValueAt(byte[] payload, int offset, int remaining) {
        return (int) dispatch(new Object[]{payload, offset, remaining}, -1241280040, 1241280041, offset);
    }

    private static boolean visitTriplet(final byte[] payload, final Visitor outer, final int byteValue, final int length, final int length3) {
        return (boolean) dispatch(new Object[]{payload, outer, byteValue, length, length3}, -1658463721, 1658463726, byteValue);
    }

    private static boolean visitNested(final Visitor outer, final int length3, final int byteValue, final int length, final int length2) {
        return (boolean) dispatch(new Object[]{outer, length3, byteValue, length, length2}, -1026928808, 1026928812, length3);
    }

    static class Reader {

        /**
         * Index of the next unread byte; package-visible because parseFields reads it to find
         * where each value starts.
         */
        int position;
        /**
         * Exclusive end of the range, offset plus length; for example offset 12 and length 20 give
         * a limit of 32.
         */
        private int limit;
        private byte[] data;

        Reader(final byte[] payload, final int offset, final int length) {
            this.data = payload;
            this.limit = length + offset;
            this.position = offset;
        }

        /**
         * Routes to the implementation selected by the key arguments.
         */
        public static Object dispatch(Object[] args, int key1, int key2, int key3) {
            // The selector is a fixed function of the three keys, so each wrapper's constant keys
            // always reach the same case.
            int masked = ~(~key2 | key1);
            int notEither = ~(key1 | key3);
            int selector = key1 * 659 + key2 * -657 + (~(~key1 | key2) | masked | notEither) * -658 + masked * 658
                    + (notEither | masked) * 658;
            switch (selector) {
            case 1: {
                Reader reader = (Reader) args[0];
                int amount = ((Number) args[1]).intValue();
                // Advances without checking limit; parseFields checks the value length against
                // limit minus position before it skips.
                reader.position += amount;
                return null;
            }
            case 2:
                return readDigit(args);
            default:
                return readTwoDigitNumber(args);
            }
        }

        /**
         * Reads one decimal digit, returning -1 at the end of the range.
         */
        private static Object readDigit(Object[] args) {
            Reader reader = (Reader) args[0];
            int offset = reader.position;
            // An exhausted range yields -1 rather than an exception, which lets the field loop
            // stop cleanly at the end of the data.
            if (offset >= reader.limit) {
                return -1;
            }
            byte b = reader.data[offset];
            int value = b & 0xff;
            // The byte '7' (value 55) gives 55 minus 48 = 7 and moves the cursor on by one.
            if (value >= '0' && value <= '9') {
                reader.position = offset + 1;
                return value - '0';
            }
            // A non-digit throws with the current position, and the cursor is left on the
            // offending byte.
            throw new NumberFormatException("" + reader.position);
        }

        /**
         * Reads a two-digit decimal number, returning -1 if either digit is missing.
         */
        private static Object readTwoDigitNumber(Object[] args) {
            Reader reader = (Reader) args[0];
            int tens = reader.readInt();
            int units = reader.readInt();
            // If only the second digit is missing, the first has already been consumed; digits '1'
            // and '2' give 1 * 10 + 2 = 12.
            if (tens < 0 || units < 0) {
                return -1;
            }
            return tens * 10 + units;
        }

        final void skip(int length) {
            dispatch(new Object[]{this, length}, -236735917, 236735918, length);
        }

        private int readInt() {
            return (int) dispatch(new Object[]{this}, 854070749, -854070747, System.identityHashCode(this));
        }

        final int readByte() {
            return (int) dispatch(new Object[]{this}, 398666308, -398666308, System.identityHashCode(this));
        }
    }

    /**
     * Routes to the implementation selected by the key arguments.
     */
    public static Object dispatch(Object[] $self, int key1, int key2, int key3) {
        int notKey2 = ~key2;
        int mixed = notKey2 | key1;
        int selector = key1 * -129 + key2 * 131 + ~(~key3 | notKey2 | key1) * 130 + ~mixed * -260
                + (~(~key1 | key2) | ~(mixed | key3)) * 130;
        switch (selector) {
        case 1:
            return countValueBytes($self);
        case 2:
            return parseFields($self);
        case 3:
            return parsePayload($self);
        case 4: {
            Visitor visitor = (Visitor) $self[0];
            int prefix = ((Number) $self[1]).intValue();
            int tagId = ((Number) $self[2]).intValue();
            int offset = ((Number) $self[3]).intValue();
            int length = ((Number) $self[4]).intValue();
            return visitor.visit(prefix + tagId, offset, length);
        }
        case 5:
            return visitField($self);
        default:
            return checkSkippableTag($self);
        }
    }

    /**
     * Parses the fixed 12-byte header, then the remaining fields.
     */
    private static Object parsePayload(Object[] args) {
        final byte[] payload = (byte[]) args[0];
        final Visitor visitor = (Visitor) args[1];
        int length = payload.length;
        // A payload shorter than the 12-byte header throws instead of returning false.
        if (length < 12) {
            throw new IllegalArgumentException();
        }
        if (!isTriplet(payload, 0, 12, visitor)) {
            return Boolean.FALSE;
        }
        // Each field after the header goes through visitTriplet, which adds container handling
        // around the caller's visitor.
        Visitor fieldVisitor = (type, offset, valueLength) -> visitTriplet(payload, visitor, type, offset, valueLength);
        return isTriplet(payload, 12, length - 12, fieldVisitor);
    }

    /**
     * Walks the tag/length/value fields in the given range and hands each one to the visitor.
     */
    private static Object parseFields(Object[] args) {
        byte[] payload = (byte[]) args[0];
        int offset = ((Number) args[1]).intValue();
        int length = ((Number) args[2]).intValue();
        Visitor visitor = (Visitor) args[3];
        Reader reader = new Reader(payload, offset, length);
        while (true) {
            int tagId = reader.readByte();
            int valueLength = reader.readByte();
            // A negative tag or length ends the loop as a normal end of data, so trailing bytes
            // that form no complete pair are ignored.
            if (tagId < 0 || valueLength < 0) {
                break;
            }
            // The length field is a character count; readValueAt turns it into the number of bytes
            // the value spans from the current position.
            int byteLength = readValueAt(payload, reader.position, valueLength);
            // A value that would run past the range limit makes the whole parse fail with
            // IllegalArgumentException.
            if (byteLength < 0 || byteLength > reader.limit - reader.position) {
                throw new IllegalArgumentException();
            }
            if (!visitor.visit(tagId, reader.position, byteLength)) {
                return Boolean.FALSE;
            }
            // Moves past the value so the next loop pass reads the following tag.
            reader.skip(byteLength);
        }
        return Boolean.TRUE;
    }

    /**
     * Visits a field, descending into its nested fields when the tag is a container.
     */
    private static Object visitField(Object[] args) {
        byte[] payload = (byte[]) args[0];
        final Visitor outer = (Visitor) args[1];
        int tagId = ((Number) args[2]).intValue();
        int offset = ((Number) args[3]).intValue();
        int length = ((Number) args[4]).intValue();
        if (isSkippableTag(tagId)) {
            // Nested tags are reported as the container tag times 100 plus the inner tag; tag 62
            // holding inner tag 5 is reported as 6205.
            final int prefix = tagId * 100;
            Visitor nested = (type, nestedOffset, nestedLength) -> visitNested(outer, prefix, type, nestedOffset, nestedLength);
            // The inner walk covers only the container's value bytes, and its result becomes this
            // field's visit result.
            return isTriplet(payload, offset, length, nested);
        }
        return outer.visit(tagId, offset, length);
    }

    /**
     * Converts a character count into a byte count, using the per-character byte width.
     */
    private static Object countValueBytes(Object[] args) {
        byte[] payload = (byte[]) args[0];
        int position = ((Number) args[1]).intValue();
        int remaining = ((Number) args[2]).intValue();
        int byteCount = 0;
        // Each character's byte width comes from its lead byte; three characters of widths 1, 2
        // and 1 give 4 bytes.
        while (remaining > 0) {
            // The lead byte of every character must lie inside the payload, otherwise the call
            // throws.
            if (position < 0 || position >= payload.length) {
                throw new IllegalArgumentException();
            }
            int charBytes = ((Integer) CharDecoder.dispatch(new Object[]{payload[position]}, -1316815253, 1316815255,
                    (int) System.currentTimeMillis())).intValue();
            byteCount += charBytes;
            position += charBytes;
            remaining--;
        }
        // The last character may end exactly at the payload end, but its bytes must not run past
        // it.
        if (position > payload.length) {
            throw new IllegalArgumentException();
        }
        return byteCount;
    }

    private static Object checkSkippableTag(Object[] args) {
        int tagId = ((Number) args[0]).intValue();
        // Only these six tag values count as containers; every other tag is passed straight to the
        // outer visitor.
        switch (tagId) {
        case 26:
        case 62:
        case 64:
        case 80:
        case 81:
        case 82:
            return Boolean.TRUE;
        default:
            return Boolean.FALSE;
        }
    }
}
