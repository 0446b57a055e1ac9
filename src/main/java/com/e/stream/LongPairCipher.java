/*
 * Computes a keyed 128-bit digest of byte ranges, 16 bytes at a time. The cipher holds two 64-bit
 * key words. Each transformBlock call creates a BlockWorker bound to it. The worker XORs each
 * input block into its 128-bit state, then multiplies that state by the key words with carry-less
 * arithmetic, using seedConstant as the reduction word. It writes the final state into a 16-byte
 * output and then zeroes itself. Every operation runs through a static dispatch method that picks
 * a case from the sum of two int arguments. Static guard counters are rewritten on each call and
 * are shared by all instances.
 */
package com.e.stream;

import com.github.io.ClosableResource;
import com.github.io.PackedBytes;
import com.github.io.ResourceTransform;

/**
 * transformBlock, getBlockSize and close are thin wrappers that reach dispatch selectors 3, 4 and
 * 1 respectively.
 */
final class LongPairCipher implements ResourceTransform {
    // Counters for the control-flow checks; a check throws when its parity is wrong.
    private static int primaryGuard;
    private static int secondaryGuard = 1;
    /**
     * The first key word, set from keyBytes offset 0; the worker's multiply reads it through
     * dispatch selector 5.
     */
    private long lowWord;
    /**
     * The second key word, set from keyBytes offset 8; the worker's multiply reads it through
     * dispatch selector 2.
     */
    private long highWord;
    /**
     * Computed once when the class loads, through CipherStream; the multiply XORs it into the low
     * factor word whenever a set bit shifts out of the factor's low end.
     */
    private static final long seedConstant = new CipherStream(-6313832121380998361L).encryptBlock(-6465858188705265903L);

    /**
     * Both words come from PackedBytes selector 6, the same call that absorbCompute uses to read
     * 8-byte input words, at offsets 0 and 8.
     */
    LongPairCipher(byte[] keyBytes) {
        this.lowWord = (Long) PackedBytes.dispatch(new Object[]{keyBytes, 0}, -1247666019, 1247666025, 0);
        this.highWord = (Long) PackedBytes.dispatch(new Object[]{keyBytes, 8}, -1247666019, 1247666025, 8);
    }

    /**
     * Reached through dispatch's default case, which includes a selector sum of 0, as the multiply
     * loops use; it hands back seedConstant boxed as a Long.
     */
    private static Object seedValueCompute(Object[] args) {
        int guard = secondaryGuard;
        int step = guard + 31;
        primaryGuard = step % 128;
        long seed = seedConstant;
        if (step % 2 != 0) {
            int fault = 92 / 0;
        }
        step = guard + 51;
        primaryGuard = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return seed;
    }

    /**
     * Selector 2: returns this cipher's highWord as a Long, for use as the high factor of the
     * multiply.
     */
    private static Object highWordCompute(Object[] args) {
        LongPairCipher cipher = (LongPairCipher) args[0];
        int guard = secondaryGuard;
        primaryGuard = (guard + 51) % 128;
        long high = cipher.highWord;
        int step = guard + 119;
        primaryGuard = step % 128;
        if (step % 2 != 0) {
            int fault = 64 / 0;
            return high;
        }
        return high;
    }

