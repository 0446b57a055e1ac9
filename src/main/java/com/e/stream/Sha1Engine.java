/*
 * Computes a 20-byte digest over byte ranges in 64-byte blocks, following the SHA-1 compression
 * structure: an 80-word schedule and four groups of twenty rounds over five chaining words. Every
 * public entry point and helper goes through the static dispatch method, which picks an operation
 * from the sum of its two integer keys. Input bytes are passed with the schedule to PackedBytes
 * until 64 have gathered, and then the block is compressed into h0–h4. Finishing pads the message,
 * appends the bit count, compresses, hands out the chaining words and resets. The initial values
 * and round constants are static fields set once in the static initializer, and the two dispatch
 * counters are static and shared by every instance.
 */
package com.e.stream;

import com.github.io.BufferWiper;
import com.github.io.PackedBytes;
import com.github.io.ResourceTransform;

import java.util.Arrays;

public final class Sha1Engine implements ResourceTransform {
    /**
     * Five initial chaining values that each reset copies into h0–h4.
     */
    static final int INIT_A;
    static final int INIT_B;
    static final int INIT_C;
    static final int INIT_D;
    static final int INIT_E;
    /**
     * Additive constants for rounds 0–19, 20–39, 40–59 and 60–79 in turn.
     */
    static final int ROUND_K0;
    static final int ROUND_K1;
    static final int ROUND_K2;
    static final int ROUND_K3;
    // Scrambled counters; their parity picks between the alternative branches below.
    private static int dispatchState = 1;
    private static int dispatchNext;

    /**
     * Words 0–15 hold the block being gathered, and compression fills words 16–79 with the
     * expanded schedule, which is why the array has 80 entries.
     */
    private final int[] schedule = new int[80];
    /**
     * Running chaining words: each compression adds to them, and finishing hands them out.
     */
    private int h0, h1, h2, h3, h4;
    /**
     * Number of bytes gathered in the current block, from 0 to 64; compression sets it back to 0.
     */
    private int bufferOffset;
    /**
     * Total bytes fed since the last reset; finishing turns this count into the bit length.
     */
    private int byteCount;

    static {
        // The nine constants are read from this array only after XteaCipher.dispatch9 has
        // processed it.
        int[] initWords = {1819207892, 1646728184, 1342513937, -695778050, -1035293221, 472119576, -1238039714, 1274867616,
                -611453705, -525685855, 181287429, 363715812, -1566765996, 1710928336};
        XteaCipher.dispatch9(new Object[]{initWords}, -487308214, 487308214, (int) System.currentTimeMillis());
        INIT_A = initWords[0];
        INIT_B = initWords[1];
        INIT_C = initWords[2];
        INIT_D = initWords[3];
        INIT_E = initWords[4];
        ROUND_K0 = initWords[5];
        ROUND_K1 = initWords[6];
        ROUND_K2 = initWords[7];
        ROUND_K3 = initWords[8];
        // The array goes to BufferWiper only after all nine values have been copied out, so the
        // fields keep their values.
        BufferWiper.dispatch(new Object[]{initWords}, -779100846, 779100851, (int) System.currentTimeMillis());
        dispatchNext = (dispatchState + 115) % 128;
    }

    public static int nextSeed() {
        // The keys sum to 3, so the result is the size chosen in case 3.
        return ((Integer) dispatch(new Object[0], 1821763453, -1821763450, (int) System.currentTimeMillis())).intValue();
    }

    public Sha1Engine() {
        // The keys sum to 2, so a new engine starts with the initial chaining values and zeroed
        // counters and can take input at once.
        dispatch(new Object[]{this}, 1052130047, -1052130045, System.identityHashCode(this));
    }

    /**
     * Backs close (keys summing to 5) by passing this instance's schedule array to
     * BufferWiper.dispatch; the chaining words and counters are left as they are.
     */
    private static Object zeroSchedule(Object[] args) {
        Sha1Engine self = (Sha1Engine) args[0];
        dispatchNext = (dispatchState + 43) % 128;
        BufferWiper.dispatch(new Object[]{self.schedule}, -779100846, 779100851, (int) System.currentTimeMillis());
        int next = dispatchNext + 119;
        dispatchState = next % 128;
        if (next % 2 == 0) {
            // Trap branch: throws ArithmeticException.
            int trap = 54 / 0;
        }
        return null;
    }

