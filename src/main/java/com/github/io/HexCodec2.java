/*
 * Converts byte arrays, ints and longs to hexadecimal text or ASCII digit bytes, and parses
 * hexadecimal text back into a byte array or a long, skipping any character that is not a hex
 * digit. Encoding looks up each 4-bit nibble in a 16-entry digit table, writing the high nibble
 * before the low one and the most significant byte first. The static counters guardA and guardB
 * are updated on almost every path, and their parity chooses between branches. Some public methods
 * go through dispatch, whose computed case selects the conversion. Widths beyond what an int or
 * long holds are padded either with '0' bytes or with strings that fillChars decodes from
 * KEY_CHARS, which the static initializer fills before any call.
 */
package com.github.io;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.cipher.stream.DecodeState;

import java.lang.reflect.Method;
import java.util.Arrays;

/* Hex encoding and decoding helpers */
public final class HexCodec2 {

    /**
     * Indexed by a nibble value 0..15, so index 10 yields 'a' and index 15 yields 'f'.
     */
    public static final byte[] LOWER_HEX = new byte[]{
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
            'a', 'b', 'c', 'd', 'e', 'f'
    };

    /**
     * Same layout as LOWER_HEX with upper-case letters; a caller can pass it as the table to
     * encodeBytesWith.
     */
    public static final byte[] UPPER_HEX = new byte[]{
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
            'A', 'B', 'C', 'D', 'E', 'F'
    };

    /**
     * Returns the lower-case hex of every byte, two characters per byte; for example {0x1f, (byte)
     * 0xa0} gives "1fa0".
     */
    public static String toHex(byte[] bytes) {
        int step = guardB + 25;
        int next = step % 128;
        guardA = next;
        if (step % 2 != 0) {
            throw null;
        }
        // A null array yields null, checked before bytes.length is read.
        if (bytes == null) {
            next += 35;
            guardB = next % 128;
            return null;
        }
        String hex = bytesToHex(bytes, bytes.length);
        int afterStep = guardA + 91;
        guardB = afterStep % 128;
        if (afterStep % 2 == 0) {
            throw null;
        }
        return hex;
    }

    /**
     * Produces two digit bytes per input byte, taken from the caller's table, over the whole
     * array; a null array gives null.
     */
    public static byte[] encodeBytesWith(byte[] bytes, byte[] table) {
        int counter = guardB;
        int step = counter + 103;
        guardA = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        if (bytes == null) {
            counter += 69;
            guardA = counter % 128;
            if (counter % 2 != 0) {
                int unused = 74 / 0;
            }
            return null;
        }
        return encodeHexTable(bytes, 0, bytes.length, table);
    }

    /**
     * Encodes length bytes starting at offset into 2*length lower-case digit bytes; the range must
     * lie inside the array.
     */
    public static byte[] encodeRangeHex(byte[] bytes, int offset, int length) {
        guardB = (guardA + 93) % 128;
        byte[] hex = encodeHexTable(bytes, offset, length, LOWER_HEX);
        int step = guardB + 87;
        guardA = step % 128;
        if (step % 2 != 0) {
            int unused = 22 / 0;
        }
        return hex;
    }

    /**
     * Works in two passes: it first counts the digits to size the output, then packs the digits
     * into nibbles, ignoring any other character in both passes.
     */
    public static byte[] hexToBytes(CharSequence hex) {
        // Null input returns null instead of an empty array.
        if (hex == null) {
            guardB = (guardA + 47) % 128;
            return null;
        }
        guardB = (guardA + 25) % 128;
        int index = 0;
        int scan = 0;
        int digits = 0;
        // First pass counts the hex digits
        while (scan < hex.length()) {
            char ch = hex.charAt(scan);
            counting: {
                if (ch >= '0') {
                    int step = guardB + 113;
                    guardA = step % 128;
                    if (step % 2 != 0 ? ch <= 'L' : ch <= '9') {
                        digits++;
                        break counting;
                    }
                }
                if (ch < 'a' || ch > 'f') {
                    if (ch >= 'A') {
                        guardA = (guardB + 55) % 128;
                        if (ch <= 'F') {
                            digits++;
                        }
                    }
                } else {
                    digits++;
                }
            }
            scan++;
            guardA = (guardB + 63) % 128;
        }
        // Rounds the byte count up, so 3 digits give (3>>1)+(3&1) = 2 bytes.
        byte[] out = new byte[(digits >> 1) + (digits & 1)];
        int outPos = 0;
        for (; index < hex.length(); index++) {
            guardA = (guardB + 81) % 128;
            int nibble = hexValue(hex.charAt(index));
            if (nibble >= 0) {
                digits--;
                // The parity of the digits still left decides the nibble, so the last digit always
                // fills a low nibble. Trace "abc": 'a' leaves 2 and goes low into out[0] (0x0a);
                // 'b' leaves 1 and goes high into out[1] (0xb0); 'c' leaves 0 and completes out[1]
                // as 0xbc.
                if ((digits & 1) == 1) {
                    out[outPos] = (byte) (nibble << 4);
                } else {
                    out[outPos] = (byte) ((byte) nibble | out[outPos]);
                    outPos++;
                }
            }
        }
        return out;
    }

