/*
 * Computes a message digest of configurable length over 128-byte blocks. Input is buffered, and
 * each full block is compressed into an eight-word chain state through twelve rounds of a
 * four-word mixing step. Finishing marks the last block, compresses it and writes the chain out,
 * truncated to the requested length. The small instance methods all route through the static
 * dispatch method, which picks an operation from the sum of its two key arguments and unpacks
 * parameters from an Object array. Two static counters, shared by every instance, are stepped
 * modulo 128 on nearly every path, and their parity chooses between branches.
 */
package com.github.io;

import com.e.stream.XteaCipher;
import java.util.Arrays;

public final class DigestEngine2 implements ResourceTransform {
    /**
     * Per-round message order: round r reads entries r*16 through r*16+15 to pick which message
     * words feed its eight mixing calls, so twelve rounds index entries up to 191.
     */
    private static final byte[] sigmaTable;
    /**
     * Source of the starting chain words and of the constants placed into work-state words 8 to 15
     * before every compression.
     */
    private static final long[] initVector;
    /**
     * Static counters stepped modulo 128 by nearly every operation; their parity selects branches,
     * so which branch runs depends on call history across all instances and threads.
     */
    private static int dispatchState = 1;
    private static int dispatchSeed;

    static {
        initVector = new long[]{-7184315393151044013L, -3987906450285838403L, -4024130491372335606L, -3126213765757155729L,
                -1837352946281844311L, -4417485429324721468L, -8006552217973419845L, 5135203017364665154L,
                3644337124849673284L, -8612545968516185823L};
        sigmaTable = new byte[]{-121, -114, 12, 116, -27, 123, 124, 77, -109, 67, -10, 29, -72, -105, 66, 68, -28, 86, 5, 47,
                -10, -59, -77, -60, 47, -24, 102, 42, -50, -78, -113, -80, -54, -108, -124, 108, 99, 78, -15, 124, 84,
                22, -69, 5, -65, 115, 107, 119, -31, -23, -41, 74, -101, -75, -122, 61, 120, -87, 24, 12, -119, -44, 4,
                17, -26, -16, 56, -121, 1, 56, -62, -62, 12, 24, -48, 33, 30, 76, 44, -106, -86, 20, -106, 17, -30, -42,
                72, -88, 50, 10, -28, -109, 17, -47, 104, 77, 47, -47, 66, -90, -68, -75, 11, -18, 126, 34, -50, -61,
                48, 89, 33, 49, -92, 21, -95, 73, 105, -101, -121, -45, 85, 77, 50, 88, 28, 125, 20, 94, 27, 127, 101,
                115, 34, -83, -97, 64, -13, -44, -82, 39, -119, 32, -108, 120, 56, -9, 27, 40, -38, 106, -86, 0, -24,
                52, -52, -124, 2, 104, 126, -20, -121, -114, 12, 116, -27, 123, 124, 77, -109, 67, -10, 29, -72, -105,
                66, 68, -28, 86, 5, 47, -10, -59, -77, -60, 47, -24, 102, 42, -50, -78, -113, -80, -54, 85, -87, 37,
                -97, 125, 81, 115, 40, -43, 18, 40, -100, -123, -105, 47};
        // Both tables are transformed in place before first use
        XteaCipher.dispatch9(new Object[]{initVector}, -1995799193, 1995799196, (int) System.currentTimeMillis());
        XteaCipher.dispatch9(new Object[]{sigmaTable}, -1025497909, 1025497910, (int) System.currentTimeMillis());
        int seed = dispatchSeed + 0x7d;
        dispatchState = seed % 128;
        if (seed % 2 == 0) {
            throw null;
        }
    }

    /**
     * Digest length in bytes, valueBits / 8, so between 1 and 64; also the size of an output array
     * allocated when none is given.
     */
    private int blockBytes;
    /**
     * Pending input of up to one 128-byte block; it is zeroed after each compression, so the final
     * block is zero-padded.
     */
    private byte[] buffer;
    /**
     * Valid bytes in buffer, 0 to 128; update leaves a full block here rather than compressing it,
     * so finishing always has a last block.
     */
    private int bufferLength;
    /**
     * Sixteen-word scratch state rebuilt from the chain before each compression.
     */
    private long[] workState;
    /**
     * Running hash value; null between a reset and the default case rebuilding it from initVector.
     */
    private long[] chainState;
    /**
     * Low and high halves of a 128-bit count of message bytes, mixed into work words 12 and 13.
     */
    private long counterLow;
    private long counterHigh;
    /**
     * Zero while absorbing; set to all ones before the last block and mixed into work word 14.
     */
    private long finalFlag;
    /**
     * The sixteen 64-bit words read from the block being compressed.
     */
    private long[] messageWords;

