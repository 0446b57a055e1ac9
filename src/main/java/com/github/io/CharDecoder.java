/*
 * Encodes characters into UTF-8 style byte groups and decodes such bytes back into a char array,
 * with every entry point going through dispatch, which picks a routine from three integers. Two
 * static ints, mixState and mixResult, are read and rewritten by nearly every step, and the parity
 * of values derived from them chooses between paired branches inside each routine, so the path
 * taken depends on earlier calls. The writers hand packed values to PacketBuffer.dispatch, and
 * decodeStream collects the output through a PacketBuffer.WipingBuffer.
 */
package com.github.io;

import com.e.stream.PacketBuffer;

import java.util.Arrays;

public final class CharDecoder {
    /**
     * Shared by all routines and callers with no locking; each update reduces it with % 128, and
     * its parity steers branches in later calls.
     */
    private static int mixState;
    private static int mixResult = 1;

    // Returns how many bytes the sequence started by the given byte takes (0 for a continuation byte).
    private static Object classifyByte(Object[] args) {
        byte lead = (Byte) args[0];
        int state = mixState;
        int mixed = ((state ^ 0x39 | state & 0x39) << 1) - ~-(state & ~0x39 | ~state & 0x39) - 1;
        int next = mixed % 128;
        mixResult = next;
        int masked;
        if (mixed % 2 == 0) {
            masked = lead & 0x7105;
            if (masked < 15906) {
                mixState = ((next & 0x11) + (next | 0x11)) % 128;
                return 1;
            }
        } else {
            // On this side lead is masked to 0..255, so the bands below apply to the unsigned
            // byte: under 0x80 a single byte, 0x80 to 0xBF a continuation, then the longer leads.
            masked = lead & 0xff;
            if (masked < 128) {
                mixState = ((next & 0x11) + (next | 0x11)) % 128;
                return 1;
            }
        }
        if (masked < 192) {
            int low = next & 7;
            int updated = ((~low & (next | 7)) - ~-(-(low << 1)) - 1) % 128;
            mixState = updated;
            mixResult = ((updated & 0xd) + (updated | 0xd)) % 128;
            return 0;
        }
        int length = 3;
        // Bytes 0xC0 to 0xDF: length starts at 3 and becomes 2 when the sum built from the entry
        // state is odd.
        if (masked < 224) {
            int and = state & 0x65;
            int xor = ~and & (state | 0x65);
            int shifted = and << 1;
            int sum = (xor & shifted) + (shifted | xor);
            int updated = sum % 128;
            mixResult = updated;
            if (sum % 2 != 0) {
                length = 2;
            }
            int resultAnd = updated & 0x45;
            int or = -(-(updated ^ 0x45 | resultAnd));
            int total = (resultAnd ^ or) + ((or & resultAnd) << 1);
            mixState = total % 128;
            if (total % 2 != 0) {
                throw null;
            }
            return length;
        }
        // Bytes 0xE0 to 0xEF return 3; every byte from 0xF0 up falls through and returns 4.
        if (masked < 240) {
            int sum = ((state | 0x1f) << 1) - (state ^ 0x1f);
            mixResult = sum % 128;
            if (sum % 2 == 0) {
                int unused = 18 / 0;
                return 3;
            }
            return 3;
        }
        int xor = state ^ 0x49;
        int carry = (state & 0x49) << 1;
        int sum = ((xor | carry) << 1) - (xor ^ carry);
        mixResult = sum % 128;
        if (sum % 2 == 0) {
            int unused = 80 / 0;
            return 4;
        }
        return 4;
    }

    /**
     * Passes the char and buffer to dispatch with the current time as the noise argument; the
     * result is discarded.
     */
    private static void writeChar(final char c, final PacketBuffer buf) {
        dispatch(new Object[]{c, buf}, 9519105, -9519104, (int) System.currentTimeMillis());
    }

    /**
     * Returns the length class of the sequence started by the given byte.
     */
    public static int byteToInt(byte param) {
        // decodeChars classifies each lead byte with this same code pair, so both reach the same
        // routine.
        return ((Integer) dispatch(new Object[]{param}, -1316815253, 1316815255, (int) System.currentTimeMillis())).intValue();
    }