    /**
     * Shortcut for encodeBytesWith using the lower-case table.
     */
    public static byte[] toLowerHexBytes(byte[] bytes) {
        guardB = (guardA + 41) % 128;
        byte[] hex = encodeBytesWith(bytes, LOWER_HEX);
        guardA = (guardB + 47) % 128;
        return hex;
    }

    /**
     * Writes 8 bytes from src as 16 lower-case hex digits into dst
     */
    public static void writeHexBlock(byte[] dst, int dstOff, byte[] src, int srcOff) {
        guardB = (guardA + 113) % 128;
        // Needs src[srcOff..srcOff+7] and dst[dstOff..dstOff+15] to exist; otherwise
        // ArrayIndexOutOfBoundsException is thrown partway through the write.
        for (int i = 0; i < 8; i++) {
            byte b = src[srcOff + i];
            // The & 0xf after the shift removes sign extension, so a negative byte such as 0xf0
            // still maps to index 15.
            dst[dstOff++] = LOWER_HEX[b >> 4 & 0xf];
            dst[dstOff++] = LOWER_HEX[b & 0xf];
        }
        guardB = (guardA + 51) % 128;
    }

    /**
     * Returns the low byteLen bytes of value as lower-case hex digits
     */
    public static byte[] hexBytesOfLong(long value, int byteLen) {
        // dispatch sums key and check, which here gives 1, so this runs the long-to-digit-bytes
        // case.
        return (byte[]) dispatch(new Object[]{value, byteLen}, 1080346086, -1080346085, byteLen);
    }

    public static String intToHex(int v, int byteLen) {
        // The key and check sum to 2, so dispatch calls formatPair, which formats with LOWER_HEX.
        return (String) dispatch(new Object[]{v, byteLen}, 353324827, -353324825, v);
    }

    public static String longToHex(long v, int byteLen) {
        // The builder is sized at two characters per requested byte.
        String hex = appendLongHex(new StringBuilder(byteLen << 1), v, byteLen).toString();
        int step = guardA + 49;
        guardB = step % 128;
        if (step % 2 == 0) {
            int unused = 51 / 0;
        }
        return hex;
    }

    /**
     * Appends wantBytes bytes of v as lower-case hex; for widths above 8, each extra byte first
     * appends one string decoded by fillChars.
     */
    private static StringBuilder appendLongHex(StringBuilder sb, long v, int wantBytes) {
        int index = 0;
        if (wantBytes > 8) {
            wantBytes -= 8;
            int pad = 0;
            while (pad < wantBytes) {
                guardA = (guardB + 15) % 128;
                int padLength = AndroidCharacter.getMirror('0') - 46;
                int padOffset = Color.argb(0, 0, 0, 0);
                char padKey = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                Object[] decoded = new Object[1];
                // fillChars leaves its decoded string in decoded[0], which is interned and then
                // appended.
                fillChars(padLength, padOffset, padKey, decoded);
                sb.append(((String) decoded[0]).intern());
                pad++;
                guardB = (guardA + 73) % 128;
            }
            // After padding, only the 8 bytes a long actually holds are encoded.
            wantBytes = 8;
        }
        // Starting the shift at (wantBytes-1)*8 writes the most significant byte first. For
        // wantBytes 2 and v = 0x1234, shift 8 gives "12" and shift 0 gives "34"; bits above the
        // requested width are dropped.
        int shift = wantBytes - 1 << 3;
        while (index < wantBytes) {
            // Narrowing to int keeps enough bits, since only the low 8 bits of part are looked up.
            int part = (int) (v >> shift);
            byte[] table = LOWER_HEX;
            sb.append((char) table[part >> 4 & 0xf]);
            sb.append((char) table[part & 0xf]);
            index++;
            shift -= 8;
        }
        return sb;
    }