    /**
     * Defaults to a 160-bit, 20-byte digest.
     */
    public DigestEngine2() {
        this(160);
    }

    // Routes to the operation selected by the two keys and the salt
    public static Object dispatch(Object[] data, int key1, int key2, int opcode) {
        // The case value reduces, bit for bit, to key1 + key2, so opcode never changes the case
        // chosen; for example -942071709 + 942071718 = 9 selects the mixing step, and 1532826554 +
        // -1532826554 = 0 reaches default.
        int keyMix = ~key1 | ~opcode;
        switch (key1 * -518 + key2 * -518 + (~keyMix | key2) * 519 + (~(keyMix | key2) | ~(key1 | key2 | opcode)) * -519
                + (key1 | ~(key2 | opcode)) * 519) {
            case 1:
                return prepareWorkState(data);
            case 2: {
                // One-shot digest: reset (case 7), absorb input from offset for length bytes (case
                // 8), then finish into output or a new array (case 3), so earlier updates on this
                // engine are discarded.
                DigestEngine2 engine = (DigestEngine2) data[0];
                byte[] input = (byte[]) data[1];
                int offset = ((Number) data[2]).intValue();
                int length = ((Number) data[3]).intValue();
                byte[] output = (byte[]) data[4];
                dispatchState = (dispatchSeed + 0x5f) % 128;
                dispatch(new Object[]{engine}, -1695917708, 1695917715, System.identityHashCode(engine));
                dispatch(new Object[]{engine, input, offset, length}, 692960110, -692960102, offset);
                byte[] digest = (byte[]) dispatch(new Object[]{engine, output}, 1518562156, -1518562153,
                        System.identityHashCode(engine));
                dispatchState = (dispatchSeed + 0x7d) % 128;
                return digest;
            }
            case 3:
                return extractOutput(data);
            case 4: {
                // Selected by close; it touches only the shared counter and leaves the engine's
                // fields as they are.
                DigestEngine2 engine = (DigestEngine2) data[0];
                dispatchSeed = (dispatchState + 0x23) % 128;
                return null;
            }
            case 5: {
                DigestEngine2 engine = (DigestEngine2) data[0];
                // Selected by getBlockSize; the parity of the stepped counter picks which of the
                // two values is returned.
                int next = dispatchState + 123;
                dispatchSeed = next % 128;
                return next % 2 != 0 ? 10912 : 128;
            }
            case 6:
                return rotate(data);
            case 7:
                return resetState(data);
            case 8:
                return update(data);
            case 9: {
                DigestEngine2 engine = (DigestEngine2) data[0];
                long m0 = ((Number) data[1]).longValue();
                long m1 = ((Number) data[2]).longValue();
                int a = ((Number) data[3]).intValue();
                int b = ((Number) data[4]).intValue();
                int c = ((Number) data[5]).intValue();
                int d = ((Number) data[6]).intValue();
                dispatchSeed = (dispatchState + 5) % 128;
                // Mixes work words a, b, c, d with two message words: add, XOR, then rotate right
                // by 32, 24, 16 and 63, updating all four in place; each rotation goes through
                // case 6.
                long[] v = engine.workState;
                long sum = v[a] = v[a] + v[b] + m0;
                v[d] = ((Long) dispatch(new Object[]{v[d] ^ sum, 32}, -1356905332, 1356905338, 32)).longValue();
                v[b] = ((Long) dispatch(new Object[]{(v[c] += v[d]) ^ v[b], 24}, -1356905332, 1356905338, 24))
                        .longValue();
                long sum2 = v[a] = v[a] + v[b] + m1;
                v[d] = ((Long) dispatch(new Object[]{v[d] ^ sum2, 16}, -1356905332, 1356905338, 16)).longValue();
                v[b] = ((Long) dispatch(new Object[]{(v[c] += v[d]) ^ v[b], 63}, -1356905332, 1356905338, 63))
                        .longValue();
                dispatchSeed = (dispatchState + 0x69) % 128;
                return null;
            }
            case 10: {
                DigestEngine2 engine = (DigestEngine2) data[0];
                byte[] block = (byte[]) data[1];
                int offset = ((Number) data[2]).intValue();
                dispatchSeed = (dispatchState + 0x67) % 128;
                // Case 1 loads the work state from the chain, counters and final flag before the
                // rounds read it.
                dispatch(new Object[]{engine}, -1801337703, 1801337704, System.identityHashCode(engine));
                long[] m = engine.messageWords;
                dispatchState = (dispatchSeed + 0x47) % 128;
                // Load the sixteen message words of the block
                int word = 0;
                // On the usual path each word is read 8 bytes after the previous one, so a block
                // spans offset to offset + 127.
                while (word < 16) {
                    int next = dispatchSeed + 0x39;
                    dispatchState = next % 128;
                    if (next % 2 == 0) {
                        m[word] = ((Long) PackedBytes.dispatch(new Object[]{block, offset}, -1426793929, 1426793959, offset))
                                .longValue();
                        word += 100;
                        offset += 82;
                        continue;
                    }
                    m[word] = ((Long) PackedBytes.dispatch(new Object[]{block, offset}, -1426793929, 1426793959, offset))
                            .longValue();
                    word++;
                    offset += 8;
                }
                dispatchState = (dispatchSeed + 93) % 128;
                int round = 0;
                while (round < 12) {
                    dispatchSeed = (dispatchState + 47) % 128;
                    // base is round * 16, e.g. round 3 starts at entry 48; since its low four bits
                    // are zero, OR with 1 to 15 acts as addition.
                    int base = round << 4;
                    byte[] sigma = sigmaTable;
                    // Four column mixes over indices (0,4,8,12) to (3,7,11,15), then four diagonal
                    // mixes; entries base to base + 15 of sigmaTable pick the message-word pairs.
                    dispatch(new Object[]{engine, m[sigma[base]], m[sigma[base | 1]], 0, 4, 8, 12}, -942071709, 942071718, 0);
                    dispatch(new Object[]{engine, m[sigma[base | 2]], m[sigma[base | 3]], 1, 5, 9, 13}, -942071709, 942071718, 1);
                    dispatch(new Object[]{engine, m[sigma[base | 4]], m[sigma[base | 5]], 2, 6, 10, 14}, -942071709, 942071718, 2);
                    dispatch(new Object[]{engine, m[sigma[base | 6]], m[sigma[base | 7]], 3, 7, 11, 15}, -942071709, 942071718, 3);
                    dispatch(new Object[]{engine, m[sigma[base | 8]], m[sigma[base | 9]], 0, 5, 10, 15}, -942071709, 942071718, 0);
                    dispatch(new Object[]{engine, m[sigma[base | 10]], m[sigma[base | 11]], 1, 6, 11, 12}, -942071709, 942071718, 1);
                    dispatch(new Object[]{engine, m[sigma[base | 12]], m[sigma[base | 13]], 2, 7, 8, 13}, -942071709, 942071718, 2);
                    dispatch(new Object[]{engine, m[sigma[base | 14]], m[sigma[base | 15]], 3, 4, 9, 14}, -942071709, 942071718, 3);
                    round++;
                    dispatchState = (dispatchSeed + 89) % 128;
                }
                dispatchState = (dispatchSeed + 9) % 128;
                // Fold both halves of the work state into the chain
                int k = 0;
                while (true) {
                    long[] chain = engine.chainState;
                    if (k >= chain.length) {
                        break;
                    }
                    dispatchSeed = (dispatchState + 5) % 128;
                    long[] v = engine.workState;
                    // Feed-forward: each chain word absorbs both its work word and the one eight
                    // places later, so the chain must have at most eight words.
                    chain[k] = chain[k] ^ v[k] ^ v[k + 8];
                    k++;
                }
                dispatchSeed = (dispatchState + 0x6f) % 128;
                return null;
            }
            default: {
                DigestEngine2 engine = (DigestEngine2) data[0];
                int seed = (dispatchState + 0x21) % 128;
                dispatchSeed = seed;
                // Builds the chain only when none exists, so a repeat call changes nothing;
                // resetState nulls it first to force a rebuild.
                if (engine.chainState == null) {
                    int next = seed + 0x3f;
                    dispatchState = next % 128;
                    if (next % 2 == 0) {
                        long[] chain = Arrays.copyOf(initVector, initVector.length >> 5);
                        engine.chainState = chain;
                        chain[0] = chain[0] - (engine.blockBytes | 0x1010000);
                    } else {
                        // Keeps the first eight of the ten initVector words as the starting chain.
                        long[] chain = Arrays.copyOf(initVector, initVector.length - 2);
                        engine.chainState = chain;
                        // The digest length is XORed into the first chain word together with
                        // 0x1010000; for 20 bytes the value XORed in is 0x1010014.
                        chain[0] = chain[0] ^ (engine.blockBytes | 0x1010000);
                    }
                    dispatchState = (dispatchSeed + 61) % 128;
                }
                dispatchState = (dispatchSeed + 0x4f) % 128;
                return null;
            }
        }
    }