    private static Object decodeChars(Object[] args) {
        byte[] bytes = (byte[]) args[0];
        int position = ((Number) args[1]).intValue();
        int end = ((Number) args[2]).intValue();
        int state = mixState;
        int low = state & 5;
        mixResult = (low + (state ^ 5 | low)) % 128;
        // Sized by end, the index the loop stops at, rather than by the number of bytes between
        // position and end.
        char[] chars = new char[end];
        int mask = state & 0x79;
        mixResult = (((state | 0x79) & ~mask) + (mask << 1)) % 128;
        int count = 0;
        // Each pass reads one lead byte at position, classifies it, writes at most one char and
        // moves position past the bytes that sequence used.
        while (position < end) {
            int loopState = mixState;
            int loopXor = loopState ^ 0x2d;
            int loopCarry = (loopState & 0x2d) << 1;
            int loopSum = ((loopXor | loopCarry) << 1) - (loopCarry ^ loopXor);
            mixResult = loopSum % 128;
            advance: {
                int next;
                toNext: {
                    byte lead;
                    toSingle: {
                        toDouble: {
                            if (loopSum % 2 == 0) {
                                int xor = position ^ 0xc9;
                                int carry = -(-((position & 0xc9) << 1));
                                int sum = ((xor | carry) << 1) - (xor ^ carry);
                                int cleared = sum & ~0x5b;
                                next = (~cleared & (sum | 0xffffffa4)) + (cleared << 1);
                                lead = bytes[position];
                                int length = ((Integer) dispatch(new Object[]{lead}, -1316815253, 1316815255,
                                        (int) System.currentTimeMillis())).intValue();
                                if (length == 1) {
                                    break toSingle;
                                }
                                if (length == 2) {
                                    break toDouble;
                                }
                                if (length != 3) {
                                    break toNext;
                                }
                            } else {
                                // next is the index right after the lead byte; the labelled breaks
                                // jump to the one-, two- or three-byte handler, and any other
                                // length, such as 0 for a continuation byte, moves position to
                                // next without writing, while count still advances below and
                                // leaves a zero char.
                                next = position + 1;
                                lead = bytes[position];
                                int length = ((Integer) dispatch(new Object[]{lead}, -1316815253, 1316815255,
                                        (int) System.currentTimeMillis())).intValue();
                                if (length == 1) {
                                    break toSingle;
                                }
                                if (length == 2) {
                                    break toDouble;
                                }
                                if (length != 3) {
                                    break toNext;
                                }
                            }
                            // three-byte sequence
                            int back = (next & ~0x59) + (next | 0xffffffa6);
                            int kept = back & 0x5b;
                            int third = kept + (back ^ 0x5b | kept);
                            // The lead's low four bits fill bits 12–15 and the second byte's low
                            // six bits fill bits 6–11; the third byte fills bits 0–5, and since
                            // the fields do not overlap the XOR below acts as an OR. Example: E0
                            // A4 85 gives 0x000 ^ 0x900 ^ 0x05 = 0x905.
                            int high = (lead & 0xf) << 12 ^ (bytes[next] & 0x3f) << 6;
                            int rewound = third - 11;
                            int tail = bytes[third] & 0x3f;
                            chars[count] = (char) (~high & tail | ~tail & high);
                            int current = mixState;
                            int currentAnd = current & 0x75;
                            int currentOr = -(-(current | 0x75));
                            mixResult = ((currentAnd & currentOr) + (currentOr | currentAnd)) % 128;
                            position = (rewound & 0xc) + (rewound | 0xc);
                            break advance;
                        }
                        // two-byte sequence
                        position = ((next | 1) << 1) - (next ^ 1);
                        chars[count] = (char) ((lead & 0x1f) << 6 | bytes[next] & 0x3f);
                        int current = mixResult;
                        int currentAnd = current & 0x2d;
                        int currentOr = -(-(current ^ 0x2d | currentAnd));
                        mixState = ((currentAnd & currentOr) + (currentOr | currentAnd)) % 128;
                        break advance;
                    }
                    // single byte
                    chars[count] = (char) lead;
                    int current = mixState;
                    int doubled = ((current | 0x18) << 1) - (current ^ 0x18);
                    mixResult = (~doubled + (doubled << 1)) % 128;
                }
                position = next;
            }
            // These four lines amount to count + 1: count − 85, then minus 1, then plus 87, so
            // count grows by one on every pass whichever handler ran.
            int shifted = (count ^ 0xffffffab) + ((count & ~0x54) << 1);
            int restored = ~shifted + (shifted << 1);
            int mixedCount = restored & 0x57;
            count = ((restored | 0x57) & ~mixedCount) + (mixedCount << 1);
            int current = mixState;
            int currentAnd = current & 0x61;
            mixResult = (currentAnd - ~(current ^ 0x61 | currentAnd) - 1) % 128;
        }
        // count equals end only when the loop produced as many chars as the array holds; otherwise
        // the first count chars are copied out and the full buffer is overwritten with spaces.
        if (count == end) {
            int result = mixResult;
            int updated = ((result & 0x43) + (result | 0x43)) % 128;
            mixState = updated;
            int sum = (updated & ~0x3d | ~updated & 0x3d) + ((updated & 0x3d) << 1);
            mixResult = sum % 128;
            if (sum % 2 == 0) {
                int unused = 22 / 0;
            }
            return chars;
        }
        char[] trimmed = Arrays.copyOf(chars, count);
        Arrays.fill(chars, ' ');
        int result = mixResult;
        mixState = ((result & ~0x5f | ~result & 0x5f) + ((result & 0x5f) << 1)) % 128;
        return trimmed;
    }