    /**
     * Writes hex digits of v straight into dst from dstOff. dst needs 2*wantBytes free slots, and
     * any byte beyond 8 becomes a pair of '0' (48) bytes.
     */
    private static void writeHexLong(byte[] dst, int dstOff, long v, int wantBytes, byte[] table) {
        int step = guardB + 69;
        guardA = step % 128;
        int parity = step % 2;
        int index = 0;
        if (parity != 0 ? wantBytes > 5 : wantBytes > 8) {
            wantBytes -= 8;
            for (int pad = 0; pad < wantBytes; pad++) {
                int next = dstOff + 1;
                // next is taken before dstOff moves on by 2, so the pair fills two adjacent slots.
                dst[dstOff] = 48;
                dstOff += 2;
                dst[next] = 48;
            }
            wantBytes = 8;
        }
        // Uses the same most-significant-first shift scheme as appendLongHex, but takes digits
        // from the caller's table.
        int shift = wantBytes - 1 << 3;
        int counter = guardA + 55;
        while (true) {
            guardB = counter % 128;
            if (index >= wantBytes) {
                break;
            }
            int part = (int) (v >> shift);
            int next = dstOff + 1;
            dst[dstOff] = table[part >> 4 & 0xf];
            dstOff += 2;
            dst[next] = table[part & 0xf];
            index++;
            shift -= 8;
            counter = guardA + 55;
        }
        int afterStep = guardA + 63;
        guardB = afterStep % 128;
        if (afterStep % 2 == 0) {
            throw null;
        }
    }

    /**
     * The int version of appendLongHex: at most 4 real bytes are encoded, and each byte requested
     * beyond 4 appends a fillChars-decoded string first.
     */
    private static StringBuilder appendIntHex(StringBuilder sb, int v, int wantBytes, byte[] table) {
        guardB = (guardA + 37) % 128;
        int index = 0;
        if (wantBytes > 4) {
            wantBytes -= 4;
            int pad = 0;
            while (pad < wantBytes) {
                int step = guardB + 81;
                guardA = step % 128;
                if (step % 2 != 0) {
                    int padLength = ViewConfiguration.getMinimumFlingVelocity() % 87 * 2;
                    int padOffset = View.combineMeasuredStates(0, 0);
                    float minVolume = AudioTrack.getMinVolume();
                    char padKey = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                    Object[] decoded = new Object[1];
                    fillChars(padLength, padOffset, padKey, decoded);
                    sb.append(((String) decoded[0]).intern());
                    pad += 61;
                    continue;
                }
                int padLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 2;
                int padOffset = View.combineMeasuredStates(0, 0);
                float minVolume = AudioTrack.getMinVolume();
                char padKey = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                Object[] decoded = new Object[1];
                fillChars(padLength, padOffset, padKey, decoded);
                sb.append(((String) decoded[0]).intern());
                pad++;
            }
            guardA = (guardB + 125) % 128;
            wantBytes = 4;
        }
        // Starts at 24 bits for 4 bytes; because int >> is arithmetic, the & 0xf masks are what
        // keep the digit indexes in range 0..15.
        int shift = wantBytes - 1 << 3;
        while (index < wantBytes) {
            int part = v >> shift;
            sb.append((char) table[part >> 4 & 0xf]);
            sb.append((char) table[part & 0xf]);
            index++;
            shift -= 8;
        }
        return sb;
    }

    public static String bytesToHex(byte[] bytes, int length) {
        // Encodes bytes[0..length-1]; length must not exceed the array length.
        String hex = appendBytesHex(new StringBuilder(length << 1), bytes, 0, length).toString();
        guardB = (guardA + 61) % 128;
        return hex;
    }

    private static StringBuilder appendBytesHex(StringBuilder sb, byte[] bytes, int offset, int length) {
        guardB = (guardA + 71) % 128;
        int i = 0;
        // Each iteration appends exactly two characters, matching the builder's capacity of
        // length*2.
        while (i < length) {
            byte b = bytes[i];
            sb.append((char) LOWER_HEX[b >> 4 & 0xf]);
            sb.append((char) LOWER_HEX[b & 0xf]);
            i++;
            guardB = (guardA + 97) % 128;
        }
        return sb;
    }

