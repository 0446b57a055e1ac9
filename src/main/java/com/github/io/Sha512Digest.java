/*
 * Computes a 64-byte SHA-512 style digest of a byte range in a single call. digest, close and
 * getBlockSize all route through dispatch, which selects hashing, wiping or the block size from
 * the sum of its two int arguments. Hashing builds a padded word stream from the input, expands
 * each 128-byte block into the instance's 80-word schedule and runs 80 compression rounds seeded
 * from CONSTANTS. The static guard counters are shared by every instance and updated on each path,
 * while the schedule array is per instance and is overwritten on every call, so one object should
 * not hash from two threads at once.
 */
package com.github.io;

import com.runtime.support.tables.TableDecoder;

/**
 * SHA-512 style hash over a byte range. Entries 0 to 79 of the constant table are the
 * round constants, entries 80 to 87 the initial hash values.
 */
public final class Sha512Digest implements HashFunction {
    // Guard counters; several paths check their parity and throw on an unexpected value.
    private static int guardState = 1;
    /**
     * Holds 88 longs: 80 round constants followed by the 8 starting hash words, read only after
     * the static initializer has run.
     */
    private static final long[] CONSTANTS = {4744305290069196896L, 983157717787496640L, 7713392691353978853L,
            -5350229175867286382L, 3466363340438690078L, -5040366240990176713L, -3123910851835861311L,
            -7759712118861026457L, -977230160520287839L, 6447015543624476499L, 6960314448291247889L,
            6938466908201884821L, 2101993307092814344L, -4498258507767329161L, 6955654196034420232L,
            8435812250778984970L, 6803821570887444082L, 373721985286506171L, 2823962265998661207L, 2966745309152964878L,
            7177212293235744126L, -187286937181045859L, 4620023517649134215L, 299860431350808402L, 4198037391695223298L,
            -8552876418103848480L, 5683937158187325128L, -7942409206844066517L, -155608194223818332L,
            5510829633091801144L, 1609950617022729553L, -1473282233444635607L, 6859592250656587980L,
            -4649119445680070888L, 567722072773644435L, -8140336764559095657L, -5815861017862776679L,
            -7915207988020595774L, 7582556904372182334L, -1917478942875049467L, 505358580974156715L,
            -9016504252064766093L, 1539469834367324281L, 7496313852535694052L, -6882207865172751676L,
            -8179117203210320019L, 3219041920421329649L, -4657722862584609739L, -2088306267997363057L,
            -2162540478700718639L, -578667649810687047L, -1234780199204979611L, -5921125951263635520L,
            1304259787578152682L, 7800963143311565447L, -8420383523526371809L, -4619593880164399111L,
            2648643461047875733L, 5123133999042746411L, 5405803048688432240L, -3739278291503701579L,
            -2537833673656192921L, -1807257607858122917L, -2837812056262705502L, -3398354240781844417L,
            379836513493724010L, -5859634270275729955L, -1250665757737973488L, -2230158514208424380L,
            4852146166914090188L, 8631758526903601837L, -2263289745729487726L, -2306394474857967739L,
            -419390215216899494L, 1790654496158501198L, 1276521891650698469L, -1908572542983089553L,
            1683348914488837782L, -5861635628484527078L, -995633539275356844L, -3095058520055034337L,
            -6638812997601180269L, 874890716885588346L, -6011330021879995055L, 8204518189734843156L,
            502034134409724124L, 8235739694488222848L, -6971014377985878305L, -8724836750786108389L,
            2738588768593842957L};
    /**
     * Second guard counter, kept in the range 0 to 127 by the modulo steps that assign it.
     */
    private static int guardValue;
    // Message schedule of the current block.
    private final long[] words = new long[80];

    static {
        // The constant table is stored encoded and decoded in place when the class loads.
        TableDecoder.call(new Object[]{CONSTANTS}, -1995799193, 1995799196, (int) System.currentTimeMillis());
        // With guardState starting at 1, value is 86, which is even, so the division by zero that
        // throws ArithmeticException is not reached on the first load.
        int state = guardState;
        int value = state + 85;
        guardValue = value % 128;
        if (value % 2 != 0) {
            int trap = 26 / 0;
        }
    }

