/*
 * Implements a 64-bit block cipher as a Feistel network with sixteen 48-bit round keys, whose
 * bit-selection lists, substitution boxes and rotation amounts all sit in one static byte table.
 * Each operation except rethrow goes through dispatch8, which picks a routine from the sum of its
 * first two int arguments, so the public methods and helpers are thin wrappers. The constructor
 * derives the round keys into words once; each block call then runs an initial bit selection, the
 * rounds and a final selection. Two static counters, stateX and stateY, are rewritten on nearly
 * every call and are shared by all instances.
 */
package com.e.stream;

import com.github.io.BufferWiper;
import com.github.io.PackedBytes;

public final class CipherStream extends Cipher2 {
    /**
     * Regions read by offset: 0..47 round expansion, 48..79 a 32-entry permutation, 80..143 the
     * final selection, 144..655 eight 64-entry substitution boxes, 656..711 the 56-entry key
     * selection, 712..759 the 48-entry round-key selection, 760..775 sixteen rotation amounts,
     * 776..839 the initial selection.
     */
    private static final byte[] table;
    /**
     * Shared by every instance and kept modulo 128; the parity of these counters plus a constant
     * picks the branch in several routines, so a call's path depends on the calls made before it.
     */
    private static int stateX;
    private static int stateY;
    /**
     * One 48-bit round key per entry; the array length fixes the round count in the Feistel loop.
     */
    private final long[] words = new long[16];

    static {
        try {
            stateY = 1;
            // 856 bytes covers every region read, the highest being the initial selection ending
            // at 839.
            byte[] bytes = new byte[856];
            System.arraycopy(""
                    .getBytes("ISO-8859-1"), 0, bytes, 0, 856);
            table = bytes;
            TableLoader.dispatch(new Object[]{table}, -1025497909, 1025497910, (int) System.currentTimeMillis());
            stateY = (stateX + 3) % 128;
        } catch (Throwable th) {
            // rethrow lets a checked exception from getBytes leave the block without a throws
            // clause.
            throw rethrow(th);
        }
    }

    public CipherStream(long key) {
        // All round keys are derived here, so block calls only read words.
        fillWords(key, words);
    }

    public CipherStream(byte[] keyBytes) {
        // Only the long that PackedBytes.readLong returns for offset 0 feeds the key schedule.
        this(PackedBytes.readLong(keyBytes, 0));
    }

    @Override
    public final long encryptBlock(long block) {
        // Keys sum to 2: openZeroStream runs decryptWord with encrypt false, taking words from
        // last to first.
        return ((Long) dispatch8(new Object[]{this, block}, -1902197297, 1902197299, System.identityHashCode(this)))
                .longValue();
    }

    @Override
    public final long decryptBlock(long block) {
        // Keys sum to 0, the default case: createDecryptStream runs decryptWord with encrypt true,
        // taking words in stored order.
        return ((Long) dispatch8(new Object[]{this, block}, 338001222, -338001222, System.identityHashCode(this)))
                .longValue();
    }

    @Override
    public final void close() {
        // Keys sum to 6: openInitialStream hands words to BufferWiper.dispatch.
        dispatch8(new Object[]{this}, 622615853, -622615847, System.identityHashCode(this));
    }

    private static void fillWords(long key, long[] words) {
        // Keys sum to 3, the key schedule in dispatch8.
        dispatch8(new Object[]{key, words}, 1299756799, -1299756796, (int) System.currentTimeMillis());
    }

    private static long decryptWord(long block, long[] words, boolean encrypt) {
        // Keys sum to 4, the round loop in dispatch8.
        return ((Long) dispatch8(new Object[]{block, words, encrypt}, -1390869636, 1390869640,
                (int) System.currentTimeMillis())).longValue();
    }

    private static long mixWord(long value, int tableOffset, int maskMode) {
        // Keys sum to 7: builds a value from maskMode bits of value named by table entries from
        // tableOffset on; e.g. 48 entries at 712 give a round key.
        return ((Long) dispatch8(new Object[]{value, tableOffset, maskMode}, 730037213, -730037206, tableOffset))
                .longValue();
    }

    private static int asInt(long value) {
        // Keys sum to 1: substitution reducing a 48-bit input to 32 bits.
        return ((Integer) dispatch8(new Object[]{value}, -1820081071, 1820081072, (int) System.currentTimeMillis()))
                .intValue();
    }

    private static int scramble(int value) {
        // Keys sum to 5: the 32-entry permutation at table offset 48.
        return ((Integer) dispatch8(new Object[]{value}, -863052878, 863052883, value)).intValue();
    }