    /**
     * Public form of writeHexLong with lower-case digits; dst needs byteLen*2 slots from dstOff.
     */
    public static void writeLongHex(byte[] dst, int dstOff, long value, int byteLen) {
        int step = guardB + 5;
        guardA = step % 128;
        if (step % 2 != 0) {
            writeHexLong(dst, dstOff, value, byteLen, LOWER_HEX);
            int unused = 77 / 0;
        } else {
            writeHexLong(dst, dstOff, value, byteLen, LOWER_HEX);
        }
        guardB = (guardA + 55) % 128;
    }

    /**
     * Returns 0 for null. Non-hex characters are skipped, so "x1f" gives 31. Beyond 16 digits the
     * earliest ones shift out of the 64-bit result.
     */
    public static long parseHexLong(CharSequence cs) {
        int counter = guardB;
        int step = counter + 33;
        guardA = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        long v = 0L;
        if (cs == null) return 0L;
        counter += 7;
        guardA = counter % 128;
        for (int i = 0; i < cs.length(); i++) {
            guardA = (guardB + 81) % 128;
            int nib = hexValue(cs.charAt(i));
            if (nib >= 0) {
                // nib is 0..15, so the OR only sets the four bits just freed by the shift.
                v = v << 4 | (byte) nib;
                guardA = (guardB + 89) % 128;
            }
        }
        return v;
    }

    /**
     * Maps '0'-'9', 'a'-'f' and 'A'-'F' to 0..15 and anything else to -1, which every caller
     * treats as "skip".
     */
    private static int hexValue(char c) {
        if (c >= '0' && c <= '9') {
            int step = guardB + 55;
            guardA = step % 128;
            if (step % 2 != 0) {
                return c % 50;
            }
            return c - '0';
        }
        if (c >= 'a' && c <= 'f') {
            return c - 'a' + 10;
        }
        if (c >= 'A' && c <= 'F') {
            guardA = (guardB + 27) % 128;
            return c - 'A' + 10;
        }
        return -1;
    }


    /**
     * Sets the data and seed that fillChars reads; the static initializer calls it so both exist
     * before any padding is decoded.
     */
    static void initKeys() {
        KEY_CHARS = new char[]{'\ubeb4', '\ud6f4'};
        KEY_SEED = -8652504828122704188L;
    }

    /**
     * Source characters for fillChars, read from the offset it is given.
     */
    private static char[] KEY_CHARS;
    /**
     * Passed unchanged to the mixing call for every character fillChars decodes.
     */
    private static long KEY_SEED;

    // Counters advanced along every path; their parity selects branches
    private static int guardA;
    /**
     * Apart from the static initializer, guardD and guardC change only inside fillChars.
     */
    private static int guardD;
    private static int guardC;
    private static int guardB;

    static {
        // Seeds the counters, then loads KEY_CHARS and KEY_SEED before any method of the class can
        // run.
        guardB = 1;
        guardD = 1;
        initKeys();
        int step = guardA + 77;
        guardB = step % 128;
        if (step % 2 == 0) {
            int unused = 63 / 0;
        }
    }

    /**
     * Unpacks the value and byte count, then calls dispatch with key and check summing to 0, which
     * reaches the default case that runs appendIntHex with LOWER_HEX.
     */
    private static Object formatPair(Object[] args) {
        int value = ((Number) args[0]).intValue();
        int byteLen = ((Number) args[1]).intValue();
        int step = guardB + 71;
        guardA = step % 128;
        if (step % 2 != 0) {
            String hex = (String) dispatch(new Object[]{value, byteLen, LOWER_HEX}, 1188401496, -1188401496, value);
            throw null;
        }
        String hex = (String) dispatch(new Object[]{value, byteLen, LOWER_HEX}, 1188401496, -1188401496, value);
        guardA = (guardB + 43) % 128;
        return hex;
    }

    /**
     * Same route as formatPair, but with the caller's digit table.
     */
    private static String intToHexWith(int value, int byteLen, byte[] table) {
        return (String) dispatch(new Object[]{value, byteLen, table}, 1188401496, -1188401496, value);
    }