    /**
     * Unpacks the argument array in the order digest passes it: instance, input, offset, length,
     * optional output buffer.
     */
    private static Object computeDigest(Object[] args) {
        Sha512Digest digest = (Sha512Digest) args[0];
        byte[] input = (byte[]) args[1];
        int offset = ((Number) args[2]).intValue();
        int length = ((Number) args[3]).intValue();
        byte[] output = (byte[]) args[4];
        int entryState = (guardState + 89) % 128;
        guardValue = entryState;
        long[] constants = CONSTANTS;
        // Working hash words start from the last eight table entries, indices 80 to 87.
        long h0 = constants[80];
        long h1 = constants[81];
        long h2 = constants[82];
        long h3 = constants[83];
        long h4 = constants[84];
        long h5 = constants[85];
        long h6 = constants[86];
        long h7 = constants[87];
        long[] words = digest.words;
        // Padded length in 64-bit words: message, 0x80 marker and bit count, rounded up to 128-byte blocks.
        int totalWords = ((length + 9 + 127) >> 7) << 4;
        // Index of the word that holds the first padding byte: message bytes fill length / 8 whole
        // words before it.
        int markerWord = length >> 3;
        // Places 0x80 at the byte just after the message inside its big-endian word; for length 3,
        // (3 & 7) << 3 is 24, so the shift is 32 and 0x80 lands at byte index 3.
        long marker = 128L << (56 - ((length & 7) << 3));
        // Index of the final word, which receives the bit count instead of input data; for length
        // 3, totalWords is 16 and lastWord is 15.
        int lastWord = totalWords - 1;
        guardState = (entryState + 97) % 128;
        int wordIndex = 0;
        // Each outer pass consumes 16 words, one 128-byte block, so the number of passes is
        // totalWords / 16.
        while (wordIndex < totalWords) {
            guardValue = (guardState + 39) % 128;
            int slot = 0;
            while (slot < 16) {
                int check = guardValue;
                int next = check + 1;
                guardState = next % 128;
                // Throws NullPointerException when the incremented guard is even, so the counters
                // must keep their parity for hashing to proceed.
                if (next % 2 == 0) {
                    throw null;
                }
                if (wordIndex == lastWord) {
                    // Final word holds the message length in bits.
                    words[slot] = length << 3;
                    guardState = (check + 17) % 128;
                } else {
                    // Byte position of this word in the input; wordIndex counts across blocks, so
                    // block two starts at offset + 128.
                    int position = offset + (wordIndex << 3);
                    long value = ((Long) BigEndianCodec.call(new Object[]{input, position}, -962133094, 962133114, position)).longValue();
                    words[slot] = value;
                    // Only the word containing the padding start has the marker merged into it.
                    if (wordIndex == markerWord) {
                        int sum = guardValue + 67;
                        int reduced = sum % 128;
                        guardState = reduced;
                        if (sum % 2 == 0) {
                            words[slot] = value / marker;
                        } else {
                            words[slot] = value | marker;
                        }
                        guardValue = (reduced + 111) % 128;
                    }
                }
                slot++;
                wordIndex++;
                guardValue = (guardState + 35) % 128;
            }
            // Message expansion: words 16 to 79 each combine four earlier words from the same
            // block's schedule.
            guardState = (guardValue + 67) % 128;
            int t = 16;
            while (t < 80) {
                guardState = (guardValue + 95) % 128;
                long minus2 = words[t - 2];
                long minus7 = words[t - 7];
                long minus15 = words[t - 15];
                long minus16 = words[t - 16];
                // Small sigma0 on the word 15 back uses rotations 1 and 8 and a shift of 7; small
                // sigma1 on the word 2 back uses rotations 19 and 61 and a shift of 6.
                words[t] = (Long.rotateRight(minus15, 1) ^ Long.rotateRight(minus15, 8) ^ minus15 >>> 7) + minus7
                        + (Long.rotateRight(minus2, 19) ^ Long.rotateRight(minus2, 61) ^ minus2 >>> 6) + minus16;
                t++;
                guardState = (guardValue + 97) % 128;
            }
            guardState = (guardValue + 101) % 128;
            // Round variables copy the running hash so the block's result can be added back
            // afterwards.
            long a = h0;
            long b = h1;
            long c = h2;
            long d = h3;
            long e = h4;
            long f = h5;
            long g = h6;
            long h = h7;
            int round = 0;
            while (round < 80) {
                guardValue = (guardState + 69) % 128;
                // t1 mixes Sigma1 of e (rotations 14, 18, 41), the choose function of e, f, g, the
                // round constant and the schedule word for this round.
                long t1 = h + (Long.rotateRight(e, 14) ^ Long.rotateRight(e, 18) ^ Long.rotateRight(e, 41))
                        + (e & f ^ ~e & g) + CONSTANTS[round] + words[round];
                // t2 is Sigma0 of a (rotations 28, 34, 39) plus the majority of a, b, c; rotation
                // order does not matter under XOR.
                long t2 = (Long.rotateRight(a, 34) ^ Long.rotateRight(a, 28) ^ Long.rotateRight(a, 39))
                        + (a & b ^ a & c ^ b & c);
                round++;
                guardValue = (guardState + 91) % 128;
                // Shifts the eight variables down one place, with d + t1 becoming e and t1 + t2
                // becoming a.
                h = g;
                g = f;
                f = e;
                e = d + t1;
                d = c;
                c = b;
                b = a;
                a = t1 + t2;
            }
            // Feed-forward: adding the block's final variables into the running hash chains one
            // block into the next.
            h0 += a;
            h1 += b;
            h2 += c;
            h3 += d;
            h4 += e;
            h5 += f;
            h6 += g;
            h7 += h;
            guardState = (guardValue + 75) % 128;
        }
        // A supplied buffer is written in place; when none is given, a fresh 64-byte array is
        // allocated.
        if (output != null) {
            int sum = guardValue + 97;
            int reduced = sum % 128;
            guardState = reduced;
            if (sum % 2 == 0) {
                throw null;
            }
            guardValue = (reduced + 81) % 128;
        } else {
            output = new byte[64];
            guardValue = (guardState + 73) % 128;
        }
        // The eight hash words go to byte offsets 0, 8, 16 … 56, so the result fills the first 64
        // bytes of output.
        BigEndianCodec.call(new Object[]{output, 0, h0}, 840860619, -840860611, 0);
        BigEndianCodec.call(new Object[]{output, 8, h1}, 840860619, -840860611, 8);
        BigEndianCodec.call(new Object[]{output, 16, h2}, 840860619, -840860611, 16);
        BigEndianCodec.call(new Object[]{output, 24, h3}, 840860619, -840860611, 24);
        BigEndianCodec.call(new Object[]{output, 32, h4}, 840860619, -840860611, 32);
        BigEndianCodec.call(new Object[]{output, 40, h5}, 840860619, -840860611, 40);
        BigEndianCodec.call(new Object[]{output, 48, h6}, 840860619, -840860611, 48);
        BigEndianCodec.call(new Object[]{output, 56, h7}, 840860619, -840860611, 56);
        guardState = (guardValue + 31) % 128;
        return output;
    }