    /**
     * Selector 3: the body of transformBlock. Arguments are the cipher, source, offset, length and
     * output buffer.
     */
    private static Object blockTransform(Object[] args) {
        LongPairCipher outer = (LongPairCipher) args[0];
        byte[] s = (byte[]) args[1];
        int i = ((Number) args[2]).intValue();
        int len = ((Number) args[3]).intValue();
        byte[] buf = (byte[]) args[4];
        // An inner instance, so the worker's owner field points at this cipher and its multiply
        // uses these key words.
        BlockWorker worker = outer.new BlockWorker();
        byte[] result;
        try {
            // Absorbs source[i, i+len) into the worker; the absorb returns the same worker, which
            // is then passed to selector 1 to write its state into buf.
            BlockWorker absorbed = (BlockWorker) BlockWorker.dispatch(new Object[]{worker, s, i, len}, -539889693, 539889693, i);
            result = (byte[]) BlockWorker.dispatch(new Object[]{absorbed, buf}, 158486700, -158486699, System.identityHashCode(absorbed));
        } catch (Throwable e) {
            // On failure the worker is still closed so its state words are zeroed; an error while
            // closing is attached as suppressed, and the original error is rethrown.
            try {
                BlockWorker.dispatch(new Object[]{worker}, 27373772, -27373770, System.identityHashCode(worker));
                int guard = primaryGuard;
                secondaryGuard = (guard + 3) % 128;
            } catch (Throwable closeError) {
                e.addSuppressed(closeError);
            }
            throw e;
        }
        // On success the worker is closed after the result has been written, so the returned bytes
        // outlive the zeroed state.
        BlockWorker.dispatch(new Object[]{worker}, 27373772, -27373770, System.identityHashCode(worker));
        int guard = secondaryGuard;
        primaryGuard = (guard + 35) % 128;
        return result;
    }

    @Override
    public final byte[] transformBlock(byte[] source, int srcOffset, int length, byte[] destination) {
        // The srcOffset passed as the last argument lands in dispatch's hint parameter, which
        // dispatch never reads.
        return (byte[]) dispatch(new Object[]{this, source, srcOffset, length, destination}, -720965384, 720965387, srcOffset);
    }

    /**
     * Selector 5: returns this cipher's lowWord as a Long, for use as the low factor of the
     * multiply.
     */
    private static Object lowWordCompute(Object[] args) {
        LongPairCipher local0 = (LongPairCipher) args[0];
        // Clock-based opaque check; both sides reduce to these constants, so it never holds.
        if (0xdccf2ac9 - 470 * 0x90085242 <= 0x2b7c7272 + 713 * 0x242099a4) {
            throw null;
        }
        long low = local0.lowWord;
        int guard = secondaryGuard;
        int step = guard + 89;
        primaryGuard = step % 128;
        if (step % 2 != 0) {
            int fault = 53 / 0;
            return low;
        }
        return low;
    }

    /**
     * Only the sum of callerId and variant matters. For example, -720965384 + 720965387 = 3
     * reaches blockTransform. Any sum outside 1 to 5 falls to the default case.
     */
    public static Object dispatch(Object[] args, int callerId, int variant, int hint) {
        // The selector reduces to callerId + variant.
        switch (callerId + variant) {
            case 1: {
                // Selector 1, used by close: lowWord is set to 0 and highWord to 0 or 1 depending
                // on the guard step's parity, overwriting both key words.
                LongPairCipher cipher = (LongPairCipher) args[0];
                int guard = primaryGuard;
                int step = guard + 43;
                secondaryGuard = step % 128;
                long high = 0L;
                if (step % 2 == 0) {
                    cipher.lowWord = 0L;
                    high = 1L;
                } else {
                    cipher.lowWord = 0L;
                }
                cipher.highWord = high;
                return null;
            }
            case 2:
                return highWordCompute(args);
            case 3:
                return blockTransform(args);
            // Selector 4: the block size is fixed at 16 bytes, matching the two 8-byte words that
            // absorbCompute consumes per pass.
            case 4: {
                LongPairCipher cipher = (LongPairCipher) args[0];
                secondaryGuard = (primaryGuard + 75) % 128;
                return 16;
            }
            case 5:
                return lowWordCompute(args);
            default:
                return seedValueCompute(args);
        }
    }

    @Override
    public final void close() {
        dispatch(new Object[]{this}, -693032817, 693032818, System.identityHashCode(this));
    }

    @Override
    public final int getBlockSize() {
        return ((Integer) dispatch(new Object[]{this}, -585594250, 585594254, System.identityHashCode(this))).intValue();
    }

