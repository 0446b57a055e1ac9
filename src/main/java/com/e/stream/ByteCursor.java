/*
 * Serializes and parses a compact byte format over one array and a moving position: single bytes,
 * integers stored in their minimal byte count, lengths in a one-byte-or-marker form, raw byte runs
 * and records led by a tag byte. Every entry point funnels into dispatch with two constants whose
 * sum picks a case. The third argument, whether a value, an identity hash or the clock, cancels
 * out of the selector. Writers and readers advance the same pos, so a read pass after a write pass
 * needs pos set back by the caller. With a null array, writers only advance pos, which yields the
 * encoded size.
 */
package com.e.stream;

import com.github.io.PackedBytes;

/**
 * Cursor over a byte array that reads and writes single bytes, fixed-size integers,
 * length-prefixed values and tagged records.
 */
public class ByteCursor {
    /**
     * Index of the next byte to read or write; the read and write cases advance it past what they
     * consume or produce, and writers advance it even when data is null.
     */
    public int pos;
    /**
     * May be null: write cases then skip storing and only move pos, so a pass over a null cursor
     * measures the encoded length. Read cases index it directly.
     */
    public final byte[] data;

    /**
     * Starts at position 0 and keeps the given array itself, so writes land in the caller's
     * buffer.
     */
    public ByteCursor(byte[] buffer) {
        data = buffer;
    }

    private void writeRaw(int value, int length) {
        // Selector 2073692067 + -2073692055 = 12, so this writes value as length bytes through
        // writeFixedInt.
        dispatch(new Object[]{this, value, length}, 2073692067, -2073692055, value);
    }

    private void writeAllBytes(byte[] buffer, int offset, int length) {
        // The constants sum to 2, reaching copyIn, which takes its source from index 0 of buffer.
        dispatch(new Object[]{this, buffer, offset, length}, -85307893, 85307895, offset);
    }

    /**
     * Returns the next byte as 0..255 and advances, or -1 without moving when pos has reached the
     * end; the & 0xff keeps byte 0xff from reading as -1.
     */
    private static Object readByteOrEnd(Object[] args) {
        ByteCursor cursor = (ByteCursor) args[0];
        int index = cursor.pos;
        byte[] bytes = cursor.data;
        if (index >= bytes.length) {
            return -1;
        }
        cursor.pos = index + 1;
        return bytes[index] & 0xff;
    }

    /**
     * Minimal bytes holding value as unsigned: 0x00..0xff gives 1 (zero included), 0x1234 gives 2,
     * 0x123456 gives 3, and any negative value has its top bits set and gives 4.
     */
    private static Object byteCountOfInt(Object[] args) {
        int value = ((Number) args[0]).intValue();
        if ((~0xffff & value) == 0) {
            if ((value & 0xff00) == 0) {
                return 1;
            }
            return 2;
        }
        int count;
        if ((value & ~0xffffff) == 0) {
            count = 3;
        } else {
            count = 4;
        }
        return count;
    }