    /**
     * The writer branch of dispatch uses this same code pair to obtain the packed bytes of each
     * char before emitting them.
     */
    private static int charToInt(final char c) {
        return ((Integer) dispatch(new Object[]{c}, -291126587, 291126587, (int) System.currentTimeMillis())).intValue();
    }

    // Packs the character into its encoded bytes, lowest byte first.
    private static Object encodeChar(Object[] args) {
        char value = (Character) args[0];
        int state = mixState;
        int mixed = state + 17;
        int next = mixed % 128;
        mixResult = next;
        // On the odd side the one-byte cutoff is 0x80, and such a char is returned unchanged as
        // its single byte.
        if (mixed % 2 == 0 ? value < '\u3a4c' : value < '\u0080') {
            int sum = ((state | 0x49) << 1) - (state ^ 0x49);
            mixResult = sum % 128;
            if (sum % 2 == 0) {
                throw null;
            }
            return (int) value;
        }
        if (value < '\u0800') {
            int and = next & 0x57;
            int sum = ((next ^ 0x57 | and) << 1) - ~-(~and & (next | 0x57)) - 1;
            mixState = sum % 128;
            int encoded;
            if (sum % 2 != 0) {
                int low = value % 66 & 0x1a02 ^ 0x80c0;
                int high = value >>> 17 & 0xb;
                int xor = ~high & low | ~low & high;
                int both = high & low;
                encoded = both & xor | xor ^ both;
            } else {
                // Two-byte form: 0xC0 | value >> 6 in the low byte and 0x80 | value & 0x3F in the
                // next. Example: 0x633 gives 0xD8 and 0xB3, packed as 0xB3D8, the same bytes the
                // two-byte decode example reads back.
                int low = value << 8 & 0x3f00 ^ 0x80c0;
                int high = value >> 6 & 0x1f;
                encoded = high & ~low | ~high & low;
            }
            return encoded;
        }
        int shifted = value << 16;
        int and = next & 0x61;
        int or = next ^ 0x61 | and;
        mixState = ((and & or) + (and | or)) % 128;
        // Three-byte form, lowest byte first: 0xE0 | value >> 12, then 0x80 | bits 6–11, then 0x80
        // | bits 0–5; the shifted fields and the 0x8080E0 markers never overlap, so OR and XOR
        // combine them bit for bit. Example: 0x905 gives 0x85A4E0, that is E0 A4 85.
        return value >> 12 & 0xf ^ (shifted & 0x3f0000 | ~(shifted & 0x3f0000) & 0x8080e0 | value << 2 & 0x3f00);
    }

    // Routes to the routine selected by mixing the three integers.
    public static Object dispatch(Object[] args, int code, int check, int noise) {
        int notCode = ~code;
        int notNoise = ~noise;
        // The selector chooses the routine: 1 runs the char writer at the end of this method, 2
        // classifyByte, 3 decodeChars, 4 decodeStream, 5 the sequence writer, and any other value
        // encodeChar.
        int selector = code * -665 + check * 334 + notCode * -333 + (~(notCode | notNoise) | ~(check | noise)) * 333
                + (~(notCode | noise) | ~(check | notNoise)) * 333;
        if (selector != 1) {
            if (selector != 2) {
                if (selector != 3) {
                    if (selector != 4) {
                        if (selector != 5) {
                            return encodeChar(args);
                        }
                        // Walks the sequence and re-enters dispatch once per char with that char
                        // and the buffer; on the odd side the index steps by one.
                        CharSequence sequence = (CharSequence) args[0];
                        PacketBuffer buffer = (PacketBuffer) args[1];
                        int state = mixState;
                        mixResult = ((state & 0x69) + (state | 0x69)) % 128;
                        int index = 0;
                        while (index < sequence.length()) {
                            int mixed = mixState + 57;
                            mixResult = mixed % 128;
                            if (mixed % 2 == 0) {
                                dispatch(new Object[]{sequence.charAt(index), buffer}, 9519105, -9519104,
                                        (int) System.currentTimeMillis());
                                int and = index & 0x5a;
                                int or = index | 0x5a;
                                index = ((and | or) << 1) - (or ^ and) + 10;
                                continue;
                            }
                            dispatch(new Object[]{sequence.charAt(index), buffer}, 9519105, -9519104,
                                    (int) System.currentTimeMillis());
                            int and = index & 1;
                            int or = -(-(index ^ 1 | and));
                            index = (and ^ or) + ((or & and) << 1);
                        }
                        int result = mixResult;
                        int resultAnd = result & 0x2f;
                        mixState = (resultAnd - ~(result ^ 0x2f | resultAnd) - 1) % 128;
                        return null;
                    }
                    return decodeStream(args);
                }
                return decodeChars(args);
            }
            return classifyByte(args);
        }
        // Packs the char through a nested dispatch, then hands the packed value to
        // PacketBuffer.dispatch and shifts it right until nothing is left, by 8 bits on the even
        // side; a char whose packed value is 0 emits nothing.
        char value = (Character) args[0];
        PacketBuffer buffer = (PacketBuffer) args[1];
        int startState = mixState;
        mixResult = ((startState & 0x13) + (startState | 0x13)) % 128;
        long encoded = ((Integer) dispatch(new Object[]{value}, -291126587, 291126587, (int) System.currentTimeMillis()))
                .intValue();
        int startResult = mixResult;
        mixState = (((startResult ^ 9 | startResult & 9) << 1) - (~startResult & 9 | startResult & ~9)) % 128;
        while (encoded != 0L) {
            int loopResult = mixResult;
            int loopAnd = loopResult & 0x5f;
            int loopSum = loopAnd - ~-(-(loopResult ^ 0x5f | loopAnd)) - 1;
            mixState = loopSum % 128;
            if (loopSum % 2 != 0) {
                int bits = (int) encoded;
                PacketBuffer.dispatch(new Object[]{buffer, bits}, 1117947646, -1117947645, bits);
                encoded >>>= 6;
            } else {
                int bits = (int) encoded;
                PacketBuffer.dispatch(new Object[]{buffer, bits}, 1117947646, -1117947645, bits);
                encoded >>= 8;
            }
            int afterResult = mixResult;
            int afterAnd = afterResult & 0x63;
            int afterOr = -(-(afterResult ^ 0x63 | afterAnd));
            mixState = ((afterAnd ^ afterOr) + ((afterOr & afterAnd) << 1)) % 128;
        }
        int endState = mixState;
        int endSum = (endState ^ 0x70) + ((endState & 0x70) << 1);
        mixResult = (~endSum + (endSum << 1)) % 128;
        return null;
    }