    // The operation is selected by the sum of the two keys.
    public static Object dispatch(Object[] args, int selector, int selectorOffset, int salt) {
        // Selector sums used here: 0 update, 1 one-shot digest, 2 reset, 3 size, 4 compress one
        // block, 5 close, 6 block size, 7 finish; any sum outside 1–7 goes to processInput.
        switch (selector + selectorOffset) {
            case 1:
                return digestInto(args);
            case 2: {
                // reset to the initial chaining values
                Sha1Engine self = (Sha1Engine) args[0];
                int state = dispatchNext;
                dispatchState = (state + 53) % 128;
                self.h0 = INIT_A;
                self.h1 = INIT_B;
                self.h2 = INIT_C;
                self.h3 = INIT_D;
                self.h4 = INIT_E;
                // Clearing both counters drops any partly gathered block and restarts the length
                // that padding will append.
                self.bufferOffset = 0;
                self.byteCount = 0;
                dispatchState = (state + 15) % 128;
                return null;
            }
            case 3: {
                int state = dispatchNext;
                int next = state + 21;
                dispatchState = next % 128;
                int size = next % 2 == 0 ? 81 : 20;
                dispatchState = (state + 19) % 128;
                return size;
            }
            case 4:
                return obscureIntoWords(args);
            case 5:
                return zeroSchedule(args);
            case 6: {
                int next = (dispatchState + 13) % 128;
                dispatchNext = next;
                dispatchState = (next + 11) % 128;
                // The block size in bytes that getBlockSize reports.
                return 64;
            }
            case 7: {
                // pad, append the bit length, process and write out the five chaining words
                Sha1Engine self = (Sha1Engine) args[0];
                byte[] out = (byte[]) args[1];
                dispatchNext = (dispatchState + 101) % 128;
                // Free bytes left in the current block; with 10 bytes gathered, this is 54.
                int space = 64 - self.bufferOffset;
                // A full block is compressed first so the pad byte has room, and compression sets
                // bufferOffset back to 0.
                if (space == 0) {
                    int next = dispatchState + 117;
                    dispatchNext = next % 128;
                    if (next % 2 != 0) {
                        dispatch(new Object[]{self}, -1202290320, 1202290324, System.identityHashCode(self));
                        space = 106;
                    } else {
                        dispatch(new Object[]{self}, -1202290320, 1202290324, System.identityHashCode(self));
                        space = 64;
                    }
                    dispatchNext = (dispatchState + 79) % 128;
                }
                int offset = self.bufferOffset;
                // Passes the schedule and the position just after the data to PackedBytes for the
                // pad byte, then counts that byte in bufferOffset.
                PackedBytes.dispatch(new Object[]{self.schedule, offset}, -974398049, 974398067, offset);
                int padStart = self.bufferOffset + 1;
                self.bufferOffset = padStart;
                // If at least eight bytes remain after the pad byte, the length fits in this
                // block; with 10 bytes gathered, 53 remain, so the padding runs up to byte 60 here
                // and only the compression below follows.
                if (space - 1 >= 8) {
                    dispatchState = (dispatchNext + 75) % 128;
                    PackedBytes.dispatch(new Object[]{self.schedule, padStart, 60}, -87865323, 87865330, padStart);
                    dispatchState = (dispatchNext + 57) % 128;
                } else {
                    // Otherwise the padding runs to byte 64, that block is compressed, and words 0
                    // to (used >> 2) - 1 are zeroed for a final block that holds only the length;
                    // with 57 bytes gathered, padStart is 58, used is 61 and words 0–14 are
                    // cleared.
                    PackedBytes.dispatch(new Object[]{self.schedule, padStart, 64}, -87865323, 87865330, padStart);
                    int used = self.bufferOffset + 3;
                    dispatch(new Object[]{self}, -1202290320, 1202290324, System.identityHashCode(self));
                    Arrays.fill(self.schedule, 0, used >> 2, 0);
                    dispatchNext = (dispatchState + 45) % 128;
                }
                // Only the low 32 bits of the length go here, as byteCount times eight; 3 bytes of
                // input give 24.
                self.schedule[15] = self.byteCount << 3;
                dispatch(new Object[]{self}, -1202290320, 1202290324, System.identityHashCode(self));
                if (out == null) {
                    int next = dispatchNext + 61;
                    dispatchState = next % 128;
                    out = next % 2 == 0 ? new byte[88] : new byte[20];
                }
                // Each chaining word goes to PackedBytes with its byte offset, 0 to 16 in steps of
                // four, which covers the 20 result bytes.
                PackedBytes.dispatch(new Object[]{out, 0, self.h0}, -1543392264, 1543392267, 0);
                PackedBytes.dispatch(new Object[]{out, 4, self.h1}, -1543392264, 1543392267, 4);
                PackedBytes.dispatch(new Object[]{out, 8, self.h2}, -1543392264, 1543392267, 8);
                PackedBytes.dispatch(new Object[]{out, 12, self.h3}, -1543392264, 1543392267, 12);
                PackedBytes.dispatch(new Object[]{out, 16, self.h4}, -1543392264, 1543392267, 16);
                // Resets after output so the same engine can start a new message without an
                // explicit reset.
                dispatch(new Object[]{self}, 1052130047, -1052130045, System.identityHashCode(self));
                return out;
            }
            default:
                return processInput(args);
        }
    }