    // Selector first + second: 1 hashes, 2 wipes the schedule, anything else returns the block size.
    public static Object dispatch(Object[] args, int first, int second, int salt) {
        // The salt argument does not affect which branch runs.
        int selector = first + second;
        if (selector != 1) {
            if (selector != 2) {
                Sha512Digest digest = (Sha512Digest) args[0];
                guardState = (guardValue + 5) % 128;
                // Block size in bytes, matching the 128-byte blocks consumed per outer pass in
                // computeDigest.
                return 128;
            }
            Sha512Digest digest = (Sha512Digest) args[0];
            guardValue = (guardState + 117) % 128;
            // Clears the schedule so words from the last hashed input do not stay in the instance
            // after close.
            ArrayEraser.call(new Object[]{digest.words}, 1099167258, -1099167258, (int) System.currentTimeMillis());
            guardValue = (guardState + 1) % 128;
            return null;
        }
        return computeDigest(args);
    }

    @Override
    public final byte[] digest(byte[] input, int offset, int length, byte[] output) {
        // -676291202 + 676291203 sums to 1, selecting the hashing branch; the returned array is
        // output or a new 64-byte array.
        return (byte[]) dispatch(new Object[]{this, input, offset, length, output}, -676291202, 676291203, offset);
    }

    @Override
    public final void close() {
        // -2126472910 + 2126472912 sums to 2, selecting the branch that wipes the schedule.
        dispatch(new Object[]{this}, -2126472910, 2126472912, System.identityHashCode(this));
    }

    @Override
    public final int getBlockSize() {
        // -1790340745 + 1790340745 sums to 0, which falls through to the branch returning 128.
        return ((Integer) dispatch(new Object[]{this}, -1790340745, 1790340745, System.identityHashCode(this))).intValue();
    }
}