    /**
     * The result type depends on the case: Long for rounds and selections, Integer for
     * substitution and permutation, null for key schedule and close; callers cast, so a wrong key
     * sum shows up as ClassCastException.
     */
    public static Object dispatch8(Object[] args, int arg0, int arg1, int arg2) {
        int position = 48;
        Integer width = 48;
        int result = 0;
        // the operation is selected by the sum of the first two keys
        switch (arg0 + arg1) {
            case 1:
                return createStream(args);
            case 2:
                return openZeroStream(args);
            case 3:
                {
                    long key = ((Number) args[0]).longValue();
                    long[] words = (long[]) args[1];
                    stateX = (stateY + 97) % 128;
                    int length = words.length;
                    // Selects 56 key bits via table[656..711], leaving them in the low 56 bits.
                    long hashed = mixWord(key, 656, 56);
                    // part0 gets the upper 28 bits and part1 the lower 28, each shifted into bits
                    // 4..31 with the mask 0xFFFFFFF0 clearing bits 0..3.
                    long part0 = hashed >> 24 & 4294967280L;
                    long part1 = hashed << 4 & 4294967280L;
                    stateX = (stateY + 95) % 128;
                    int tIndex = 760;
                    int i = 0;
                    while (i < length) {
                        stateY = (stateX + 121) % 128;
                        byte shift = table[tIndex];
                        long shifted0 = part0 << shift;
                        // Rotates the 28-bit field left by shift: with shift 1, bit 31 moves to 32
                        // and >>28 brings it back to bit 4. Rotations accumulate across
                        // iterations.
                        part0 = (shifted0 | shifted0 >> 28) & 4294967280L;
                        long shifted1 = part1 << shift;
                        part1 = (shifted1 | shifted1 >> 28) & 4294967280L;
                        // Rejoins the halves into 56 bits, moves them to the top of the long, and
                        // keeps 48 of them via table[712..759] as round key i.
                        words[i] = mixWord((part0 << 24 | part1 >> 4) << 8, 712, width);
                        i++;
                        tIndex++;
                        stateY = (stateX + 123) % 128;
                    }
                    stateX = (stateY + 77) % 128;
                    return null;
                }
            case 4:
                {
                    long block = ((Number) args[0]).longValue();
                    long[] words = (long[]) args[1];
                    boolean encrypt = (Boolean) args[2];
                    int counter = stateX + 93;
                    stateY = counter % 128;
                    long packed;
                    int left;
                    if (counter % 2 == 0) {
                        packed = mixWord(block, 8901, 118);
                        left = (int) (packed >>> 33);
                    } else {
                        packed = mixWord(block, 776, 64);
                        // left is the upper half of the initially selected block, right the lower
                        // half.
                        left = (int) (packed >> 32);
                    }
                    int right = (int) packed;
                    int length = words.length;
                    int i = 0;
                    while (i < length) {
                        stateX = (stateY + 57) % 128;
                        // right sits in the top 32 bits so the 48 expansion entries at offset 0
                        // count positions from its top bit.
                        long key = mixWord((long) right << 32, 0, width);
                        int index;
                        if (encrypt) {
                            stateX = (stateY + 35) % 128;
                            index = i;
                        } else {
                            // round keys are applied in reverse order
                            index = length - i - 1;
                            stateX = (stateY + 123) % 128;
                        }
                        int mixed = asInt(words[index] ^ key);
                        // Standard Feistel step: the old right becomes left, and left mixed with
                        // the round function becomes right.
                        int newRight = left ^ scramble(mixed);
                        i++;
                        stateX = (stateY + 21) % 128;
                        left = right;
                        right = newRight;
                    }
                    // Recombining right-high, left-low undoes the last swap before the final
                    // 64-entry selection at offset 80.
                    long output = mixWord((long) right << 32 | left & 4294967295L, 80, 64);
                    stateY = (stateX + 9) % 128;
                    return output;
                }
            case 5:
                {
                    int value = ((Number) args[0]).intValue();
                    stateY = (stateX + 65) % 128;
                    while (position < 80) {
                        int counterBase = stateX;
                        int counter = counterBase + 35;
                        stateY = counter % 128;
                        if (counter % 2 == 0) {
                            int shifted = 101 >> table[position];
                            int bit = (value + shifted) & 1;
                            result = bit | result;
                            position += 23;
                        } else {
                            // each table entry names a source bit, counted from the top of the 32-bit value
                            int bit = (value >> (32 - table[position])) & 1;
                            // The first entry read becomes the most significant of the 32 output
                            // bits.
                            result = result << 1 | bit;
                            position++;
                        }
                        stateY = (counterBase + 119) % 128;
                    }
                    return result;
                }
            case 6:
                return openInitialStream(args);
            case 7:
                return openStreamFromBytesOrZero(args);
            default:
                return createDecryptStream(args);
        }
    }