    /**
     * Routes to one case by the sum of the first two ints; scrambleIn enters the mixing terms but
     * cancels out, so identity hashes or the clock passed there never change the choice. For
     * example 1691662378 + -1691662359 = 19 selects writeSingleByte. Any sum outside 1..21,
     * including 0, falls to readSizedInt.
     */
    public static Object dispatch(Object[] args, int scramble43, int scramble71, int scrambleIn) {
        int notScrambleIn = ~scrambleIn;
        // The selector always equals scramble43 + scramble71.
        switch (scramble43 * -949 + scramble71 * -949
                + (~(~scramble71 | notScrambleIn) | ~(~scramble43 | scrambleIn)) * 1900
                + (~(notScrambleIn | scramble43) | ~(scramble71 | scrambleIn)) * -950
                + (~(scramble43 | scrambleIn) | ~(scramble71 | notScrambleIn)) * 950) {
            case 1:
                {
                    ByteCursor cursor = (ByteCursor) args[0];
                    byte[] buffer = (byte[]) args[1];
                    // Case 1 copies the entire buffer through copyIn (selector 2).
                    dispatch(new Object[]{cursor, buffer, 0, buffer.length}, -85307893, 85307895, 0);
                    return null;
                }
            case 2:
                return copyIn(args);
            case 3:
                return byteCountOfInt(args);
            case 4:
                return encodeTaggedBytes(args);
            case 5:
                return readRequiredByte(args);
            case 6:
                return byteCountOfLong(args);
            case 7:
                return encodedSizeOfLong(args);
            case 8:
                {
                    ByteCursor cursor = (ByteCursor) args[0];
                    int tag = ((Number) args[1]).intValue();
                    // Case 8 reads one byte with readByteOrEnd; when it equals tag, the value
                    // after it is read as a length form (case 20). On a mismatch or at the end
                    // onEndOfData runs, and -1 is returned only if that call returns.
                    if (((Integer) dispatch(new Object[]{cursor}, 1378852910, -1378852895,
                            System.identityHashCode(cursor))).intValue() == tag) {
                        return ((Integer) dispatch(new Object[]{cursor}, 1713274100, -1713274080,
                                System.identityHashCode(cursor))).intValue();
                    }
                    cursor.onEndOfData();
                    return -1;
                }
            case 9:
                return writeTaggedArray(args);
            case 10:
                return writeSizedInt(args);
            case 11:
                return readSizedBytes(args);
            case 12:
                return writeFixedInt(args);
            case 13:
                {
                    ByteCursor cursor = (ByteCursor) args[0];
                    int value = ((Number) args[1]).intValue();
                    // Case 13 writes the low 8 bits of value as one byte.
                    dispatch(new Object[]{cursor, value}, 1691662378, -1691662359, value);
                    return null;
                }
            case 14:
                {
                    ByteCursor cursor = (ByteCursor) args[0];
                    int tag = ((Number) args[1]).intValue();
                    // Case 14: on a matching tag byte, skips the length-prefixed block that
                    // follows via case 21 and answers true. The tag byte is consumed either way
                    // unless pos is already at the end.
                    if (((Integer) dispatch(new Object[]{cursor}, 1378852910, -1378852895,
                            System.identityHashCode(cursor))).intValue() == tag) {
                        dispatch(new Object[]{cursor}, 903310049, -903310028, System.identityHashCode(cursor));
                        return true;
                    }
                    cursor.onEndOfData();
                    return Boolean.FALSE;
                }
            case 15:
                return readByteOrEnd(args);
            case 16:
                return readFixedInt(args);
            case 17:
                return readByteRange(args);
            case 18:
                {
                    // Values up to 0x7f take one byte; larger ones a marker byte (0x80 | size) and size bytes.
                    ByteCursor cursor = (ByteCursor) args[0];
                    int value = ((Number) args[1]).intValue();
                    if ((value & 0x7f) == value) {
                        dispatch(new Object[]{cursor, value}, 1691662378, -1691662359, value);
                        return null;
                    }
                    // Example: 300 (0x12C) takes 2 bytes, so marker 0x82 is written and pos ends 3
                    // bytes further on. Negative values take size 4.
                    int size = ((Integer) dispatch(new Object[]{value}, 1542559137, -1542559134, value)).intValue();
                    if (cursor.data != null) {
                        int marker = size | 0x80;
                        dispatch(new Object[]{cursor, marker}, 1691662378, -1691662359, marker);
                        byte[] bytes = cursor.data;
                        int index = cursor.pos;
                        // Receives the array and an index, not the cursor, so pos is moved over
                        // the value bytes separately below.
                        PackedBytes.dispatch(new Object[]{bytes, index, value, size}, -998087647, 998087657, index);
                    } else {
                        // Without a buffer only the marker byte is counted.
                        cursor.pos = cursor.pos + 1;
                    }
                    cursor.pos = cursor.pos + size;
                    return null;
                }
            case 19:
                return writeSingleByte(args);
            case 20:
                return readLengthValue(args);
            case 21:
                {
                    ByteCursor cursor = (ByteCursor) args[0];
                    int length = ((Integer) dispatch(new Object[]{cursor}, 1713274100, -1713274080,
                            System.identityHashCode(cursor))).intValue();
                    // Case 21 skips a block: it reads the length form and jumps pos forward by it
                    // without reading the bytes.
                    cursor.pos = cursor.pos + length;
                    return null;
                }
            default:
                return readSizedInt(args);
        }
    }

    /**
     * Returns byteCountOfLong(value) (selector 6); the current time is passed only as scrambleIn
     * and does not affect the result.
     */
    public static int currentMillisInt(long value) {
        return ((Integer) dispatch(new Object[]{value}, -1180279920, 1180279926, (int) System.currentTimeMillis()))
                .intValue();
    }