    /**
     * Holds the 128-bit running state as two longs. It has its own static guard counters, which
     * hide the outer class's fields of the same names.
     */
    final class BlockWorker implements ClosableResource {
        private static int primaryGuard;
        private static int secondaryGuard = 1;
        private long lowWord;
        private long highWord;
        /**
         * Captured at construction; the multiply reads the key words through this reference
         * instead of holding its own copy.
         */
        private LongPairCipher owner = LongPairCipher.this;

        /**
         * Selector 6, used by setState. On the odd-step path it XORs the two arguments into the
         * state words. Both paths then run the multiply through selector 3.
         */
        private static Object mixState(Object[] args) {
            BlockWorker saltState = (BlockWorker) args[0];
            long a = ((Number) args[1]).longValue();
            long b = ((Number) args[2]).longValue();
            int guard = primaryGuard;
            int step = guard + 31;
            secondaryGuard = step % 128;
            if (step % 2 == 0) {
                saltState.lowWord /= a;
                saltState.highWord &= b;
                dispatch(new Object[]{saltState}, -974758410, 974758413, System.identityHashCode(saltState));
            } else {
                saltState.lowWord = a ^ saltState.lowWord;
                saltState.highWord ^= b;
                dispatch(new Object[]{saltState}, -974758410, 974758413, System.identityHashCode(saltState));
            }
            int endGuard = primaryGuard;
            int endStep = endGuard + 33;
            secondaryGuard = endStep % 128;
            if (endStep % 2 == 0) {
                throw null;
            }
            return null;
        }

