/*
 * Computes a 32-byte digest of a byte array, using a message schedule and a 64-round compression
 * shaped like SHA-256. Every public entry point packs its arguments into an Object array and calls
 * dispatch, which picks a handler from the sum of its two int keys and ignores the fourth
 * argument. encrypt creates a throwaway instance, digests the whole input through transformBlock
 * and then calls close, which passes the instance's 64-word buffer to BufferWiper. The static
 * counters are shared by every instance and every call, so their values, and which calls fail,
 * depend on the whole history of calls.
 */
package com.github.io;

import com.e.stream.XteaCipher;

public final class BlockCipher implements ResourceTransform {
    // Counters mixed on every call; some of their parities make a call fail
    private static int branchCounter;

    // Round constants followed by the initial hash values
    private static final int[] keys;

    /**
     * Updated from branchCounter and back again on nearly every step, so each of the two counters
     * stays in the range 0 to 127.
     */
    private static int branchState;

    /**
     * Message schedule for one 64-byte block; because it belongs to the instance, one instance
     * must not run two digests at the same time.
     */
    private final int[] buffer = new int[64];

    static {
        branchState = 1;
        keys = new int[]{-1725223230, 339243346, -23460168, 1698009784, 199205200, -706208467, -1047876730, -2018282333,
                1727178090, 1356235675, 1121734465, -845298840, 486067674, 1135530912, -2124122702, -1323173098,
                1813470003, -1143471962, -1266539190, -2099462821, 1062028707, -632469805, 1314553129, 1191676993,
                -1453566744, -805301465, 309971369, 394909738, -1348071893, 365705206, -580261775, -957402965,
                -851464586, 784776983, -2074869098, -1000347994, -720127642, 863152801, -2141399997, 466097530,
                636634372, -949592518, 454678792, -1954958909, 1444695826, -637339315, -1342990055, 1533134253,
                -1668405896, 447642844, 831827505, 1093296067, -1659560874, 2109998443, -1620070279, 1060098092,
                811004292, 1102852441, -1576670523, -1959112850, 499138564, -1724200969, -1976240951, 943429226,
                -2110821646, -1418754970, 1505803822, 696830437, -651416583, -1888345626, 1818314377, 51533089,
                1553781001, 1354377924, -2094592116, 703042972};

        // Hands keys to XteaCipher.dispatch9 once at class load, before any digest reads from the
        // table.
        XteaCipher.dispatch9(new Object[]{keys}, -487308214, 487308214, (int) System.currentTimeMillis());
        branchState = (branchCounter + 83) % 128;
    }

    @Override
    public final void close() {
        // The keys sum to 1, so dispatch routes this call to wipeBuffer.
        dispatch(new Object[]{this}, -1211691406, 1211691407, System.identityHashCode(this));
    }

    @Override
    public final int getBlockSize() {
        // The keys sum to 3; the result is 64 or 0, depending on the parity of branchCounter + 21.
        return ((Integer) dispatch(new Object[]{this}, -1463520329, 1463520332, System.identityHashCode(this))).intValue();
    }

    public static byte[] encrypt(byte[] input) {
        // The keys sum to 2, which selects processStream and digests the entire array.
        return (byte[]) dispatch(new Object[]{input}, 2021128687, -2021128685, (int) System.currentTimeMillis());
    }

    // The sum of the first two keys selects the operation
    public static Object dispatch(Object[] arguments, int first, int second, int noise) {
        // The noise argument plays no part in routing. For example, -1211691406 + 1211691407 gives
        // 1 and selects wipeBuffer, and 1205996074 - 1205996074 gives 0, which falls through to
        // transformBlock.
        int selector = first + second;
        if (selector != 1) {
            if (selector != 2) {
                if (selector != 3) {
                    return transformBlock(arguments);
                }
                BlockCipher instance = (BlockCipher) arguments[0];
                int mixed = branchCounter + 21;
                branchState = mixed % 128;
                return mixed % 2 != 0 ? 64 : 0;
            }
            return processStream(arguments);
        }
        return wipeBuffer(arguments);
    }