    private void obscureBlock() {
        // Compresses the gathered block through selector 4.
        dispatch(new Object[]{this}, -1202290320, 1202290324, System.identityHashCode(this));
    }

    private static Object obscureIntoWords(Object[] args) {
        Sha1Engine self = (Sha1Engine) args[0];
        int state = dispatchNext;
        int next = state + 113;
        dispatchState = next % 128;
        int index;
        if (next % 2 == 0) {
            index = 73;
        } else {
            index = 16;
        }
        dispatchState = (state + 5) % 128;
        // Expands the schedule: each new word is the XOR of the words 3, 8, 14 and 16 places back,
        // rotated left by one bit.
        while (index < 80) {
            dispatchNext = (dispatchState + 21) % 128;
            int word = self.schedule[index - 3] ^ self.schedule[index - 8] ^ self.schedule[index - 14]
                    ^ self.schedule[index - 16];
            self.schedule[index] = (word << 1) | (word >>> 31);
            index++;
            dispatchState = (dispatchNext + 79) % 128;
        }
        // Works on copies so that h0–h4 stay unchanged until the additions after the last round.
        int a = self.h0;
        int b = self.h1;
        int c = self.h2;
        int d = self.h3;
        int e = self.h4;
        dispatchNext = (dispatchState + 111) % 128;
        int round = 0;
        while (round < 20) {
            dispatchNext = (dispatchState + 25) % 128;
            // Rounds 0–19 use the choice function: bits of c where b is 1, bits of d where b is 0.
            int temp = ((a << 5) | (a >>> 27)) + ((b & c) | (~b & d)) + e + self.schedule[round] + ROUND_K0;
            // Every round rotates b left by 30 and shifts the five registers down one place, and
            // the new sum becomes a.
            int rotated = (b << 30) | (b >>> 2);
            round++;
            dispatchNext = (dispatchState + 43) % 128;
            b = a;
            a = temp;
            e = d;
            d = c;
            c = rotated;
        }
        dispatchNext = (dispatchState + 69) % 128;
        for (int g = 20; g < 40; g += 1) {
            dispatchState = (dispatchNext + 59) % 128;
            // Rounds 20–39, like rounds 60–79, use the XOR of b, c and d.
            int temp = ((a << 5) | (a >>> 27)) + (b ^ c ^ d) + e + self.schedule[g] + ROUND_K1;
            int rotated = (b << 30) | (b >>> 2);
            dispatchNext = (dispatchState + 3) % 128;
            b = a;
            a = temp;
            e = d;
            d = c;
            c = rotated;
        }
        dispatchNext = (dispatchState + 23) % 128;
        for (int g2 = 40; g2 < 60; g2 += 1) {
            dispatchState = (dispatchNext + 47) % 128;
            // Rounds 40–59 take the bitwise majority of b, c and d.
            int temp = ((a << 5) | (a >>> 27)) + ((b & c) | (b & d) | (c & d)) + e + self.schedule[g2] + ROUND_K2;
            int rotated = (b << 30) | (b >>> 2);
            dispatchState = (dispatchNext + 57) % 128;
            e = d;
            d = c;
            c = rotated;
            b = a;
            a = temp;
        }
        dispatchNext = (dispatchState + 63) % 128;
        for (int g4 = 60; g4 < 80; g4 += 1) {
            int temp = ((a << 5) | (a >>> 27)) + (b ^ c ^ d) + e + self.schedule[g4] + ROUND_K3;
            int rotated = (b << 30) | (b >>> 2);
            dispatchNext = (dispatchState + 69) % 128;
            b = a;
            a = temp;
            e = d;
            d = c;
            c = rotated;
        }
        // Adds the round results to the chaining words; int overflow wraps modulo 2^32, as the sum
        // requires.
        self.h0 = self.h0 + a;
        self.h1 = self.h1 + b;
        self.h2 = self.h2 + c;
        self.h3 = self.h3 + d;
        self.h4 = self.h4 + e;
        // Marks the block as empty so the next input starts at byte 0.
        self.bufferOffset = 0;
        dispatchState = (dispatchNext + 91) % 128;
        return null;
    }

