/*
 * Static helpers over char arrays: copying into a new array, comparing by length then content, and
 * narrowing chars to bytes, either one low byte each or two big-endian bytes each plus a zero
 * pair.
 */
package com.github.io;

public final class CharArrays {
    private CharArrays() {
    }

    public static char[] copyChars(char[] chars) {
        char[] copy = new char[chars.length];
        System.arraycopy(chars, 0, copy, 0, chars.length);
        return copy;
    }

    public static boolean equalChars(char[] first, char[] second) {
        if (first.length != second.length) {
            return false;
        }
        boolean equal = true;
        for (int length = first.length - 1; length >= 0; length--) {
            // Once lengths match, every index is checked without an early exit, and any differing
            // pair makes the result false.
            equal &= first[length] == second[length];
        }
        return equal;
    }

    public static byte[] toByteArray(char[] chars) {
        byte[] bytes = new byte[chars.length];
        for (int length = chars.length - 1; length >= 0; length--) {
            bytes[length] = (byte) chars[length];
        }
        return bytes;
    }

    // Big-endian two-byte form of each char, followed by a two-byte zero terminator.
    public static byte[] toUtf16Bytes(char[] chars) {
        int length = chars.length;
        byte[] bytes = new byte[length];
        for (int i = 0; i < chars.length; i++) {
            bytes[i] = (byte) chars[i];
        }
        // The output length is 2n + 2, so three chars give 8 bytes. Each char's high byte is
        // written first.
        byte[] result = new byte[(length * 2) + 2];
        for (int index = 0; index < length; index++) {
            int position = index * 2;
            // For 'A' (0x0041) this writes 0x00, then the staged low byte 0x41.
            result[position] = (byte) (chars[index] >> 8);
            result[position + 1] = bytes[index];
        }
        int end = length * 2;
        result[end] = 0;
        result[end + 1] = 0;
        return result;
    }
}