    /**
     * Reads a length form, then that many bytes as one integer via readFixedInt. This is the
     * inverse of writeSizedInt: byte 0x02 followed by two value bytes reads back a two-byte value.
     */
    private static Object readSizedInt(Object[] args) {
        ByteCursor cursor = (ByteCursor) args[0];
        int length = ((Integer) dispatch(new Object[]{cursor}, 1713274100, -1713274080,
                System.identityHashCode(cursor))).intValue();
        return ((Integer) dispatch(new Object[]{cursor, length}, 512398360, -512398344, length)).intValue();
    }

    private static Object readFixedInt(Object[] args) {
        ByteCursor cursor = (ByteCursor) args[0];
        int count = ((Number) args[1]).intValue();
        // Counts above 4 cannot fit an int, so onEndOfData is raised; if it returns, reading
        // continues.
        if (count > 4) {
            cursor.onEndOfData();
        }
        byte[] bytes = cursor.data;
        int index = cursor.pos;
        int value = ((Integer) PackedBytes.dispatch(new Object[]{bytes, index, count}, -2077011104, 2077011128, index))
                .intValue();
        cursor.pos = cursor.pos + count;
        return value;
    }

    private static Object writeFixedInt(Object[] args) {
        ByteCursor cursor = (ByteCursor) args[0];
        int value = ((Number) args[1]).intValue();
        int length = ((Number) args[2]).intValue();
        byte[] bytes = cursor.data;
        // With no array only the space is counted.
        if (bytes != null) {
            int index = cursor.pos;
            PackedBytes.dispatch(new Object[]{bytes, index, value, length}, -998087647, 998087657, index);
        }
        cursor.pos = cursor.pos + length;
        return null;
    }

    private static Object readSizedBytes(Object[] args) {
        ByteCursor cursor = (ByteCursor) args[0];
        int length = ((Integer) dispatch(new Object[]{cursor}, 1713274100, -1713274080,
                System.identityHashCode(cursor))).intValue();
        // A length form followed by that many raw bytes, returned as a new array by readByteRange.
        return (byte[]) dispatch(new Object[]{cursor, length}, 873014260, -873014243, length);
    }

    private static Object writeTaggedArray(Object[] args) {
        ByteCursor cursor = (ByteCursor) args[0];
        byte[] buffer = (byte[]) args[1];
        int length = buffer.length;
        // Emits the whole buffer as a record led by byte 2 (encodeTaggedBytes, selector 4).
        dispatch(new Object[]{cursor, 2, buffer, length}, -1351298207, 1351298211, 2);
        return null;
    }

    private static Object writeSizedInt(Object[] args) {
        ByteCursor cursor = (ByteCursor) args[0];
        int value = ((Number) args[1]).intValue();
        // The size is at most 4, so case 18 writes it as a single byte before the value bytes; 300
        // becomes 0x02 then two bytes.
        int size = ((Integer) dispatch(new Object[]{value}, 1542559137, -1542559134, value)).intValue();
        dispatch(new Object[]{cursor, size}, -1412464505, 1412464523, size);
        dispatch(new Object[]{cursor, value, size}, 2073692067, -2073692055, value);
        return null;
    }

    private static Object readLengthValue(Object[] args) {
        ByteCursor cursor = (ByteCursor) args[0];
        int first = ((Integer) dispatch(new Object[]{cursor}, -782917842, 782917847,
                System.identityHashCode(cursor))).intValue();
        // High bit clear: the byte itself is the value, 0..0x7f. Otherwise the low 7 bits give the
        // byte count, so 0x82 means two following bytes.
        if ((first & 0x80) == 0) {
            return first;
        }
        int count = first & 0x7f;
        int end;
        // Only counts of 1..4 that fit in the remaining data pass. A count of 0 or above 4 reaches
        // onEndOfData with end set to 0.
        if (count > 0 && count <= 4) {
            end = cursor.pos + count;
            if (end > cursor.data.length) {
                cursor.onEndOfData();
            }
        } else {
            end = 0;
            cursor.onEndOfData();
        }
        byte[] bytes = cursor.data;
        int index = cursor.pos;
        int value = ((Integer) PackedBytes.dispatch(new Object[]{bytes, index, count}, -2077011104, 2077011128, index))
                .intValue();
        // pos jumps past the count bytes in one step because PackedBytes receives only the index.
        cursor.pos = end;
        return value;
    }