    private static Object processInput(Object[] args) {
        Sha1Engine self = (Sha1Engine) args[0];
        byte[] input = (byte[]) args[1];
        int inOffset = ((Number) args[2]).intValue();
        // Appends length bytes of input starting at inOffset, compressing each time the block
        // fills; a length of zero or less skips the loop.
        int length = ((Number) args[3]).intValue();

        int state = (dispatchState + 67) % 128;
        dispatchNext = state;
        int capacity = 64 - self.bufferOffset;
        dispatchState = (state + 77) % 128;
        int offset = inOffset;

        while (length > 0) {
            int next = (dispatchState + 11) % 128;
            dispatchNext = next;
            // When more input remains than free space, the space is filled and compressed, and the
            // loop goes on with a fresh 64-byte block; with 50 bytes gathered and 30 new ones, 14
            // go in, the block is compressed and 16 remain.
            if (capacity < length) {
                PackedBytes.dispatch(new Object[]{input, offset, self.schedule, self.bufferOffset, capacity},
                        780586421, -780586389, offset);
                self.byteCount = self.byteCount + capacity;
                dispatch(new Object[]{self}, -1202290320, 1202290324, System.identityHashCode(self));
                offset = offset + capacity;
                length = length - capacity;
                dispatchState = (dispatchNext + 99) % 128;
                capacity = 64;
                continue;
            }

            dispatchState = (next + 77) % 128;
            // The rest fits; in the example above the 16 bytes land at byte 0 and bufferOffset
            // becomes 16.
            PackedBytes.dispatch(new Object[]{input, offset, self.schedule, self.bufferOffset, length},
                    780586421, -780586389, offset);
            self.byteCount = self.byteCount + length;
            self.bufferOffset = self.bufferOffset + length;
            // Input that exactly fills the block is compressed at once, so bufferOffset does not
            // stay at 64 on this path.
            if (capacity == length) {
                dispatchState = (dispatchNext + 19) % 128;
                dispatch(new Object[]{self}, -1202290320, 1202290324, System.identityHashCode(self));
                dispatchNext = (dispatchState + 45) % 128;
                return null;
            }
            break;
        }
        int tail = dispatchState + 11;
        dispatchNext = tail % 128;
        if (tail % 2 != 0) {
            throw null;
        }
        return null;
    }

    private byte[] finish(byte[] out) {
        // The keys sum to 7: pads the message, writes the digest into out or into a new array, and
        // resets.
        return (byte[]) dispatch(new Object[]{this, out}, -1877061387, 1877061394, System.identityHashCode(this));
    }

    @Override
    public final byte[] transformBlock(byte[] src, int sOff, int srcLen, byte[] dst) {
        // The keys sum to 1, so the digest covers only src from sOff for srcLen bytes, whatever
        // was fed before.
        return (byte[]) dispatch(new Object[]{this, src, sOff, srcLen, dst}, 904458684, -904458683, sOff);
    }

    @Override
    public final void close() {
        // The keys sum to 5, so close only hands the schedule to BufferWiper.
        dispatch(new Object[]{this}, 560666207, -560666202, System.identityHashCode(this));
    }

    /**
     * Runs reset, then update over the given range, then finish, so the result depends only on
     * this call's bytes and the engine ends reset.
     */
    private static Object digestInto(Object[] args) {
        Sha1Engine self = (Sha1Engine) args[0];
        byte[] src = (byte[]) args[1];
        int sOff = ((Number) args[2]).intValue();
        int sLen = ((Number) args[3]).intValue();
        byte[] dst = (byte[]) args[4];
        int next = dispatchState + 71;
        dispatchNext = next % 128;
        if (next % 2 != 0) {
            dispatch(new Object[]{self}, 1052130047, -1052130045, System.identityHashCode(self));
            dispatch(new Object[]{self, src, sOff, sLen}, -427042891, 427042891, sOff);
            dispatch(new Object[]{self, dst}, -1877061387, 1877061394, System.identityHashCode(self));
            throw null;
        }
        dispatch(new Object[]{self}, 1052130047, -1052130045, System.identityHashCode(self));
        dispatch(new Object[]{self, src, sOff, sLen}, -427042891, 427042891, sOff);
        return (byte[]) dispatch(new Object[]{self, dst}, -1877061387, 1877061394, System.identityHashCode(self));
    }

    private void reset() {
        // Goes through selector 2, the same path the constructor uses.
        dispatch(new Object[]{this}, 1052130047, -1052130045, System.identityHashCode(this));
    }

    private void update(byte[] src, int sOff, int sLen) {
        // Goes through selector 0, which falls to processInput.
        dispatch(new Object[]{this, src, sOff, sLen}, -427042891, 427042891, sOff);
    }

    @Override
    public final int getBlockSize() {
        // The keys sum to 6, so the result is 64.
        return ((Integer) dispatch(new Object[]{this}, -2118122480, 2118122486, System.identityHashCode(this))).intValue();
    }
}