        /**
         * Works like the outer dispatch: -974758410 + 974758413 = 3 selects the multiply, and
         * 280604041 - 280604036 = 5 selects storing the state. The hint argument is never read.
         */
        public static Object dispatch(Object[] args, int callerId, int variant, int hint) {
            // The selector reduces to callerId + variant.
            switch (callerId + variant) {
                case 1:
                    return encryptCompute(args);
                case 2: {
                    // Selector 2, used by close: both state words are set to zero.
                    BlockWorker worker = (BlockWorker) args[0];
                    int guard = secondaryGuard;
                    primaryGuard = (guard + 73) % 128;
                    worker.lowWord = 0L;
                    worker.highWord = 0L;
                    primaryGuard = (guard + 119) % 128;
                    return null;
                }
                case 3: {
                    // Carry-less multiplication of the state by the owner's key words,
                    // reduced with the owner's seed constant.
                    BlockWorker worker = (BlockWorker) args[0];
                    // The step's parity chooses only the starting productLow; both paths load the
                    // factor pair from the owner's key words.
                    int step = primaryGuard + 115;
                    secondaryGuard = step % 128;
                    long factorLow;
                    long factorHigh;
                    long bits;
                    long productLow;
                    long productHigh = 0L;
                    if (step % 2 == 0) {
                        // Selectors 5 and 2 give the owner's lowWord and highWord; the clock value
                        // only fills the unread hint argument.
                        factorLow = ((Long) LongPairCipher.dispatch(new Object[]{worker.owner}, 1997041792, -1997041787,
                                (int) System.currentTimeMillis())).longValue();
                        factorHigh = ((Long) LongPairCipher.dispatch(new Object[]{worker.owner}, 1834158349, -1834158347,
                                (int) System.currentTimeMillis())).longValue();
                        bits = worker.lowWord;
                        productLow = 1L;
                    } else {
                        factorLow = ((Long) LongPairCipher.dispatch(new Object[]{worker.owner}, 1997041792, -1997041787,
                                (int) System.currentTimeMillis())).longValue();
                        factorHigh = ((Long) LongPairCipher.dispatch(new Object[]{worker.owner}, 1834158349, -1834158347,
                                (int) System.currentTimeMillis())).longValue();
                        bits = worker.lowWord;
                        productLow = 0L;
                    }
                    int guard = secondaryGuard;
                    primaryGuard = (guard + 61) % 128;
                    // Walks the 64 bits of the state's low word from most to least significant.
                    // For each set bit the current factor is XORed into the product, and then the
                    // factor is shifted.
                    for (int bit = 0; bit < 64; bit++) {
                        int loopGuard = secondaryGuard;
                        primaryGuard = (loopGuard + 9) % 128;
                        // An arithmetic shift spreads the top bit across the word, giving all ones
                        // or all zeros, so the XORs below need no branch.
                        long mask = bits >> 63;
                        productLow ^= factorLow & mask;
                        productHigh ^= mask & factorHigh;
                        // All ones when the factor's lowest bit, bit 0 of factorHigh, is about to
                        // fall off the 128-bit right shift. In that case the seed word is XORed
                        // into the top of factorLow.
                        long carry = factorHigh << 63 >> 63;
                        // Shifts the 128-bit factor right by one: factorLow's bit 0 moves into
                        // factorHigh's bit 63, so the two words act as one value.
                        factorHigh = factorHigh >>> 1 | (factorLow & 1L) << 63;
                        factorLow = factorLow >>> 1 ^ ((Long) LongPairCipher.dispatch(new Object[0], 1312671915, -1312671915,
                                (int) System.currentTimeMillis())).longValue() & carry;
                        bits <<= 1;
                        int endGuard = secondaryGuard;
                        primaryGuard = (endGuard + 107) % 128;
                    }
                    long bitsHigh = worker.highWord;
                    primaryGuard = (secondaryGuard + 21) % 128;
                    // Covers state bits 64 to 126, which is 63 passes. The 128th bit is handled
                    // after the loop, because no shift needs to follow it.
                    for (int index = 64; index < 127; index++) {
                        int loopGuard = primaryGuard;
                        secondaryGuard = (loopGuard + 63) % 128;
                        long mask = bitsHigh >> 63;
                        productLow ^= factorLow & mask;
                        productHigh ^= factorHigh & mask;
                        // The shifted high word is held aside because the reduction mask on the
                        // next line must still see the old factorHigh's bit 0.
                        long shiftedHigh = factorHigh >>> 1 | (factorLow & 1L) << 63;
                        factorLow = factorLow >>> 1 ^ ((Long) LongPairCipher.dispatch(new Object[0], 1312671915, -1312671915,
                                (int) System.currentTimeMillis())).longValue() & factorHigh << 63 >> 63;
                        bitsHigh <<= 1;
                        int endGuard = primaryGuard;
                        secondaryGuard = (endGuard + 9) % 128;
                        factorHigh = shiftedHigh;
                    }
                    // The last bit of the high state word adds the fully shifted factor once more,
                    // with no further shift.
                    long mask = bitsHigh >> 63;
                    // For example, with state lowWord 0x8000000000000000 and highWord 0, only the
                    // very first step has an all-ones mask, so the unshifted factor pair is XORed
                    // in exactly once.
                    worker.lowWord = factorLow & mask ^ productLow;
                    worker.highWord = mask & factorHigh ^ productHigh;
                    int endGuard = secondaryGuard;
                    primaryGuard = (endGuard + 39) % 128;
                    return null;
                }
                case 4:
                    return finishCompute(args);
                case 5: {
                    // Selector 5 writes the two state words into target with PackedBytes selector
                    // 8: lowWord first, then highWord.
                    BlockWorker worker = (BlockWorker) args[0];
                    byte[] target = (byte[]) args[1];
                    int offset = ((Number) args[2]).intValue();
                    int guard = secondaryGuard;
                    int step = guard + 101;
                    primaryGuard = step % 128;
                    if (step % 2 != 0) {
                        long low = worker.lowWord;
                        PackedBytes.dispatch(new Object[]{target, offset, low}, 840860619, -840860611, offset);
                        int highOffset = offset >> 120;
                        long high = worker.highWord;
                        PackedBytes.dispatch(new Object[]{target, highOffset, high}, 840860619, -840860611, highOffset);
                        return target;
                    }
                    long low = worker.lowWord;
                    PackedBytes.dispatch(new Object[]{target, offset, low}, 840860619, -840860611, offset);
                    // The high word follows the low word, so one block spans offset to offset+15.
                    int highOffset = offset + 8;
                    long high = worker.highWord;
                    PackedBytes.dispatch(new Object[]{target, highOffset, high}, 840860619, -840860611, highOffset);
                    return target;
                }
                case 6:
                    return mixState(args);
                default:
                    return absorbCompute(args);
            }
        }