    private static Object openInitialStream(Object[] args) {
        CipherStream cipher = (CipherStream) args[0];
        stateX = (stateY + 111) % 128;
        BufferWiper.dispatch(new Object[]{cipher.words}, 1099167258, -1099167258, (int) System.currentTimeMillis());
        int counter = stateX + 31;
        stateY = counter % 128;
        if (counter % 2 == 0) {
            int trap = 79 / 0;
        }
        return null;
    }

    private static Object openStreamFromBytesOrZero(Object[] args) {
        // Arguments are the source value, the first table index and the number of bits to produce.
        long value = ((Number) args[0]).longValue();
        int offset = ((Number) args[1]).intValue();
        int count = ((Number) args[2]).intValue();
        int counter = stateX + 41;
        stateY = counter % 128;
        int end;
        if (counter % 2 == 0) {
            end = offset - count;
        } else {
            end = offset + count;
        }
        long result = 0L;
        int index = offset;
        while (index < end) {
            int counterBase = stateY;
            stateX = (counterBase + 87) % 128;
            // each table entry names a source bit, counted from the top of the 64-bit value
            result = (result << 1) | ((value >> (64 - table[index])) & 1L);
            index++;
            stateX = (counterBase + 95) % 128;
        }
        int check = stateY + 49;
        stateX = check % 128;
        if (check % 2 != 0) {
            throw null;
        }
        return result;
    }

    private static Object openZeroStream(Object[] args) {
        CipherStream cipher = (CipherStream) args[0];
        long block = ((Number) args[1]).longValue();
        stateX = (stateY + 83) % 128;
        long result = decryptWord(block, cipher.words, false);
        int counter = stateX + 117;
        stateY = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return result;
    }

    /**
     * Eight boxes each turn six input bits into four output bits.
     */
    private static Object createStream(Object[] args) {
        int box = 0;
        long value = ((Number) args[0]).longValue();
        stateX = (stateY + 109) % 128;
        int output = 0;
        while (box < 8) {
            stateX = (stateY + 9) % 128;
            // Box 0 reads input bits 42..47 and box 7 bits 0..5.
            int chunk = (int) (value >> ((7 - box) * 6));
            int bits = chunk & 0x3f;
            // row from the outer two bits, column from the middle four bits
            int row = (bits >> 4 & 2) + (chunk & 1);
            int column = bits >> 1 & 0xf;
            // Example: bits 37 (100101) gives row 3 and column 2, so box 0 reads table[144 + 48 +
            // 2] = table[194].
            byte entry = table[column + (row << 4) + (box << 6) + 144];
            // Four bits per box, so eight boxes fill 32 bits.
            output = output << 4 | entry;
            box++;
            stateX = (stateY + 115) % 128;
        }
        int counter = stateX + 47;
        stateY = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return output;
    }

    private static Object createDecryptStream(Object[] args) {
        CipherStream cipher = (CipherStream) args[0];
        long block = ((Number) args[1]).longValue();
        int counter = stateY + 95;
        stateX = counter % 128;
        long result;
        if (counter % 2 != 0) {
            long[] words = cipher.words;
            result = decryptWord(block, words, true);
        } else {
            long[] words = cipher.words;
            result = decryptWord(block, words, true);
        }
        // check derived from the instance's identity hash
        int hash = System.identityHashCode(cipher);
        int lower = 0x7a5a9c52
                - 880 * (~(0x48567ace | hash) | 0x1088501 | ~(0xb6f130be | hash))
                - 880 * ((~0x48567ace & hash) | 0x490ecf41 | ~(0xb7a98531 | hash))
                + 880 * ~(0xb7a98531 | hash);
        int hash2 = System.identityHashCode(cipher);
        int upper = 0x63ff20ab
                - 68 * ((~0xbbf77ff7 & hash2) | 0xb044040 | ~(0xf4a9b10f | hash2))
                - 68 * ~(0xbba57147 | ~hash2 | 0xf4a9b10f)
                + 68 * (0xbba57147 | (0xf4a9b10f & hash2));
        if (lower > upper) {
            throw null;
        }
        return result;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable leaves unchanged; the
        // RuntimeException return type lets callers write throw rethrow(th) to end a block.
        throw (T) thrown;
    }
}
