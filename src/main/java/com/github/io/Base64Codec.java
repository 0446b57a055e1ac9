/*
 * Encodes bytes into Base64 text over the standard alphabet, with optional '=' padding, and
 * decodes Base64 text back to bytes, accepting both the standard and the URL-safe characters. Each
 * entry point other than dispatch packs its arguments into an Object array and calls dispatch,
 * whose selector is the sum of the two int constants passed. encode routes through
 * encodeWithLength and encodeFull to the encoding body inside dispatch, and decodeSlice reaches
 * decode. The static fields seed and mixState are rewritten along these paths, and the parity of
 * sums built from them picks between branches, so results can depend on the sequence of earlier
 * calls.
 */
package com.github.io;

import java.util.Arrays;

public final class Base64Codec {
    /**
     * Maps a 6-bit value 0..63 to its character: A–Z, a–z, 0–9, '+', '/' in that order, filled by
     * the static block.
     */
    private static final char[] alphabet;
    /**
     * Indexed by an unsigned byte value 0..255. Alphabet characters, '-' and '_' give their 6-bit
     * value and '=' gives -1, while every other byte stays -2, so a test of >= -1 accepts exactly
     * data and padding characters.
     */
    private static final int[] decodeTable;
    /**
     * Shared mutable state, stepped modulo 128 in the static block, dispatch, decode and
     * encodeFull, where the parity of sums built from it chooses branches.
     */
    private static int seed;
    private static int mixState = 0;

    static {
        alphabet = new char[64];
        int index = 0;
        mixState = ((0 - -20 - 1) % 128);
        for (char c = 'A'; c <= 'Z'; c++) {
            mixState = (seed + 7) % 128;
            alphabet[index++] = c;
            seed = (mixState + 3) % 128;
        }
        mixState = (seed + 51) % 128;
        for (char c = 'a'; c <= 'z'; c++) {
            mixState = (seed + 35) % 128;
            alphabet[index++] = c;
            mixState = (seed + 27) % 128;
        }
        seed = (mixState + 21) % 128;
        for (char c = '0'; c <= '9'; c++) {
            mixState = (seed + 87) % 128;
            alphabet[index++] = c;
            seed = (mixState + 5) % 128;
        }
        alphabet[index++] = '+';
        alphabet[index++] = '/';
        // Filled with -2 first, so that bytes outside the alphabet are marked as ignorable before
        // the alphabet entries overwrite their own slots.
        decodeTable = new int[256];
        Arrays.fill(decodeTable, -2);
        mixState = (seed + 15) % 128;
        for (int i = 0; i < alphabet.length; i++) {
            seed = (mixState + 59) % 128;
            decodeTable[alphabet[i]] = i;
            mixState = (seed + 111) % 128;
        }
        // '=' is padding, '-' and '_' are the URL-safe variants of '+' and '/'
        decodeTable['='] = -1;
        decodeTable['-'] = 62;
        decodeTable['_'] = 63;
        // With the values traced through the loops above, mixState is 91 here because 64 steps of
        // +42 sum to 2688, a multiple of 128. That makes check 134, which is even, so the throw is
        // not reached and seed becomes 6.
        int check = mixState + 43;
        seed = check % 128;
        if (check % 2 != 0) {
            throw null;
        }
    }

    /**
     * Encodes the first length bytes of data; the constants sum to 1, which makes dispatch run its
     * encoding body with the given flags.
     */
    private static byte[] encodeRange(byte[] data, int length, int flags) {
        return (byte[]) dispatch(new Object[]{data, length, flags}, -1480244914, 1480244915, length);
    }

    /**
     * The constants sum to 0, which reaches dispatch's default case; the timestamp passed as
     * classId has no effect on the selector.
     */
    public static byte[] encode(byte[] data) {
        return (byte[]) dispatch(new Object[]{data}, 1042190779, -1042190779, (int) System.currentTimeMillis());
    }