    private static Object readByteRange(Object[] args) {
        ByteCursor cursor = (ByteCursor) args[0];
        int length = ((Number) args[1]).intValue();
        // Rejects lengths longer than what remains; a negative length passes this check and fails
        // at the array allocation with NegativeArraySizeException.
        if (length > cursor.data.length - cursor.pos) {
            cursor.onEndOfData();
        }
        byte[] bytes = new byte[length];
        System.arraycopy(cursor.data, cursor.pos, bytes, 0, length);
        cursor.pos = cursor.pos + length;
        return bytes;
    }

    /**
     * Returns byteCountOfInt(intValue), 1 to 4.
     */
    public static int wrapInt(int intValue) {
        return ((Integer) dispatch(new Object[]{intValue}, 1542559137, -1542559134, intValue)).intValue();
    }

    /**
     * Encoded size in the same scheme as case 18: 1 for 0..0x7f, else one marker byte plus the
     * value's byte count. 300L gives 1 + 2 = 3, and a negative long gives 1 + 8 = 9.
     */
    private static Object encodedSizeOfLong(Object[] args) {
        long value = ((Number) args[0]).longValue();
        int size = 0;
        if ((0x7fL & value) != value) {
            size = ((Integer) dispatch(new Object[]{value}, -1180279920, 1180279926, (int) System.currentTimeMillis()))
                    .intValue();
        }
        return size + 1;
    }

    private static Object copyIn(Object[] args) {
        ByteCursor cursor = (ByteCursor) args[0];
        byte[] buffer = (byte[]) args[1];
        // Copies length bytes from index 0 of buffer into data at pos; an out-of-range length
        // makes System.arraycopy throw before pos moves.
        int length = ((Number) args[3]).intValue();
        byte[] bytes = cursor.data;
        if (bytes != null) {
            System.arraycopy(buffer, 0, bytes, cursor.pos, length);
        }
        cursor.pos = cursor.pos + length;
        return null;
    }

    private void writeTaggedBytes(int tag, byte[] buffer, int length) {
        dispatch(new Object[]{this, tag, buffer, length}, -1351298207, 1351298211, tag);
    }

    private static Object readRequiredByte(Object[] args) {
        ByteCursor cursor = (ByteCursor) args[0];
        // At the end, onEndOfData is raised before the array access; unlike readByteOrEnd there is
        // no -1 result.
        if (cursor.pos >= cursor.data.length) {
            cursor.onEndOfData();
        }
        byte[] bytes = cursor.data;
        int index = cursor.pos;
        cursor.pos = index + 1;
        return bytes[index] & 0xff;
    }

    private static Object writeSingleByte(Object[] args) {
        ByteCursor cursor = (ByteCursor) args[0];
        int value = ((Number) args[1]).intValue();
        byte[] bytes = cursor.data;
        if (bytes != null) {
            // Only the low 8 bits are stored: 0x1FF stores 0xFF.
            bytes[cursor.pos] = (byte) value;
        }
        cursor.pos = cursor.pos + 1;
        return null;
    }

    private static Object byteCountOfLong(Object[] args) {
        long value = ((Number) args[0]).longValue();
        // Values that fit in 32 unsigned bits count like an int. Otherwise the result is the high
        // word's count plus 4 low bytes, so 0x1_0000_0000 gives 1 + 4 = 5.
        if ((~0xffffffffL & value) == 0L) {
            int low = (int) value;
            return ((Integer) dispatch(new Object[]{low}, 1542559137, -1542559134, low)).intValue();
        }
        int high = (int) (value >>> 32);
        int count = ((Integer) dispatch(new Object[]{high}, 1542559137, -1542559134, high)).intValue();
        return count + 4;
    }

    /**
     * Returns encodedSizeOfLong(value) (selector 7); the clock only fills scrambleIn.
     */
    public static int elapsedMillisInt(long value) {
        return ((Integer) dispatch(new Object[]{value}, 223126455, -223126448, (int) System.currentTimeMillis()))
                .intValue();
    }