    /**
     * Reaches the default case, which builds the chain state when absent.
     */
    private void initialize() {
        dispatch(new Object[]{this}, 1532826554, -1532826554, System.identityHashCode(this));
    }

    /**
     * Absorbs length bytes of inBuf from offset through case 8.
     */
    private void update(byte[] inBuf, int offset, int length) {
        dispatch(new Object[]{this, inBuf, offset, length}, 692960110, -692960102, offset);
    }

    /**
     * Case 6; with the shift arithmetic in rotate, this rotates value right by shift bits.
     */
    private static long rotateRight(long value, int shift) {
        return ((Long) dispatch(new Object[]{value, shift}, -1356905332, 1356905338, shift)).longValue();
    }

    /**
     * Absorbs input in 128-byte blocks; a null inBuf or zero length changes only the shared
     * counters.
     */
    private static Object update(Object[] data) {
        DigestEngine2 engine = (DigestEngine2) data[0];
        byte[] inBuf = (byte[]) data[1];
        int offset = ((Number) data[2]).intValue();
        int length = ((Number) data[3]).intValue();
        int seed = (dispatchState + 0x5b) % 128;
        dispatchSeed = seed;
        if (inBuf != null) {
            seed += 67;
            int state = seed % 128;
            dispatchState = state;
            if (seed % 2 == 0) {
                throw null;
            }
            if (length != 0) {
                int filled = engine.bufferLength;
                int needed;
                if (filled != 0) {
                    dispatchSeed = (state + 0x17) % 128;
                    // needed is how many bytes top the buffer up to a full block; e.g. 100 pending
                    // bytes need 28 more.
                    needed = 128 - filled;
                    // If the input fits, including exactly filling the buffer, it is only
                    // appended; a full buffer is compressed on a later call or by finishing.
                    if (needed >= length) {
                        System.arraycopy(inBuf, offset, engine.buffer, filled, length);
                        engine.bufferLength += length;
                        return null;
                    }
                    int branch = state + 0x73;
                    dispatchSeed = branch % 128;
                    fullBlock: {
                        if (branch % 2 != 0) {
                            System.arraycopy(inBuf, offset, engine.buffer, filled, needed);
                            if ((engine.counterLow |= 0x80L) != 0L) {
                                break fullBlock;
                            }
                        } else {
                            System.arraycopy(inBuf, offset, engine.buffer, filled, needed);
                            if ((engine.counterLow += 128L) != 0L) {
                                break fullBlock;
                            }
                        }
                        engine.counterHigh += 1L;
                        dispatchState = (dispatchSeed + 0x37) % 128;
                    }
                    // Compresses the completed buffer after its 128 bytes are counted, then
                    // empties and zeroes it so later padding is zeros.
                    dispatch(new Object[]{engine, engine.buffer, 0}, -118859240, 118859250, 0);
                    engine.bufferLength = 0;
                    Arrays.fill(engine.buffer, (byte) 0);
                    dispatchSeed = (dispatchState + 0x45) % 128;
                } else {
                    needed = 0;
                }
                int pos = offset + needed;
                // The strict comparison keeps the last full block in the buffer: with an empty
                // buffer and 256 bytes, one block is compressed here and the other 128 are
                // buffered.
                int lastBlockStart = offset + length - 128;
                dispatchSeed = (dispatchState + 0x6f) % 128;
                while (pos < lastBlockStart) {
                    int next = dispatchState + 0x3b;
                    dispatchSeed = next % 128;
                    if (next % 2 != 0) {
                        if ((engine.counterLow -= 128L) == 1L) {
                            engine.counterHigh += 1L;
                        }
                    } else if ((engine.counterLow += 128L) == 0L) {
                        engine.counterHigh += 1L;
                    }
                    // Compresses straight from the caller's array, with no copy into buffer.
                    dispatch(new Object[]{engine, inBuf, pos}, -118859240, 118859250, pos);
                    pos += 128;
                    dispatchSeed = (dispatchState + 0x1d) % 128;
                }
                byte[] buf = engine.buffer;
                // Copies the 1 to 128 trailing bytes; bufferLength is zero on both paths here, so
                // adding gives the pending count.
                System.arraycopy(inBuf, pos, buf, 0, offset + length - pos);
                engine.bufferLength += offset + length - pos;
                int next = dispatchSeed + 0x51;
                dispatchState = next % 128;
                if (next % 2 == 0) {
                    throw null;
                }
                return null;
            }
        }
        dispatchSeed = (dispatchState + 0x4d) % 128;
        return null;
    }

