/*
 * Every operation goes through dispatch. dispatch switches on key plus salt and reads its operands
 * from args by position, casting each one to the type that case expects. A wrong type throws
 * ClassCastException, and an array that is too short throws ArrayIndexOutOfBoundsException. Byte
 * order is big-endian unless a case says little-endian. The int[] cases address words byte by
 * byte, with byte 0 as each word's top byte.
 */
package com.github.io;

import java.nio.charset.StandardCharsets;

/**
 * Packs numbers into byte arrays and back, and the small array operations the ciphers and digests
 * share. Callers pick the operation by a pair of keys whose sum is the case number; every entry
 * name below leads to the same dispatch.
 */
public final class PackedBytes {

    private PackedBytes() {
    }

    /**
     * Reads eight bytes from offset as one big-endian long, the same as dispatch case 6. For
     * {0,0,0,0,0,0,1,2} at offset 0 it gives 0x0102, which is 258.
     */
    public static long readLong(byte[] bytes, int offset) {
        return readBigEndian(bytes, offset, 8);
    }

    public static Object bytesToLong(Object[] args, int key, int salt, int hash) {
        return dispatch(args, key, salt, hash);
    }

    public static Object invoke(Object[] args, int key, int salt, int hash) {
        return dispatch(args, key, salt, hash);
    }

    public static Object build(Object[] args, int key, int salt, int hash) {
        return dispatch(args, key, salt, hash);
    }

    public static Object pack(Object[] args, int key, int salt, int hash) {
        return dispatch(args, key, salt, hash);
    }

    public static Object unpack(Object[] args, int key, int salt, int hash) {
        return dispatch(args, key, salt, hash);
    }

    public static Object dispatch(Object[] args, int key, int salt, int hash) {
        switch (key + salt) {
            case 1: {
                // counter block: big-endian increment of the whole array
                increment((byte[]) args[0], 0);
                return null;
            }
            case 3:
            case 29:
                // Writes the low 32 bits of args[2] as four bytes at args[1]; -1 gives FF FF FF
                // FF.
                writeBigEndian((byte[]) args[0], num(args[1]), num(args[2]) & 0xffffffffL, 4);
                return null;
            case 4: {
                // counter block: big-endian increment of the last four bytes
                byte[] block = (byte[]) args[0];
                // Only the last four bytes take part, so {0x07,0xFF,0xFF,0xFF,0xFF} becomes
                // {0x07,0,0,0,0}. The carry stops at block.length - 4.
                increment(block, block.length - 4);
                return null;
            }
            case 6:
                return readBigEndian((byte[]) args[0], num(args[1]), 8);
            case 7: {
                // zero the bytes from args[1] up to args[2] of a big-endian word buffer
                int[] words = (int[]) args[0];
                for (int i = num(args[1]), end = num(args[2]); i < end; i++) {
                    setWordByte(words, i, 0);
                }
                return null;
            }
            case 8:
                writeBigEndian((byte[]) args[0], num(args[1]), ((Number) args[2]).longValue(), 8);
                return null;
            case 9:
                // Writes args[3] bytes, lowest first: 0x0102 with count 2 writes {0x02,0x01}.
                writeLittleEndian((byte[]) args[0], num(args[1]), ((Number) args[2]).longValue(), num(args[3]));
                return null;
            case 10:
                // The mask turns the int into an unsigned long, so a count above 4 writes leading
                // zero bytes: -1 with count 6 gives 00 00 FF FF FF FF.
                writeBigEndian((byte[]) args[0], num(args[1]), num(args[2]) & 0xffffffffL, num(args[3]));
                return null;
            case 11: {
                // one byte per char of the text
                byte[] bytes = (byte[]) args[0];
                int offset = num(args[1]);
                CharSequence text = (CharSequence) args[2];
                for (int i = 0; i < text.length(); i++) {
                    // Each char keeps only its low eight bits, so 'A' gives 0x41 and a char above
                    // 0xFF loses its high byte.
                    bytes[offset + i] = (byte) text.charAt(i);
                }
                return null;
            }
            case 14:
                return toBytes(((Number) args[0]).longValue(), 8);
            case 15: {
                // Joins the arrays in order: {1,2} and {3} give {1,2,3}. An empty outer array
                // gives an empty result.
                byte[][] parts = (byte[][]) args[0];
                int total = 0;
                for (byte[] part : parts) {
                    total += part.length;
                }
                byte[] out = new byte[total];
                int pos = 0;
                for (byte[] part : parts) {
                    System.arraycopy(part, 0, out, pos, part.length);
                    pos += part.length;
                }
                return out;
            }
            case 16:
                // Reads args[2] bytes. Past eight, the earlier bytes are shifted out of the long
                // and only the last eight remain.
                return readBigEndian((byte[]) args[0], num(args[1]), num(args[2]));
            case 17:
                writeBigEndian((byte[]) args[0], num(args[1]), ((Number) args[2]).longValue(), num(args[3]));
                return null;
            case 18:
                // the padding marker byte at a byte position of a big-endian word buffer
                setWordByte((int[]) args[0], num(args[1]), 0x80);
                return null;
            case 19:
                writeBigEndian((byte[]) args[0], num(args[1]), num(args[2]), 2);
                return null;
            case 20: {
                // the last, possibly short, big-endian word of a message
                byte[] bytes = (byte[]) args[0];
                int offset = num(args[1]);
                // Reads at most the bytes that remain, right-aligned: {0x01,0x02,0x03} from offset
                // 0 gives 0x010203.
                return readBigEndian(bytes, offset, Math.min(8, bytes.length - offset));
            }
            case 21:
            case 35:
                return toBytes(((Number) args[0]).longValue(), num(args[1]));
            case 22: {
                byte[] bytes = (byte[]) args[0];
                StringBuilder sb = new StringBuilder(bytes.length * 2);
                for (byte b : bytes) {
                    sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
                }
                // (b >> 4) & 0xf takes the high nibble of a signed byte correctly, so {0x0A,-1}
                // gives "0AFF". toUpperCase is needed because forDigit returns lower-case letters.
                return sb.toString().toUpperCase();
            }
            case 23:
                writeLittleEndian((byte[]) args[0], num(args[1]), ((Number) args[2]).longValue(), 8);
                return null;
            case 24:
                // The cast keeps the low 32 bits, so when more than four bytes are read the
                // leading ones are dropped.
                return (int) readBigEndian((byte[]) args[0], num(args[1]), num(args[2]));
            case 12:
            case 25:
                return (int) readBigEndian((byte[]) args[0], num(args[1]), 4);
            case 26: {
                // dst[off + i] ^= src[i] for len bytes
                byte[] dst = (byte[]) args[0];
                int offset = num(args[1]);
                int length = num(args[2]);
                byte[] src = (byte[]) args[3];
                for (int i = 0; i < length; i++) {
                    dst[offset + i] ^= src[i];
                }
                return null;
            }
            case 27: {
                // up to eight bytes of a tail, big-endian, left-aligned in the word
                byte[] bytes = (byte[]) args[0];
                int offset = num(args[1]);
                int count = Math.min(8, num(args[2]));
                // A count of zero or less gives 0L without reading anything.
                if (count <= 0) {
                    return 0L;
                }
                // Shifting by the missing bytes left-aligns the tail: {0xAB,0xCD} with count 2
                // gives 0xABCD000000000000.
                return readBigEndian(bytes, offset, count) << (8 * (8 - count));
            }
            case 30: {
                byte[] bytes = (byte[]) args[0];
                int offset = num(args[1]);
                long value = 0;
                // Walking from the eighth byte down makes the byte at offset the lowest:
                // {1,0,0,0,0,0,0,0} gives 1.
                for (int i = 7; i >= 0; i--) {
                    value = value << 8 | (bytes[offset + i] & 0xff);
                }
                return value;
            }
            case 32: {
                // copies bytes into a big-endian word buffer at a byte position
                byte[] src = (byte[]) args[0];
                int srcOffset = num(args[1]);
                int[] words = (int[]) args[2];
                int dstOffset = num(args[3]);
                int length = num(args[4]);
                for (int i = 0; i < length; i++) {
                    // Each byte goes to byte position dstOffset + i of the words, with the top
                    // byte of each word first.
                    setWordByte(words, dstOffset + i, src[srcOffset + i] & 0xff);
                }
                return null;
            }
            case 33: {
                Object value = args[0];
                if (value == null) {
                    return null;
                }
                // A char[] is turned into a String first, since toString on an array does not give
                // its characters.
                if (value instanceof char[]) {
                    value = new String((char[]) value);
                }
                return value.toString().getBytes(StandardCharsets.UTF_8);
            }
            case 34: {
                byte[] bytes = (byte[]) args[0];
                int offset = num(args[1]);
                int length = num(args[2]);
                byte mask = (byte) num(args[3]);
                for (int i = 0; i < length; i++) {
                    bytes[offset + i] ^= mask;
                }
                return null;
            }
            case 36: {
                // dst[dstOff + i] ^= src[srcOff + i] for len bytes
                byte[] dst = (byte[]) args[0];
                int dstOffset = num(args[1]);
                int length = num(args[2]);
                byte[] src = (byte[]) args[3];
                int srcOffset = num(args[4]);
                for (int i = 0; i < length; i++) {
                    dst[dstOffset + i] ^= src[srcOffset + i];
                }
                return null;
            }
            default:
                throw new IllegalArgumentException();
        }
    }