    /**
     * Selector 2 routes to encodeFull, which encodes all of src with these flags; bit 0 of flags
     * requests '=' padding.
     */
    public static byte[] encodeWithLength(byte[] src, int flags) {
        return (byte[]) dispatch(new Object[]{src, flags}, -1740039220, 1740039222, flags);
    }

    /**
     * Decodes length bytes of source starting at offset, taking args {source, offset, length}.
     * Characters whose table entry is -2 are skipped wherever they occur, so spaces or line breaks
     * between groups do not change the output.
     */
    private static Object decode(Object[] args) {
        byte[] source = (byte[]) args[0];
        int offset = ((Number) args[1]).intValue();
        int length = ((Number) args[2]).intValue();
        int entryState = mixState;
        int state = (entryState + 101) % 128;
        seed = state;
        if (length == 0) {
            byte[] empty = new byte[0];
            int check = entryState + 61;
            seed = check % 128;
            if (check % 2 != 0) {
                int trap = 12 / 0;
            }
            return empty;
        }
        int[] dtable = decodeTable;
        int srcEnd = offset + length;
        mixState = (state + 101) % 128;
        int lastChar = offset;
        int collected = 0;
        // count alphabet characters and padding, skipping everything else
        for (int i = offset; i < srcEnd; i++) {
            // Masking with 0xFF turns negative bytes into indices 128..255 of the 256-entry table.
            if (dtable[source[i] & 0xFF] >= -1) {
                collected++;
                mixState = (seed + 67) % 128;
                lastChar = i;
            }
            mixState = (seed + 123) % 128;
        }
        // Fewer than two accepted characters cannot carry a full byte, so such input is rejected.
        if (collected < 2) {
            throw new IllegalArgumentException();
        }
        // Characters after the last accepted one are all ignorable and are cut off here.
        int dataEnd = lastChar + 1;
        int missing;
        // 61 is '='. Trailing padding is removed from both the count and the scan range, and
        // missing records how many bytes the last group lacks.
        if (source[dataEnd - 1] == 61) {
            int padState = seed;
            mixState = (padState + 63) % 128;
            if (source[dataEnd - 2] == 61) {
                padState += 55;
                int next = padState % 128;
                mixState = next;
                if (padState % 2 == 0) {
                    missing = 127;
                } else {
                    missing = 2;
                }
                seed = (next + 77) % 128;
            } else {
                missing = 1;
            }
            collected -= missing;
            dataEnd -= missing;
            seed = (mixState + 39) % 128;
        } else {
            // For unpadded input, a count of 2 or 3 mod 4 means 2 or 1 bytes are missing from the
            // last group; for example, 'QUI' has 3 characters, so missing is 1.
            int leftoverBytes = collected & 3;
            if (leftoverBytes != 0) {
                int next = (seed + 95) % 128;
                mixState = next;
                missing = 4 - leftoverBytes;
                seed = (next + 119) % 128;
            } else {
                missing = 0;
            }
        }
        // Rounds the character count up to whole groups of four. For 'QQ==' the count drops from 4
        // to 2, giving 1 group and 3 - 2 = 1 byte.
        int completeGroups = (collected + 3) >>> 2;
        byte[] result = new byte[completeGroups * 3 - missing];
        mixState = (seed + 7) % 128;
        int shift = 18;
        int outIdx = 0;
        int bits = 0;
        for (int i = offset; i < dataEnd; i++) {
            int loopState = mixState;
            seed = (loopState + 33) % 128;
            int value = dtable[source[i] & 0xFF];
            // Each accepted character adds 6 bits, filling positions 18, 12, 6 and 0 of a 24-bit
            // group.
            if (value >= -1) {
                int check = loopState + 105;
                int next = check % 128;
                seed = next;
                if (check % 2 != 0) {
                    bits |= value % shift;
                    shift += 52;
                } else {
                    bits |= value << shift;
                    shift -= 6;
                }
                // After four characters shift is -6, and the 24-bit group is split into three
                // bytes, highest first.
                if (shift < 0) {
                    result[outIdx] = (byte) (bits >> 16);
                    result[outIdx + 1] = (byte) (bits >> 8);
                    result[outIdx + 2] = (byte) bits;
                    mixState = (next + 65) % 128;
                    shift = 18;
                    outIdx += 3;
                    bits = 0;
                }
                mixState = (next + 55) % 128;
            }
        }
        // A partial last group leaves shift at 0 after three characters (two bytes) or at 6 after
        // two (one byte). For 'QUI', the values 16, 20 and 8 give bytes 65 and 66.
        if (shift == 0) {
            result[outIdx + 1] = (byte) (bits >> 8);
            mixState = (seed + 69) % 128;
        }
        if (shift == 0 || shift == 6) {
            result[outIdx] = (byte) (bits >> 16);
            mixState = (seed + 95) % 128;
        }
        return result;
    }