    /**
     * Finalizes into output, or into a new blockBytes-long array when output is null, through case
     * 3.
     */
    private byte[] finish(byte[] output) {
        return (byte[]) dispatch(new Object[]{this, output}, 1518562156, -1518562153, System.identityHashCode(this));
    }

    /**
     * Work words 0 to 7 take the chain, 8 to 11 take initVector[0..3], and 12 to 15 take
     * initVector[4..7] with the byte count and final flag XORed into 12, 13 and 14; these
     * positions assume an eight-word chain.
     */
    private static Object prepareWorkState(Object[] data) {
        DigestEngine2 engine = (DigestEngine2) data[0];
        dispatchSeed = (dispatchState + 0x55) % 128;
        System.arraycopy(engine.chainState, 0, engine.workState, 0, engine.chainState.length);
        System.arraycopy(initVector, 0, engine.workState, engine.chainState.length, 4);
        engine.workState[12] = engine.counterLow ^ initVector[4];
        engine.workState[13] = engine.counterHigh ^ initVector[5];
        engine.workState[14] = engine.finalFlag ^ initVector[6];
        engine.workState[15] = initVector[7];
        int next = dispatchState + 0x7b;
        dispatchSeed = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return null;
    }

    /**
     * Compresses the 128 bytes starting at buffer[offset] through case 10.
     */
    private void processBlock(byte[] buffer, int offset) {
        dispatch(new Object[]{this, buffer, offset}, -118859240, 118859250, offset);
    }