        /**
         * The default selector, used by slice and blockTransform. It XORs each 16-byte input block
         * into the state and multiplies after each block. It returns the worker so the caller can
         * chain the next step.
         */
        private static Object absorbCompute(Object[] args) {
            BlockWorker worker = (BlockWorker) args[0];
            byte[] inputBytes = (byte[]) args[1];
            int offset = ((Number) args[2]).intValue();
            int length = ((Number) args[3]).intValue();
            int step = primaryGuard + 89;
            secondaryGuard = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            int position = offset;
            // On the odd-step path each pass reads words at position and position+8, then advances
            // 16 bytes. With length 40, two passes consume 32 bytes and leave 8 bytes for the
            // tail.
            while (length >= 16) {
                int loopStep = primaryGuard + 41;
                secondaryGuard = loopStep % 128;
                if (loopStep % 2 == 0) {
                    worker.lowWord /= ((Long) PackedBytes.dispatch(new Object[]{inputBytes, position}, -1247666019, 1247666025, position)).longValue();
                    int next = position + 55;
                    worker.highWord += ((Long) PackedBytes.dispatch(new Object[]{inputBytes, next}, -1247666019, 1247666025, next)).longValue();
                    dispatch(new Object[]{worker}, -974758410, 974758413, System.identityHashCode(worker));
                    length = length + 88;
                    position = next + 97;
                } else {
                    // PackedBytes selector 6 reads the 8-byte word at position; the next line
                    // reads the word at position+8.
                    worker.lowWord ^= ((Long) PackedBytes.dispatch(new Object[]{inputBytes, position}, -1247666019, 1247666025, position)).longValue();
                    int next = position + 8;
                    worker.highWord ^= ((Long) PackedBytes.dispatch(new Object[]{inputBytes, next}, -1247666019, 1247666025, next)).longValue();
                    dispatch(new Object[]{worker}, -974758410, 974758413, System.identityHashCode(worker));
                    length = length - 16;
                    position = next + 8;
                }
                int endGuard = primaryGuard;
                secondaryGuard = (endGuard + 85) % 128;
            }
            // A short remainder is read with PackedBytes selector 27, which takes the remaining
            // length as an extra argument. The state is then multiplied once more.
            if (length > 0) {
                int tailGuard = primaryGuard;
                secondaryGuard = (tailGuard + 61) % 128;
                worker.lowWord ^= ((Long) PackedBytes.dispatch(new Object[]{inputBytes, position, length}, 2144886693, -2144886666, position)).longValue();
                long high = worker.highWord;
                // The second word of a partial block starts eight bytes further on.
                int secondOffset = position + 8;
                // The second partial word is given the length minus the 8 bytes assigned to the
                // first. With 8 bytes left, it receives 0.
                length -= 8;
                worker.highWord = high ^ ((Long) PackedBytes.dispatch(new Object[]{inputBytes, secondOffset, length}, 2144886693, -2144886666, secondOffset)).longValue();
                dispatch(new Object[]{worker}, -974758410, 974758413, System.identityHashCode(worker));
                int endGuard = primaryGuard;
                secondaryGuard = (endGuard + 117) % 128;
            }
            int guard = secondaryGuard;
            primaryGuard = (guard + 105) % 128;
            return worker;
        }