    /**
     * Returns null for a null array; otherwise returns 2*length digit bytes for
     * bytes[offset..offset+length-1].
     */
    private static byte[] encodeHexTable(byte[] bytes, int offset, int length, byte[] table) {
        int step = guardA + 117;
        int next = step % 128;
        guardB = next;
        int parity = step % 2;
        int pos = 0;
        present: {
            if (parity == 0) {
                int unused = 42 / 0;
                if (bytes != null) {
                    break present;
                }
            } else if (bytes != null) {
                break present;
            }
            next += 15;
            guardA = next % 128;
            if (next % 2 != 0) {
                int unused = 52 / 0;
            }
            return null;
        }
        // For example, length 3 gives a 6-byte result, filled two bytes per loop pass.
        int outLength = length << 1;
        byte[] chars = new byte[outLength];
        while (pos < outLength) {
            int loopStep = guardB + 65;
            guardA = loopStep % 128;
            if (loopStep % 2 != 0) {
                byte b = bytes[offset];
                int nextPos = pos + 106;
                chars[pos] = table[b >>> 2 & 0x1a];
                pos += 158;
                chars[nextPos] = table[b & 0x10];
                offset += 56;
                continue;
            }
            byte b = bytes[offset];
            int nextPos = pos + 1;
            chars[pos] = table[b >> 4 & 0xf];
            pos += 2;
            chars[nextPos] = table[b & 0xf];
            offset++;
        }
        guardB = (guardA + 75) % 128;
        return chars;
    }