    private static Object rotate(Object[] data) {
        long x = ((Number) data[0]).longValue();
        int shift = ((Number) data[1]).intValue();
        int seed = dispatchSeed;
        int next = seed + 31;
        dispatchState = next % 128;
        long rotated;
        if (next % 2 == 0) {
            rotated = (x >> shift) + (x >>> 34 / shift);
        } else {
            int negShift = -shift;
            // Since (n & 64) + (n | 64) equals n + 64, the left shift is 64 - shift after Java
            // masks long shift counts to six bits; for shift 32 this gives x >>> 32 | x << 32, a
            // right rotation.
            rotated = x >>> shift | x << ((negShift & 64) + (negShift | 64));
        }
        int check = seed + 0x3d;
        dispatchState = check % 128;
        if (check % 2 == 0) {
            throw null;
        }
        return rotated;
    }

    /**
     * Reaches case 1, which fills the work state for a compression.
     */
    private void mixRounds() {
        dispatch(new Object[]{this}, -1801337703, 1801337704, System.identityHashCode(this));
    }

    /**
     * Reaches case 9; layoutOffset is passed both as index a and as the dispatch opcode.
     */
    private void mixG(long messageWordA, long messageWordB, int layoutOffset, int indexA, int indexB, int indexC) {
        dispatch(new Object[]{this, messageWordA, messageWordB, layoutOffset, indexA, indexB, indexC}, -942071709,
                942071718, layoutOffset);
    }