    private static Object encodeTaggedBytes(Object[] args) {
        ByteCursor cursor = (ByteCursor) args[0];
        byte[] buffer = (byte[]) args[2];
        int length = ((Number) args[3]).intValue();
        // Record layout: byte 2, the length in case-18 form, then the bytes from index 0 of
        // buffer. A 3-byte buffer yields 5 bytes.
        dispatch(new Object[]{cursor, 2}, 872296946, -872296933, 2);
        dispatch(new Object[]{cursor, length}, -1412464505, 1412464523, length);
        dispatch(new Object[]{cursor, buffer, 0, length}, -85307893, 85307895, 0);
        return null;
    }

    public final void putByte(int oneByte) {
        // Selector 10: writes oneByte as a size byte and then that many value bytes, not as a
        // single byte.
        dispatch(new Object[]{this, oneByte}, -1430651585, 1430651595, oneByte);
    }

    public final void writeByteArray(byte[] buffer) {
        // Selector 9: writes buffer as a record led by byte 2.
        dispatch(new Object[]{this, buffer}, -1378718860, 1378718869, System.identityHashCode(this));
    }

    public final int readInt() {
        // Selector 5: one byte as 0..255, raising onEndOfData at the end.
        return ((Integer) dispatch(new Object[]{this}, -782917842, 782917847, System.identityHashCode(this))).intValue();
    }

    public final byte[] readBytes(int len) {
        // Selector 17: exactly len raw bytes.
        return (byte[]) dispatch(new Object[]{this, len}, 873014260, -873014243, len);
    }

    protected void onEndOfData() {
        // Each bounds failure in the read cases reports through here. The base version throws, and
        // an overriding version that returns lets the calling case continue.
        throw new NotImplementedException();
    }

    public final void writeFlag(int flag) {
        // Selector 19: stores the low 8 bits of flag.
        dispatch(new Object[]{this, flag}, 1691662378, -1691662359, flag);
    }

    public final int readIntAt(int index) {
        // Selector 8: index is compared with the next byte as a tag; it is not a position in data.
        return ((Integer) dispatch(new Object[]{this, index}, -2144448860, 2144448868, index)).intValue();
    }

    public final void writeTail(int intValue) {
        // Selector 18: one byte for 0..0x7f, otherwise a marker byte and 1 to 4 value bytes.
        dispatch(new Object[]{this, intValue}, -1412464505, 1412464523, intValue);
    }

    public final int readByte() {
        // Selector 20: reads a length form, which may span up to 5 bytes.
        return ((Integer) dispatch(new Object[]{this}, 1713274100, -1713274080, System.identityHashCode(this))).intValue();
    }

    public final void flush() {
        // Selector 21: skips a length-prefixed block without reading it; nothing is written.
        dispatch(new Object[]{this}, 903310049, -903310028, System.identityHashCode(this));
    }

    public final int readIntValue(int varInt) {
        // Selector 16: reads varInt bytes, at most 4, as one integer.
        return ((Integer) dispatch(new Object[]{this, varInt}, 512398360, -512398344, varInt)).intValue();
    }

    public final void writeStream(byte[] buffer) {
        // Selector 1: copies all of buffer at pos with no length or tag.
        dispatch(new Object[]{this, buffer}, -623922764, 623922765, System.identityHashCode(this));
    }

    public final byte[] readAll() {
        // Selector 11: a length form, then that many bytes.
        return (byte[]) dispatch(new Object[]{this}, -294883614, 294883625, System.identityHashCode(this));
    }

    public final int readLength() {
        // Selector 0 lands in the default branch, readSizedInt.
        return ((Integer) dispatch(new Object[]{this}, -720706003, 720706003, System.identityHashCode(this))).intValue();
    }

    public final void writeCount(int currentPos) {
        // Selector 13: writes the low 8 bits of currentPos as one byte.
        dispatch(new Object[]{this, currentPos}, 872296946, -872296933, currentPos);
    }

    public final boolean readFlag(int flag) {
        // Selector 14: true after skipping a record whose tag matches flag.
        return ((Boolean) dispatch(new Object[]{this, flag}, 31678377, -31678363, flag)).booleanValue();
    }

    public final int available() {
        // Selector 15: consumes the next byte and returns it, or returns -1 at the end without
        // moving pos.
        return ((Integer) dispatch(new Object[]{this}, 1378852910, -1378852895, System.identityHashCode(this))).intValue();
    }
}