    // Decodes length characters of KEY_CHARS starting at offset into out[0]
    private static void fillChars(int length, int offset, char key, Object[] out) {
        // Runs in two passes. The first pass turns each KEY_CHARS character through a resolved
        // method, then mixes the result with its position, KEY_SEED and key into res. The second
        // pass narrows each long to a char and stores the resulting String in out[0]. Both loops
        // read state.index again after each resolved call made with state as both arguments.
        try {
            DecodeState state = new DecodeState();
            long[] res = new long[length];
            state.index = 0;
            Throwable error;
            while (true) {
                int index = state.index;
                if (index >= length) {
                    char[] out2 = new char[length];
                    state.index = 0;
                    while (true) {
                        int charIndex = state.index;
                        if (charIndex >= length) {
                            String result = new String(out2);
                            guardC = (guardD + 23) % 128;
                            out[0] = result;
                            return;
                        }
                        guardD = (guardC + 25) % 128;
                        out2[charIndex] = (char) (int) res[charIndex];
                        try {
                            Object[] advanceArgs = new Object[2];
                            advanceArgs[1] = state;
                            advanceArgs[0] = state;
                            // Looks up a cached Method by id and, only when none is cached,
                            // resolves it by name and parameter types before invoking it
                            // statically.
                            Object advance = unnamed.MethodResolver.cached(-2139266717);
                            if (advance == null) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                advance = unnamed.MethodResolver.resolve(1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                        (char) (14167 - View.MeasureSpec.makeMeasureSpec(0, 0)),
                                        16 - (android.os.Process.getThreadPriority(0) + 20 >> 6), -403356034, false,
                                        "c", new Class[]{Object.class, Object.class});
                            }
                            ((Method) advance).invoke(null, advanceArgs);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                    }
                    break;
                }
                char encoded = KEY_CHARS[offset + index];
                Object[] args0;
                Object transform;
                try {
                    args0 = new Object[]{(int) encoded};
                    transform = unnamed.MethodResolver.cached(1549198435);
                } catch (Throwable thrown) {
                    error = thrown;
                    break;
                }
                Class<Integer> intType = int.class;
                Long k;
                try {
                    if (transform == null) {
                        transform = unnamed.MethodResolver.resolve(KeyEvent.getDeadChar(0, 0),
                                (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 14167),
                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 16, 1004454782, false, "b",
                                new Class[]{intType});
                    }
                    k = (Long) ((Method) transform).invoke(null, args0);
                    k.longValue();
                } catch (Throwable thrown) {
                    error = thrown;
                    break;
                }
                long position = state.index;
                long seed = KEY_SEED;
                long v;
                try {
                    Object[] mixArgs = new Object[4];
                    mixArgs[3] = (int) key;
                    mixArgs[2] = seed;
                    mixArgs[1] = position;
                    mixArgs[0] = k;
                    Object mix = unnamed.MethodResolver.cached(-2048335130);
                    if (mix == null) {
                        int indexOf = TextUtils.indexOf("", "");
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        char resolveKey = (char) (14167
                                - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                        int resolveLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 16;
                        Class[] paramTypes = new Class[4];
                        Class<Long> longType = long.class;
                        paramTypes[0] = longType;
                        paramTypes[1] = longType;
                        paramTypes[2] = longType;
                        paramTypes[3] = intType;
                        mix = unnamed.MethodResolver.resolve(indexOf, resolveKey, resolveLength, -496974341, false, "e", paramTypes);
                    }
                    v = (Long) ((Method) mix).invoke(null, mixArgs);
                } catch (Throwable thrown) {
                    error = thrown;
                    break;
                }
                res[index] = v;
                try {
                    Object[] advanceArgs = new Object[2];
                    advanceArgs[1] = state;
                    advanceArgs[0] = state;
                    Object advance = unnamed.MethodResolver.cached(-2139266717);
                    if (advance == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        advance = unnamed.MethodResolver.resolve((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1,
                                (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                + 14166), ImageFormat.getBitsPerPixel(0) + 17, -403356034, false, "c",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) advance).invoke(null, advanceArgs);
                    continue;
                } catch (Throwable thrown) {
                    error = thrown;
                }
                break;
            }
            // Method.invoke wraps failures in InvocationTargetException, so the underlying cause
            // is rethrown when one exists.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // Rethrows any Throwable, checked ones included, without declaring it.
            throw sneakyThrow(thrown);
        }
    }

    // Picks an implementation from a value computed from the three int arguments
    public static Object dispatch(Object[] args, int key, int check, int extra) {
        // Checking all eight bit combinations of key, check and extra shows that the switch value
        // always equals key + check; extra never changes the case.
        int notCheck = ~check;
        int notExtra = ~extra;
        switch (key * -405 + check * 407 + (~(notCheck | extra) | ~(notExtra | key | check)) * -406
                + ~(notCheck | notExtra | key) * -406 + (~(~key | extra) | ~(check | notExtra)) * 406) {
            // Reached when the sum is 2, as from intToHex.
            case 2:
                return formatPair(args);
            // Reached when the sum is 1, as from hexBytesOfLong: writes byteLen bytes of v as
            // lower-case digit bytes.
            case 1: {
                long v = ((Number) args[0]).longValue();
                int byteLen = ((Number) args[1]).intValue();
                int step = (guardB + 119) % 128;
                guardA = step;
                byte[] out = new byte[byteLen << 1];
                int pos;
                if (byteLen > 8) {
                    step += 93;
                    guardB = step % 128;
                    if (step % 2 == 0) {
                        pos = byteLen % 36 >> 1;
                        Arrays.fill(out, 0, pos, (byte) 10);
                        byteLen = 83;
                    } else {
                        // For example, byteLen 10 fills the first 4 slots with '0' (48), then
                        // encodes the 8 bytes of v from position 4.
                        byteLen -= 8;
                        pos = byteLen << 1;
                        Arrays.fill(out, 0, pos, (byte) 48);
                        byteLen = 8;
                    }
                } else {
                    pos = 0;
                }
                int index = 0;
                // The shift starts at the top requested byte, as in appendLongHex; with byteLen 0
                // the array is empty and the loop is skipped.
                int shift = byteLen - 1 << 3;
                while (index < byteLen) {
                    int part = (int) (v >> shift);
                    int nextPos = pos + 1;
                    byte[] table = LOWER_HEX;
                    out[pos] = table[part >> 4 & 0xf];
                    pos += 2;
                    out[nextPos] = table[part & 0xf];
                    index++;
                    shift -= 8;
                }
                return out;
            }
            // Any other sum, including 0 from formatPair and intToHexWith, formats an int using
            // the table in args[2].
            default: {
                int v = ((Number) args[0]).intValue();
                int byteLen = ((Number) args[1]).intValue();
                byte[] table = (byte[]) args[2];
                String out = appendIntHex(new StringBuilder(byteLen << 1), v, byteLen, table).toString();
                guardB = (guardA + 55) % 128;
                return out;
            }
        }
    }

    /**
     * Generic erasure makes the cast unchecked, so any Throwable escapes unchanged; the return
     * type lets callers write throw sneakyThrow(x).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