    private static Object processStream(Object[] arguments) {
        byte[] data = (byte[]) arguments[0];
        BlockCipher cipher = new BlockCipher();
        byte[] result;
        try {
            int j = data.length;
            // Digests the range from 0 to data.length and passes a null destination, so
            // transformBlock allocates a new 32-byte result.
            result = (byte[]) dispatch(new Object[]{cipher, data, 0, j, null}, 1205996074, -1205996074, 0);
        } catch (Throwable e) {
            try {
                // The buffer is wiped on the failure path too, and an exception thrown while
                // closing is attached to the original as suppressed, so the original is still the
                // one rethrown.
                dispatch(new Object[]{cipher}, -1211691406, 1211691407, System.identityHashCode(cipher));
                branchState = (branchCounter + 31) % 128;
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        // The buffer is wiped after a successful digest, before the result is returned, so the
        // instance keeps no message words.
        dispatch(new Object[]{cipher}, -1211691406, 1211691407, System.identityHashCode(cipher));
        branchCounter = (branchState + 73) % 128;
        return result;
    }

    @Override
    public final byte[] transformBlock(final byte[] input, final int offset, final int length, final byte[] dest) {
        // Passes offset as noise, which has no effect; the keys sum to 0, which reaches the
        // default branch of dispatch.
        return (byte[]) dispatch(new Object[]{this, input, offset, length, dest}, 1205996074, -1205996074, offset);
    }

    private static Object wipeBuffer(Object[] arguments) {
        BlockCipher instance = (BlockCipher) arguments[0];
        branchState = (branchCounter + 19) % 128;
        // The keys sum to 5 for BufferWiper's own dispatch; this class does not touch the buffer
        // again until the next transformBlock refills it.
        BufferWiper.dispatch(new Object[]{instance.buffer}, -779100846, 779100851, (int) System.currentTimeMillis());
        int mixed = branchState + 109;
        branchCounter = mixed % 128;
        if (mixed % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
        return null;
    }

    private static Object transformBlock(Object[] arguments) {
        BlockCipher instance = (BlockCipher) arguments[0];
        byte[] input = (byte[]) arguments[1];
        int offset = ((Number) arguments[2]).intValue();
        int length = ((Number) arguments[3]).intValue();
        byte[] dest = (byte[]) arguments[4];

        // Message words including the padding bit and the 64-bit bit length
        int wordCount = (length + 72) / 64 << 4;
        int paddingWord = length >> 2;
        // Places the 0x80 padding byte big-endian within its word. For length 3, the shift is 24 -
        // 24 = 0, giving 0x80 in the low byte of word 0; for length 0, the result is 0x80000000.
        int paddingBit = 128 << (24 - ((length & 3) << 3));
        int highLengthWord = wordCount - 2;
        int lowLengthWord = wordCount - 1;
        // The bit length is length * 8 split into a high and a low 32-bit word, so highLength
        // holds the top three bits of length.
        int highLength = length >>> 29;
        int lowLength = length << 3;

        // The working hash starts from table entries 64 to 71 on every call, so no state carries
        // over between digests.
        int h0 = keys[64];
        int h1 = keys[65];
        int h2 = keys[66];
        int h3 = keys[67];
        int h4 = keys[68];
        int h5 = keys[69];
        int h6 = keys[70];
        int h7 = keys[71];
        branchState = (branchCounter + 3) % 128;

        for (int blockStart = 0; blockStart < wordCount; blockStart += 16) {
            branchState = (branchCounter + 49) % 128;

            for (int j = 0; j < 16; j++) {
                int state = branchState;
                branchCounter = (state + 75) % 128;
                int wordIndex = blockStart + j;
                // The last two words of the final block take the bit length, and every other word
                // is read from input at offset + 4 * wordIndex.
                if (wordIndex == highLengthWord) {
                    instance.buffer[j] = highLength;
                } else if (wordIndex == lowLengthWord) {
                    int mixed = state + 31;
                    branchCounter = mixed % 128;
                    instance.buffer[j] = lowLength;
                    if (mixed % 2 != 0) {
                        throw null;
                    }
                    branchState = (branchCounter + 11) % 128;
                } else {
                    int position = offset + (wordIndex << 2);
                    // The keys sum to 12 for the PackedBytes word read; the padding bit is ORed in
                    // only for the word at index length / 4.
                    instance.buffer[j] = ((Integer) PackedBytes.dispatch(new Object[]{input, position}, 306096028, -306096016, position)).intValue();
                    if (wordIndex == paddingWord) {
                        instance.buffer[j] |= paddingBit;
                        branchState = (branchCounter + 79) % 128;
                    }
                }
                branchCounter = (branchState + 37) % 128;
            }

            for (int t = 16; t < 64; t++) {
                int state = branchState;
                branchCounter = (state + 49) % 128;
                int[] words = instance.buffer;
                int previous2 = words[t - 2];
                int previous7 = words[t - 7];
                int previous15 = words[t - 15];
                int previous16 = words[t - 16];
                int sigma1 = Integer.rotateRight(previous2, 17) ^ Integer.rotateRight(previous2, 19) ^ previous2 >>> 10;
                int sigma0 = Integer.rotateRight(previous15, 7) ^ Integer.rotateRight(previous15, 18) ^ previous15 >>> 3;
                // Expands words 16 to 63 from earlier words with the SHA-256 small sigma
                // rotations. The additions wrap modulo 2^32.
                words[t] = previous16 + (previous7 + sigma1 + sigma0);
                branchState = (branchCounter + 13) % 128;
            }
            branchState = (branchCounter + 121) % 128;

            int a = h0;
            int b = h1;
            int c = h2;
            int d = h3;
            int e = h4;
            int f = h5;
            int g = h6;
            int h = h7;
            for (int t = 0; t < 64; t++) {
                int state = branchState;
                branchCounter = (state + 19) % 128;
                int bigSigma1 = Integer.rotateRight(e, 6) ^ Integer.rotateRight(e, 11) ^ Integer.rotateRight(e, 25);
                int choose = e & f ^ ~e & g;
                // Adds round constant keys[t] and schedule word t to h, the big sigma of e, and
                // the choose value, in which each bit of e picks the bit from f or from g.
                int temp1 = h + bigSigma1 + choose + keys[t] + instance.buffer[t];
                int bigSigma0 = Integer.rotateRight(a, 2) ^ Integer.rotateRight(a, 13) ^ Integer.rotateRight(a, 22);
                int majority = a & b ^ a & c ^ b & c;
                int temp2 = bigSigma0 + majority;
                branchCounter = (branchState + 95) % 128;
                h = g;
                g = f;
                f = e;
                e = d + temp1;
                d = c;
                c = b;
                b = a;
                a = temp1 + temp2;
            }
            // Each block's result is added to the running hash, which then feeds the next block.
            h0 += a;
            h1 += b;
            h2 += c;
            h3 += d;
            h4 += e;
            h5 += f;
            h6 += g;
            h7 += h;
            branchState = (branchCounter + 111) % 128;
        }

        // A caller-supplied dest must have room for 32 bytes starting at index 0, and whether this
        // path throws depends on the parity of branchCounter + 51.
        if (dest != null) {
            int mixed = branchCounter + 51;
            branchState = mixed % 128;
            if (mixed % 2 == 0) {
                throw new ArithmeticException("/ by zero");
            }
        } else {
            dest = new byte[32];
            branchCounter = (branchState + 109) % 128;
        }
        // The keys sum to 29 for PackedBytes. The eight hash words are written at byte offsets 0,
        // 4, up to 28, which fill all 32 bytes.
        PackedBytes.dispatch(new Object[]{dest, 0, h0}, 1231025819, -1231025790, 0);
        PackedBytes.dispatch(new Object[]{dest, 4, h1}, 1231025819, -1231025790, 4);
        PackedBytes.dispatch(new Object[]{dest, 8, h2}, 1231025819, -1231025790, 8);
        PackedBytes.dispatch(new Object[]{dest, 12, h3}, 1231025819, -1231025790, 12);
        PackedBytes.dispatch(new Object[]{dest, 16, h4}, 1231025819, -1231025790, 16);
        PackedBytes.dispatch(new Object[]{dest, 20, h5}, 1231025819, -1231025790, 20);
        PackedBytes.dispatch(new Object[]{dest, 24, h6}, 1231025819, -1231025790, 24);
        PackedBytes.dispatch(new Object[]{dest, 28, h7}, 1231025819, -1231025790, 28);
        branchState = (branchCounter + 33) % 128;
        return dest;
    }
}