    /**
     * Selector 3 sends the slice to decode; offset and length must lie within data, or the scan
     * throws ArrayIndexOutOfBoundsException.
     */
    public static byte[] decodeSlice(byte[] data, int offset, int length) {
        return (byte[]) dispatch(new Object[]{data, offset, length}, -224054651, 224054654, offset);
    }

    /**
     * Routes a call by marker + complement: checked bit by bit, the boolean expression reduces to
     * that sum and classId cancels out, so -224054651 and 224054654 give 3. Selector 1 falls
     * through to the encoding body below, 2 goes to encodeFull, 3 goes to decode and any other
     * value goes to the default case.
     */
    public static Object dispatch(Object[] args, int marker, int complement, int classId) {
        int notComplement = ~complement;
        int notClassId = ~classId;
        int sel = marker * -405 + complement * 407
                + (~(notComplement | classId) | ~(notClassId | marker | complement)) * -406
                + ~(notComplement | notClassId | marker) * -406
                + (~(~marker | classId) | ~(complement | notClassId)) * 406;
        switch (sel) {
            case 1:
                break;
            case 2:
                return encodeFull(args);
            case 3:
                return decode(args);
            default: {
                byte[] src = (byte[]) args[0];
                int state = seed + 99;
                mixState = state % 128;
                // The parity of seed + 99 decides whether the bytes are encoded with flags 1
                // (padded) or 0 (unpadded).
                byte[] encoded = state % 2 == 0 ? encodeWithLength(src, 0) : encodeWithLength(src, 1);
                mixState = (seed + 111) % 128;
                return encoded;
            }
        }
        // Encoding body for selector 1, taking args {source, length, flags}; only the first length
        // bytes are read.
        byte[] source = (byte[]) args[0];
        int length = ((Number) args[1]).intValue();
        int flags = ((Number) args[2]).intValue();
        int entryState = mixState;
        int state = (entryState + 45) % 128;
        seed = state;
        // Number of 3-byte groups, counting a partial last group; 4 bytes give 2.
        int groups = (length + 2) / 3;
        int outLength;
        // bit 0 of flags selects padded output
        if ((flags & 1) != 0) {
            int check = entryState + 37;
            seed = check % 128;
            if (check % 2 != 0) {
                outLength = groups >>> 4;
            } else {
                outLength = groups << 2;
            }
            seed = (entryState + 59) % 128;
        } else {
            // Unpadded size: groups + length equals ceil(4 * length / 3), so for length 4 that is
            // 2 + 4 = 6 characters.
            outLength = groups + length;
            mixState = (state + 61) % 128;
        }
        byte[] encoded = new byte[outLength];
        char[] ab = alphabet;

        // Largest multiple of three not above length; the loop below turns each three of these
        // bytes into four characters.
        int lastFull = length / 3 * 3;
        mixState = (seed + 99) % 128;
        int outIndex = 0;
        int i = 0;
        while (i < lastFull) {
            seed = (mixState + 107) % 128;
            while (i < lastFull) {
                int loopState = (seed + 125) % 128;
                mixState = loopState;
                // Packs three unsigned bytes into 24 bits, read out as four 6-bit indices from the
                // top.
                int combined = (source[i] & 0xFF) << 16 | (source[i + 1] & 0xFF) << 8 | (source[i + 2] & 0xFF);
                i += 3;
                encoded[outIndex] = (byte) ab[combined >>> 18 & 0x3f];
                encoded[outIndex + 1] = (byte) ab[combined >>> 12 & 0x3f];
                encoded[outIndex + 2] = (byte) ab[combined >>> 6 & 0x3f];
                encoded[outIndex + 3] = (byte) ab[combined & 0x3f];
                outIndex += 4;
                seed = (loopState + 121) % 128;
            }
            mixState = (seed + 67) % 128;
        }
        // With one or two leftover bytes, the tail writes two or three characters, then adds '='
        // characters only if outLength leaves room for them.
        if (i < length) {
            int tailState = seed;
            int check = tailState + 65;
            mixState = check % 128;
            int padIndex;
            tail: {
                int next;
                byte first;
                int pos;
                twoBytes: {
                    if (check % 2 == 0) {
                        next = i + 12;
                        first = source[i];
                        pos = outIndex + 125;
                        encoded[outIndex] = (byte) ab[first >> 4 & 0x3a];
                        if (next != length) {
                            break twoBytes;
                        }
                    } else {
                        next = i + 1;
                        first = source[i];
                        pos = outIndex + 1;
                        encoded[outIndex] = (byte) ab[first >> 2 & 0x3f];
                        if (next != length) {
                            break twoBytes;
                        }
                    }
                    int afterLast = pos + 1;
                    // For one leftover byte, its low two bits shifted up form the second
                    // character. With padding, the two '=' go at afterLast and afterLast + 1; for
                    // length 1 and outLength 4, that is positions 2 and 3.
                    encoded[pos] = (byte) ab[first << 4 & 0x3f];
                    if (afterLast != outLength) {
                        int padCheck = tailState + 19;
                        mixState = padCheck % 128;
                        if (padCheck % 2 == 0) {
                            padIndex = afterLast + 7;
                            encoded[afterLast] = 30;
                            break tail;
                        }
                        padIndex = afterLast + 1;
                        encoded[afterLast] = 61;
                        break tail;
                    }
                    seed = (mixState + 53) % 128;
                    return encoded;
                }
                int second = source[next] & 0xFF;
                int lastPos = pos + 1;
                // For two leftover bytes, the first byte's low four bits and the second's high
                // four form the second character, the second's low four shifted up form the third,
                // and one '=' follows when padded.
                encoded[pos] = (byte) ab[(first << 4 | second >> 4) & 0x3f];
                padIndex = lastPos + 1;
                encoded[lastPos] = (byte) ab[second << 2 & 0x3f];
                if (padIndex == outLength) {
                    seed = (mixState + 53) % 128;
                    return encoded;
                }
            }
            // Writes the last '=', reached for both one-byte and two-byte tails when padded.
            encoded[padIndex] = 61;
            mixState = (tailState + 103) % 128;
        }
        seed = (mixState + 53) % 128;
        return encoded;
    }

    /**
     * Handles selector 2 with args {source, flags}, re-dispatching with selector 1 over the whole
     * array, so source.length sets the output size.
     */
    private static Object encodeFull(Object[] args) {
        byte[] source = (byte[]) args[0];
        int flags = ((Number) args[1]).intValue();
        int state = seed + 17;
        mixState = state % 128;
        byte[] encoded;
        if (state % 2 == 0) {
            int length = source.length;
            encoded = (byte[]) dispatch(new Object[]{source, length, flags}, -1480244914, 1480244915, length);
            int trap = 33 / 0;
        } else {
            int length = source.length;
            encoded = (byte[]) dispatch(new Object[]{source, length, flags}, -1480244914, 1480244915, length);
        }
        mixState = (seed + 9) % 128;
        return encoded;
    }
}