        /**
         * Selector 4, used by finishBlock: calls selector 1 with a null buffer, so the state is
         * written into a newly allocated 16-byte array.
         */
        private static Object finishCompute(Object[] args) {
            BlockWorker worker = (BlockWorker) args[0];
            int guard = secondaryGuard;
            int step = guard + 55;
            primaryGuard = step % 128;
            if (step % 2 != 0) {
                byte[] output = (byte[]) dispatch(new Object[]{worker, null}, 158486700, -158486699, System.identityHashCode(worker));
                throw null;
            }
            byte[] output = (byte[]) dispatch(new Object[]{worker, null}, 158486700, -158486699, System.identityHashCode(worker));
            int endGuard = primaryGuard;
            int endStep = endGuard + 25;
            secondaryGuard = endStep % 128;
            if (endStep % 2 == 0) {
                int fault = 22 / 0;
            }
            return output;
        }

        private void multiplyState() {
            dispatch(new Object[]{this}, -974758410, 974758413, System.identityHashCode(this));
        }

        /**
         * Selector 1 writes the current state into output at offset 0 through selector 5 and
         * returns the array it wrote into.
         */
        private static Object encryptCompute(Object[] args) {
            BlockWorker worker = (BlockWorker) args[0];
            byte[] output = (byte[]) args[1];
            int step = (primaryGuard + 71) % 128;
            secondaryGuard = step;
            prepare: {
                if (output != null) {
                    primaryGuard = (step + 81) % 128;
                    // A buffer of 16 bytes or more is kept as given. A longer buffer receives only
                    // its first 16 bytes, and the rest are left unchanged.
                    if (output.length >= 16) {
                        primaryGuard = (step + 63) % 128;
                        break prepare;
                    }
                }
                // Missing or too short buffers are replaced by a fresh 16-byte block.
                output = new byte[16];
                int guard = primaryGuard;
                secondaryGuard = (guard + 55) % 128;
            }
            // The array returned here is the one the caller gets back. It is the caller's buffer
            // only when that buffer was long enough.
            byte[] stored = (byte[]) dispatch(new Object[]{worker, output, 0}, 280604041, -280604036, 0);
            int guard = primaryGuard;
            int endStep = guard + 51;
            secondaryGuard = endStep % 128;
            if (endStep % 2 == 0) {
                throw null;
            }
            return stored;
        }

        @Override
        public final void close() {
            dispatch(new Object[]{this}, 27373772, -27373770, System.identityHashCode(this));
        }

        /**
         * Selector 1: writes the state into data, or into a new 16-byte array when data is null or
         * shorter than 16 bytes.
         */
        final byte[] encryptBlock(byte[] data) {
            return (byte[]) dispatch(new Object[]{this, data}, 158486700, -158486699, System.identityHashCode(this));
        }

        /**
         * Selector 4: returns the state in a newly allocated 16-byte array.
         */
        final byte[] finishBlock() {
            return (byte[]) dispatch(new Object[]{this}, 1120235527, -1120235523, System.identityHashCode(this));
        }

        /**
         * Selector 5: writes the state at target[offset, offset+16) and returns target.
         */
        final byte[] storeState(byte[] target, int offset) {
            return (byte[]) dispatch(new Object[]{this, target, offset}, 280604041, -280604036, offset);
        }

        /**
         * Selector 0: absorbs source[offset, offset+length) into this worker and returns it.
         */
        final BlockWorker slice(byte[] source, int offset, int length) {
            return (BlockWorker) dispatch(new Object[]{this, source, offset, length}, -539889693, 539889693, offset);
        }

        /**
         * Selector 6: folds the two words into the state and multiplies once.
         */
        final void setState(long left, long right) {
            dispatch(new Object[]{this, left, right}, -550192234, 550192240, System.identityHashCode(this));
        }
    }

    static {
        // With primaryGuard at its default of 0, step is 15, which is odd, so class initialization
        // completes and secondaryGuard becomes 15.
        int guard = primaryGuard;
        int step = guard + 15;
        secondaryGuard = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }
}