    private static Object extractOutput(Object[] data) {
        DigestEngine2 engine = (DigestEngine2) data[0];
        byte[] output = (byte[]) data[1];
        int state = (dispatchSeed + 51) % 128;
        dispatchState = state;
        // Marks the last block so work word 14 gets all ones XORed in.
        engine.finalFlag = -1L;
        int filled = engine.bufferLength;
        // Adds only the pending byte count, not the zero padding, to the message length.
        long total = engine.counterLow + filled;
        engine.counterLow = total;
        if (filled > 0) {
            int seedState = (state + 0x7d) % 128;
            dispatchSeed = seedState;
            if (total == 0L) {
                engine.counterHigh += 1L;
                dispatchState = (seedState + 0x3d) % 128;
            }
        }
        // The last block is compressed even when empty, from the zero-filled buffer.
        dispatch(new Object[]{engine, engine.buffer, 0}, -118859240, 118859250, 0);
        Arrays.fill(engine.buffer, (byte) 0);
        // Clearing buffer and work state leaves no input-derived data in them after the digest.
        Arrays.fill(engine.workState, 0L);
        if (output == null) {
            int next = dispatchSeed + 0x5d;
            int nextState = next % 128;
            dispatchState = nextState;
            if (next % 2 == 0) {
                throw null;
            }
            output = new byte[engine.blockBytes];
            dispatchSeed = (nextState + 0x4b) % 128;
        }
        // Write the chain words out, the last one possibly truncated
        int word = 0;
        int pos = 0;
        while (true) {
            long[] chain = engine.chainState;
            if (word >= chain.length) {
                break;
            }
            int current = dispatchState;
            dispatchSeed = (current + 23) % 128;
            int outLength = engine.blockBytes;
            if (pos >= outLength) {
                break;
            }
            int seed = (current + 125) % 128;
            dispatchSeed = seed;
            int next;
            // Chain words are written whole while more than eight bytes remain, and the last is
            // cut to outLength - pos bytes; for 20 bytes, pos 0 and 8 write full words, pos 16
            // writes 4 bytes and pos 24 stops.
            if (pos < outLength - 8) {
                dispatchState = (seed + 3) % 128;
                PackedBytes.dispatch(new Object[]{output, pos, chain[word]}, -1439544519, 1439544542, pos);
                next = dispatchSeed + 0x79;
            } else {
                PackedBytes.dispatch(new Object[]{output, pos, chain[word], outLength - pos}, -1447524308, 1447524317, pos);
                next = dispatchSeed + 45;
            }
            dispatchState = next % 128;
            word++;
            pos += 8;
            dispatchState = (dispatchSeed + 57) % 128;
        }
        // Resets the engine through case 7 so it can absorb a new message.
        dispatch(new Object[]{engine}, -1695917708, 1695917715, System.identityHashCode(engine));
        dispatchSeed = (dispatchState + 0x67) % 128;
        return output;
    }

    /**
     * Reaches case 7, clearing and rebuilding the engine state.
     */
    private void zeroize() {
        dispatch(new Object[]{this}, -1695917708, 1695917715, System.identityHashCode(this));
    }

    /**
     * Clears counters, flag, buffer and message words, zeroes and drops the chain, then rebuilds
     * it through the default case.
     */
    private static Object resetState(Object[] data) {
        DigestEngine2 engine = (DigestEngine2) data[0];
        int seed = dispatchSeed;
        dispatchState = (seed + 11) % 128;
        engine.bufferLength = 0;
        engine.finalFlag = 0L;
        engine.counterLow = 0L;
        engine.counterHigh = 0L;
        long[] chain = engine.chainState;
        if (chain != null) {
            dispatchState = (seed + 0x73) % 128;
            Arrays.fill(chain, 0L);
            // Nulling the chain is what makes the default case rebuild it; otherwise the old chain
            // would be kept.
            engine.chainState = null;
            dispatchSeed = (dispatchState + 15) % 128;
        }
        Arrays.fill(engine.buffer, (byte) 0);
        Arrays.fill(engine.messageWords, 0L);
        dispatch(new Object[]{engine}, 1532826554, -1532826554, System.identityHashCode(engine));
        int next = dispatchSeed + 0x45;
        dispatchState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return null;
    }

    @Override
    public final void close() {
        dispatch(new Object[]{this}, 360012152, -360012148, System.identityHashCode(this));
    }

    /**
     * Reaches case 2, a complete reset, absorb and finish for one input slice.
     */
    @Override
    public final byte[] transformBlock(byte[] input, int offset, int length, byte[] output) {
        return (byte[]) dispatch(new Object[]{this, input, offset, length, output}, -1437182111, 1437182113, offset);
    }

    public DigestEngine2(int valueBits) {
        // Accepts 8 to 512 bits in steps of 8, so blockBytes ranges from 1 to 64.
        if (valueBits < 0x8 || valueBits > 0x200 ||
                (valueBits & 0x7) != 0) {
            throw new IllegalArgumentException();
        }

        this.buffer = new byte[128];
        this.bufferLength = 0;
        this.workState = new long[16];

        chainState = null;
        counterLow = 0L;
        counterHigh = 0L;
        this.finalFlag = 0L;
        this.messageWords = new long[16];
        this.blockBytes = valueBits >>> 3;
        // Must follow the field setup, because building the chain reads blockBytes.
        initialize();
    }

    /**
     * Reaches case 5.
     */
    @Override
    public final int getBlockSize() {
        return ((Integer) dispatch(new Object[]{this}, 1216112263, -1216112258, System.identityHashCode(this))).intValue();
    }
}
