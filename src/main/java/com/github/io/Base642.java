/*
 * Converts between bytes and Base64 text. decode accepts both standard and URL-safe characters,
 * skips whitespace, ignores trailing padding and returns null on malformed input. encode writes
 * padded text through a caller-supplied 64-entry alphabet, and encode$default substitutes the
 * standard one.
 */
package com.github.io;

import java.util.Arrays;

public final class Base642 {

    public static final byte[] decode(String str) {
        // Trailing padding and whitespace are not part of the encoded data
        int length = str.length();
        while (length > 0) {
            char last = str.charAt(length - 1);
            if (last != '=' && last != '\n' && last != '\r' && last != ' ' && last != '\t') {
                break;
            }
            length--;
        }
        // Upper bound of three bytes per four characters. The long arithmetic avoids overflow, and
        // inner whitespace only makes the bound looser.
        int maxSize = (int) (length * 6L / 8L);
        byte[] out = new byte[maxSize];
        int inCount = 0;
        int word = 0;
        int outCount = 0;
        for (int pos = 0; pos < length; pos++) {
            // A–Z map to 0–25, a–z to 26–51, digits to 52–61, '+' or '-' to 62, and '/' or '_' to
            // 63.
            int bits = str.charAt(pos);
            if (65 <= bits && bits < 91) {
                bits -= 65;
            } else if (97 <= bits && bits < 123) {
                bits -= 71;
            } else if (48 <= bits && bits < 58) {
                bits += 4;
            } else if (bits == 43 || bits == 45) {
                bits = 62;
            } else if (bits == 47 || bits == 95) {
                bits = 63;
            } else {
                // Inner whitespace is skipped; any other character, including an '=' before the
                // trimmed end, fails the whole decode.
                if (bits != 10 && bits != 13 && bits != 32 && bits != 9) {
                    return null;
                }
                continue;
            }
            word = (word << 6) | bits;
            inCount++;
            if (inCount % 4 == 0) {
                out[outCount] = (byte) (word >> 16);
                out[outCount + 1] = (byte) (word >> 8);
                out[outCount + 2] = (byte) word;
                outCount += 3;
            }
        }
        // One leftover character holds only 6 bits and is rejected. Two give one byte: for "QQ",
        // word = 16<<6|16 = 1040 and (1040<<12)>>16 = 65. Three give two bytes.
        int remainder = inCount % 4;
        if (remainder == 1) {
            return null;
        }
        if (remainder == 2) {
            out[outCount] = (byte) ((word << 12) >> 16);
            outCount++;
        } else if (remainder == 3) {
            int shifted = word << 6;
            out[outCount] = (byte) (shifted >> 16);
            out[outCount + 1] = (byte) (shifted >> 8);
            outCount += 2;
        }
        // A trimmed copy is made only when the bound overshot, for example because of inner
        // whitespace; empty input yields an empty array.
        if (outCount == maxSize) {
            return out;
        }
        return Arrays.copyOf(out, outCount);
    }

    public static final String encode(byte[] data, byte[] map) {
        // Four characters per started group of three bytes: 4 bytes give ((4+2)/3)*4 = 8.
        byte[] out = new byte[((data.length + 2) / 3) * 4];
        int end = data.length - (data.length % 3);
        int index = 0;
        int outIndex = 0;
        while (index < end) {
            byte b0 = data[index];
            byte b1 = data[index + 1];
            byte b2 = data[index + 2];
            index += 3;
            // Masking with 0xff keeps negative bytes from sign-extending into the map index.
            out[outIndex] = map[(b0 & 0xff) >> 2];
            out[outIndex + 1] = map[((b0 & 3) << 4) | ((b1 & 0xff) >> 4)];
            out[outIndex + 2] = map[((b1 & 0xf) << 2) | ((b2 & 0xff) >> 6)];
            out[outIndex + 3] = map[b2 & 0x3f];
            outIndex += 4;
        }
        // One leftover byte yields two characters plus two '=' (61); two leftover bytes yield
        // three characters plus one '='.
        int remaining = data.length - end;
        if (remaining == 1) {
            byte b0 = data[index];
            out[outIndex] = map[(b0 & 0xff) >> 2];
            out[outIndex + 1] = map[(b0 & 3) << 4];
            out[outIndex + 2] = 61;
            out[outIndex + 3] = 61;
        } else if (remaining == 2) {
            byte b0 = data[index];
            byte b1 = data[index + 1];
            out[outIndex] = map[(b0 & 0xff) >> 2];
            out[outIndex + 1] = map[((b0 & 3) << 4) | ((b1 & 0xff) >> 4)];
            out[outIndex + 2] = map[(b1 & 0xf) << 2];
            out[outIndex + 3] = 61;
        }
        return ByteConverter.bytesToString(out);
    }

    public static String encode$default(byte[] data, byte[] map, int mask, Object unused) {
        // Mask bit 1 selects the standard alphabet; the last argument is unused.
        if ((mask & 1) != 0) {
            map = STANDARD_ALPHABET;
        }
        return encode(data, map);
    }

    public static final byte[] getStandardAlphabet() {
        return STANDARD_ALPHABET;
    }

    public static final byte[] getUrlSafeAlphabet() {
        return URL_SAFE_ALPHABET;
    }

    private static final byte[] STANDARD_ALPHABET = ByteSequence.factory.fromString("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").toByteArray();

    private static final byte[] URL_SAFE_ALPHABET = ByteSequence.factory.fromString("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_").toByteArray();
}