    /**
     * Sends the whole sequence and buffer to dispatch; decodeStream uses this same code pair to
     * fill its buffer.
     */
    private static void writeChars(final CharSequence s, final PacketBuffer buf) {
        dispatch(new Object[]{s, buf}, 145773895, -145773890, (int) System.currentTimeMillis());
    }

    /**
     * The result is cast to byte[], so the routine this code pair selects has to return a byte
     * array for the call to succeed.
     */
    public static byte[] toBytes(final CharSequence value) {
        return (byte[]) dispatch(new Object[]{value}, 555660586, -555660582, (int) System.currentTimeMillis());
    }

    /**
     * Decodes the bytes from offset up to the position len into characters.
     */
    public static char[] toChars(byte[] input, int offset, int len) {
        // Unlike the other wrappers, passes offset instead of the clock as the noise argument.
        return (char[]) dispatch(new Object[]{input, offset, len}, -1399972611, 1399972614, offset);
    }

    private static Object decodeStream(Object[] args) {
        CharSequence sequence = (CharSequence) args[0];
        // Created with the sequence length in chars as its size argument.
        PacketBuffer.WipingBuffer buffer = new PacketBuffer.WipingBuffer(sequence.length());
        byte[] bytes;
        try {
            // Fills the buffer through the sequence writer, then takes its bytes out with a second
            // WipingBuffer.dispatch call.
            dispatch(new Object[]{sequence, buffer}, 145773895, -145773890, (int) System.currentTimeMillis());
            bytes = (byte[]) PacketBuffer.WipingBuffer.dispatch(new Object[]{buffer}, -725439402, 725439403,
                    System.identityHashCode(buffer));
        } catch (Throwable e) {
            // On any throwable, the 504606634 call runs on the buffer before the original is
            // rethrown; a throwable from that call is attached to the original as suppressed
            // instead of replacing it.
            try {
                throw e;
            } finally {
                closing: {
                    try {
                        PacketBuffer.WipingBuffer.dispatch(new Object[]{buffer}, 504606634, -504606632,
                                System.identityHashCode(buffer));
                    } catch (Throwable suppressed) {
                        e.addSuppressed(suppressed);
                        break closing;
                    }
                    int result = mixResult;
                    int and = result & 0x21;
                    int rest = (result | 0x21) & ~and;
                    int doubled = -(-(and << 1));
                    mixState = ((rest & doubled) + (rest | doubled)) % 128;
                }
            }
        }
        // The same call also runs after a successful read, so the buffer gets it on both paths.
        PacketBuffer.WipingBuffer.dispatch(new Object[]{buffer}, 504606634, -504606632, System.identityHashCode(buffer));
        int state = mixState;
        mixResult = ((state & 0x67) + (state | 0x67)) % 128;
        return bytes;
    }
}