    private static int num(Object value) {
        return ((Number) value).intValue();
    }

    private static long readBigEndian(byte[] bytes, int offset, int count) {
        long value = 0;
        for (int i = 0; i < count; i++) {
            // Each step shifts the value one byte left and adds the next byte as unsigned, so
            // {0x01,0xFF} gives 0x01FF, not a negative number.
            value = value << 8 | (bytes[offset + i] & 0xff);
        }
        return value;
    }

    private static void writeBigEndian(byte[] bytes, int offset, long value, int count) {
        for (int i = count - 1; i >= 0; i--) {
            // Fills from the last position back, so the lowest byte lands at the end: 0x1234 with
            // count 2 gives {0x12,0x34}.
            bytes[offset + i] = (byte) value;
            value >>>= 8;
        }
    }

    private static void writeLittleEndian(byte[] bytes, int offset, long value, int count) {
        for (int i = 0; i < count; i++) {
            bytes[offset + i] = (byte) value;
            value >>>= 8;
        }
    }

    private static byte[] toBytes(long value, int count) {
        byte[] out = new byte[count];
        writeBigEndian(out, 0, value, count);
        return out;
    }

    private static void increment(byte[] block, int from) {
        for (int i = block.length - 1; i >= from; i--) {
            // A byte of 0xFF becomes 0 when incremented, so the carry moves one place left. Any
            // other result ends the loop.
            if (++block[i] != 0) {
                break;
            }
        }
    }

    private static void setWordByte(int[] words, int position, int value) {
        // Position 5 gives index 1 and shift 16, which is the second-highest byte of words[1]. The
        // mask clears that byte before the new value is ORed in.
        int shift = 24 - 8 * (position & 3);
        int index = position >> 2;
        words[index] = words[index] & ~(0xff << shift) | (value & 0xff) << shift;
    }
}
