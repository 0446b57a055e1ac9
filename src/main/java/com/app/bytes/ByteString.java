/*
 * Wraps a window of a byte array (offset and length) as a CharSequence without copying it, so
 * every view made by substring shares one backing array. Equality, ordering and matching walk the
 * window byte by byte, and chars come from widening each signed byte. Hashing and writing to a
 * PacketBuffer are passed to outside dispatch calls. The static dispatch turns its keys into a
 * case number and runs the chosen operation on args[0]. Closing zeroes the window in the shared
 * array, so any view over those bytes sees the zeros afterwards.
 */
package com.app.bytes;

import com.e.stream.PacketBuffer;
import com.github.io.ClosableResource;
import com.github.io.Murmur3Hash;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class ByteString implements ClosableResource, CharSequence, Comparable {

    public final static ByteString EMPTY;

    /**
     * The array is held by reference, not copied, and no constructor checks that offset and length
     * fit inside it.
     */
    public final byte[] data;
    public final int offset;
    public final int length;

    static {
        // EMPTY has length 0, so every loop over it ends at once, and comparing it to a sequence
        // returns minus that sequence's length.
        EMPTY = new ByteString(new byte[0]);
    }

    public ByteString(byte[] data, int offset, int length) {
        this.data = data;
        this.offset = offset;
        this.length = length;
    }

    public ByteString(byte[] data) {
        // The view covers the whole array, so a null array throws here on data.length.
        this(data, 0, data.length);
    }

    /**
     * Shared entry point: the two keys select the operation, args holds the
     * receiver followed by the operation's arguments.
     */
    public static Object dispatch(Object[] args, int key, int key2, int salt) {
        // The case number comes from key, key2 and salt together. Any result that is not listed, 9
        // among them, falls to default and runs substring with args[1] and args[2]. Cases 5 and 11
        // both run indexOfDot.
        int notKey = ~key;
        int notSalt = ~salt;
        int neither = ~(notKey | key2);
        switch (key * 398 + key2 * -396 + (~(notSalt | key2) | (~(notKey | notSalt) | neither)) * -397
                + neither * -397 + (~(key | ~key2) | (salt | neither)) * 397) {
            case 1:
                ((ByteString) args[0]).copyInto((byte[]) args[1]);
                return null;
            case 2:
                return compareSequences((ByteString) args[0], (CharSequence) args[1]);
            case 3:
                return ((ByteString) args[0]).hashCode();
            case 4:
                return ((ByteString) args[0]).equals(args[1]);
            case 5:
            case 11:
                return ((ByteString) args[0]).indexOfDot();
            case 6:
                return ((ByteString) args[0]).charAt(((Number) args[1]).intValue());
            case 7:
                ((ByteString) args[0]).invalidate();
                return null;
            case 8:
                return ((ByteString) args[0]).matchesSequence((CharSequence) args[1]);
            case 10:
                return rangeEquals((ByteString) args[0], (ByteString) args[1]);
            case 12:
                return ((ByteString) args[0]).compareTo(args[1]);
            case 13:
                ((ByteString) args[0]).close();
                return null;
            case 14:
                return compareSegments((ByteString) args[0], (ByteString) args[1]);
            case 15:
                ((ByteString) args[0]).write((PacketBuffer) args[1]);
                return null;
            case 16:
                return ((ByteString) args[0]).toString();
            case 17:
                return ((ByteString) args[0]).toByteArray();
            case 18:
                return ((ByteString) args[0]).length();
            default:
                return ((ByteString) args[0]).substring(((Number) args[1]).intValue(),
                        ((Number) args[2]).intValue());
        }
    }

    @Override
    public int length() {
        return length;
    }

    @Override
    public char charAt(int index) {
        return (char) data[offset + index];
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return substring(start, end);
    }

    public ByteString substring(int beginIndex, int endIndex) {
        // The view shares data. For example, substring(2, 5) of a view at offset 10 gives offset
        // 12 and length 3.
        return new ByteString(data, offset + beginIndex, endIndex - beginIndex);
    }

    @Override
    public int compareTo(Object other) {
        // An argument that is not a CharSequence throws ClassCastException.
        return compareSequences(this, (CharSequence) other);
    }

    public int compareToSequence(CharSequence other) {
        return compareSequences(this, other);
    }

    private static int compareSegments(ByteString a, ByteString b) {
        // Bytes compare as signed values, so 0x80 (-128) sorts before 0x01. If the common prefix
        // matches, the shorter one sorts first: "ab" against "abc" returns 2 - 3 = -1.
        int min = Math.min(a.length, b.length);
        byte[] data1 = a.data;
        byte[] data2 = b.data;
        int offset1 = a.offset;
        int offset2 = b.offset;
        int limit = offset1 + min;
        while (offset1 < limit) {
            byte first = data1[offset1];
            byte second = data2[offset2];
            if (first != second) {
                return first - second;
            }
            offset1++;
            offset2++;
        }
        return a.length - b.length;
    }

    private static int compareSequences(ByteString a, CharSequence other) {
        if (other instanceof ByteString) {
            return compareSegments(a, (ByteString) other);
        }
        // Other CharSequence types are read through charAt, and the first mismatch returns the
        // difference of the two chars.
        int otherLength = other.length();
        int min = Math.min(a.length, otherLength);
        byte[] data = a.data;
        int current = a.offset;
        int limit = current + min;
        int i = 0;
        while (current < limit) {
            // bytes are widened to char the same way charAt() does
            char ch = (char) data[current];
            char otherCh = other.charAt(i);
            if (ch != otherCh) {
                return ch - otherCh;
            }
            current++;
            i++;
        }
        return a.length - otherLength;
    }

    @Override
    public int hashCode() {
        // The hash is computed by Murmur3Hash.dispatch from data, offset and length, and its
        // Integer result is unboxed.
        return ((Integer) Murmur3Hash.dispatch(new Object[]{data, offset, length}, -1921572655, 1921572656, offset))
                .intValue();
    }

    @Override
    public boolean equals(Object another) {
        if (this == another) {
            return true;
        }
        if (another == null || another.getClass() != ByteString.class) {
            return false;
        }
        ByteString other = (ByteString) another;
        // Lengths are checked first because rangeEquals walks only a.length bytes and expects b to
        // have at least that many.
        return length == other.length && rangeEquals(this, other);
    }

    private static boolean rangeEquals(ByteString a, ByteString b) {
        byte[] data1 = a.data;
        byte[] data2 = b.data;
        int offset1 = a.offset;
        int offset2 = b.offset;
        int limit = offset1 + a.length;
        while (offset1 < limit) {
            if (data1[offset1] != data2[offset2]) {
                return false;
            }
            offset1++;
            offset2++;
        }
        return true;
    }

    public boolean matchesSequence(CharSequence sequence) {
        // A null sequence or one of another length returns false without any scan.
        if (sequence != null && sequence.length() == length) {
            if (sequence.getClass() == ByteString.class) {
                return rangeEquals(this, (ByteString) sequence);
            }
            return compareSequences(this, sequence) == 0;
        }
        return false;
    }

    /** Returns the index of the first '.' in this string, or -1 if there is none. */
    public int indexOfDot() {
        // The index is relative to offset: for the bytes "a.b" stored at offset 5, the result is
        // 1.
        for (int i = 0; i < length; i++) {
            if (data[offset + i] == '.') {
                return i;
            }
        }
        return -1;
    }

    @Override
    public String toString() {
        // US-ASCII decoding turns bytes above 127 into U+FFFD, so for those bytes the result
        // differs from what charAt returns.
        return new String(data, offset, length, StandardCharsets.US_ASCII);
    }

    public void write(PacketBuffer out) {
        // The output, the array and the window bounds go to PacketBuffer.dispatch, and nothing is
        // copied here.
        PacketBuffer.dispatch(new Object[]{out, data, offset, length}, 1771245545, -1771245531, offset);
    }

    public byte[] toByteArray() {
        byte[] bytes = new byte[length];
        copyInto(bytes);
        return bytes;
    }

    private void copyInto(byte[] dest) {
        // At most dest.length bytes are copied. A shorter destination gets only a prefix, and a
        // longer one keeps its tail bytes.
        System.arraycopy(data, offset, dest, 0, Math.min(length, dest.length));
    }

    @Override
    public void close() {
        invalidate();
    }

    private void invalidate() {
        // Only the window is zeroed, but views over overlapping ranges of the same array see the
        // zeros too, and length stays the same.
        Arrays.fill(data, offset, offset + length, (byte) 0);
    }
}
