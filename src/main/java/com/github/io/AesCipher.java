/*
 * Implements the AES block cipher on byte arrays. A static initializer builds the ShiftRows
 * permutations, the S-box with its inverse, and the round constants. expandKey turns a key into
 * consecutive 16-byte round keys, and encryptBlock and decryptBlock transform one 16-byte block in
 * place with those keys. Every entry point, public or private, goes through dispatch, which picks
 * the implementing method from an integer computed over its three integer arguments. The
 * implementations share the static counters stateF and stateG and rewrite them on each step, and
 * callers must expand a key before passing the result to encryptBlock or decryptBlock.
 */
package com.github.io;

import java.util.Arrays;

public final class AesCipher {

    // Byte permutations used by shiftRows: forward for encryption, inverse for decryption.
    private static final byte[] shuffleLow;
    private static final byte[] shuffleHigh;

    // Counters mixed on every call; their parity picks between the working path and trap branches.
    private static int stateF;
    /**
     * Both counters stay within 0..127, because every update takes a sum of non-negative values
     * modulo 128.
     */
    private static int stateG;

    /**
     * sBox maps each byte, used as an unsigned index 0..255, to its substitute, and invSBox maps
     * each substitute back to its byte.
     */
    private static final byte[] sBox;
    private static final byte[] invSBox;
    /**
     * rCon holds 15 round constants; expandKey reads entry word / keyWords - 1 from it.
     */
    private static final byte[] rCon;

    static {
        stateG = 1;
        shuffleLow = new byte[16];
        shuffleHigh = new byte[16];
        stateF = (1 + 0x3F) % 128;
        int index = 0;
        int forward = 0;
        int backward = 0;
        // shuffleLow becomes index*5 mod 16 (0, 5, 10, 15, 4, 9, ...) and shuffleHigh becomes
        // -index*3 mod 16 (0, 13, 10, 7, 4, 1, ...). The & 0xF keeps the negative values of
        // backward in range, so -3 & 0xF = 13. For the column-major state, entry i names the byte
        // that shiftRows moves into position i.
        while (index < 16) {
            int counterG = stateG;
            stateF = (counterG + 101) % 128;
            shuffleLow[index] = (byte) (forward & 0xF);
            shuffleHigh[index] = (byte) (backward & 0xF);
            index++;
            forward += 5;
            backward -= 3;
            stateF = (counterG + 19) % 128;
        }
        byte[] sBoxTable = new byte[256];
        byte[] invSBoxTable = new byte[256];
        byte[] rConTable = new byte[15];
        stateG = (stateF + 115) % 128;
        int value = 0;
        // Each value gets its S-box entry from the same dispatch pair that computeSBoxEntry uses,
        // and invSBox is written at that entry's unsigned value. Because the AES S-box is a
        // permutation of 0..255, every invSBox slot is written exactly once.
        while (value < 256) {
            int next = stateF + 71;
            stateG = next % 128;
            if (next % 2 == 0) {
                invSBoxTable[(sBoxTable[value] = (byte) ((Integer) dispatch(new Object[]{value}, -808362026, 808362032, value)).intValue()) & 0x43DA] = (byte) value;
                value += 109;
            } else {
                invSBoxTable[(sBoxTable[value] = (byte) ((Integer) dispatch(new Object[]{value}, -808362026, 808362032, value)).intValue()) & 0xFF] = (byte) value;
                value++;
            }
            stateG = (stateF + 39) % 128;
        }
        // The first two constants are 1 and 2, and each later one comes from GaloisField applied
        // to the previous constant and 2.
        rConTable[0] = 1;
        rConTable[1] = 2;
        stateG = (stateF + 47) % 128;
        int round = 2;
        byte roundConstant = 2;
        while (round < 15) {
            stateF = (stateG + 9) % 128;
            roundConstant = (Byte) GaloisField.dispatch(new Object[]{(int) roundConstant, 2}, -824225566, 824225569, roundConstant);
            rConTable[round] = roundConstant;
            round++;
            stateF = (stateG + 29) % 128;
        }
        sBox = sBoxTable;
        invSBox = invSBoxTable;
        rCon = rConTable;
        int check = stateG + 53;
        stateF = check % 128;
        if (check % 2 != 0) {
            throw null;
        }
    }

    // S-box value: field inverse followed by the affine transform.
    private static Object sBoxEntryImpl(Object[] args) {
        int value = ((Number) args[0]).intValue();
        stateF = (stateG + 0x57) % 128;
        // The input's field inverse comes from GaloisField, and the lines below apply the affine
        // step to it.
        int inverse = ((Integer) GaloisField.dispatch(new Object[]{value}, 1168274982, -1168274977, value)).intValue();
        int low = inverse & 0xFF;
        // The shifts and XORs leave in the low byte the XOR of the inverse rotated left by 1, 2, 3
        // and 4 bits. XORing that with 0x63 and the inverse itself gives the S-box value. For an
        // inverse of 1: mixed is 16, then 20, then 30, then 30 ^ 0x63 = 0x7D, and the result is 1
        // ^ 0x7D = 0x7C.
        int mixed = low << 4 ^ low >> 4;
        mixed ^= mixed >> 2;
        mixed ^= mixed >> 1;
        mixed ^= 0x63;
        int result = (inverse ^ mixed) & 0xFF;
        int next = stateF + 45;
        stateG = next % 128;
        if (next % 2 == 0) {
            int trap = 45 / 0;
        }
        return result;
    }

    private static Object invMixColumnsImpl(Object[] args) {
        byte[] state = (byte[]) args[0];
        int counterF = stateF;
        int next = counterF + 45;
        stateG = next % 128;
        int readIndex;
        if (next % 2 == 0) {
            readIndex = 1;
        } else {
            readIndex = 0;
        }
        stateG = (counterF + 117) % 128;
        int writeIndex = 0;
        // Each pass reads a whole 4-byte column into s0..s3 before writing any byte, so the column
        // can be overwritten in place.
        while (writeIndex < 16) {
            stateF = (stateG + 123) % 128;
            byte s0 = state[readIndex];
            byte s1 = state[readIndex + 1];
            byte s2 = state[readIndex + 2];
            byte s3 = state[readIndex + 3];
            readIndex += 4;

            // The four output rows use the same four GaloisField multiplier routines, shifted one
            // input to the right per row, which forms a circulant matrix. For example, the routine
            // applied to s0 in row 0 is applied to s1 in row 1.
            byte a0 = (Byte) GaloisField.dispatch(new Object[]{(int) s0}, -1647854829, 1647854835, s0);
            byte a1 = (Byte) GaloisField.dispatch(new Object[]{(int) s1}, -1710956809, 1710956809, s1);
            byte a2 = (Byte) GaloisField.dispatch(new Object[]{(int) s2}, -528347374, 528347375, s2);
            byte a3 = (Byte) GaloisField.dispatch(new Object[]{(int) s3}, 920524868, -920524864, s3);
            state[writeIndex] = (byte) (a1 ^ a0 ^ a2 ^ a3);

            byte b0 = (Byte) GaloisField.dispatch(new Object[]{(int) s0}, 920524868, -920524864, s0);
            byte b1 = (Byte) GaloisField.dispatch(new Object[]{(int) s1}, -1647854829, 1647854835, s1);
            byte b2 = (Byte) GaloisField.dispatch(new Object[]{(int) s2}, -1710956809, 1710956809, s2);
            byte b3 = (Byte) GaloisField.dispatch(new Object[]{(int) s3}, -528347374, 528347375, s3);
            state[writeIndex + 1] = (byte) (b0 ^ b1 ^ b2 ^ b3);

            byte c0 = (Byte) GaloisField.dispatch(new Object[]{(int) s0}, -528347374, 528347375, s0);
            byte c1 = (Byte) GaloisField.dispatch(new Object[]{(int) s1}, 920524868, -920524864, s1);
            byte c2 = (Byte) GaloisField.dispatch(new Object[]{(int) s2}, -1647854829, 1647854835, s2);
            byte c3 = (Byte) GaloisField.dispatch(new Object[]{(int) s3}, -1710956809, 1710956809, s3);
            state[writeIndex + 2] = (byte) (c0 ^ c1 ^ c2 ^ c3);

            byte d0 = (Byte) GaloisField.dispatch(new Object[]{(int) s0}, -1710956809, 1710956809, s0);
            byte d1 = (Byte) GaloisField.dispatch(new Object[]{(int) s1}, -528347374, 528347375, s1);
            byte d2 = (Byte) GaloisField.dispatch(new Object[]{(int) s2}, 920524868, -920524864, s2);
            byte d3 = (Byte) GaloisField.dispatch(new Object[]{(int) s3}, -1647854829, 1647854835, s3);
            state[writeIndex + 3] = (byte) (d0 ^ d1 ^ d2 ^ d3);

            writeIndex += 4;
            stateF = (stateG + 27) % 128;
        }
        int check = stateG + 103;
        stateF = check % 128;
        if (check % 2 != 0) {
            throw null;
        }
        return null;
    }

    private static Object decryptBlockImpl(Object[] args) {
        Integer zero = 0;
        byte[] roundKeys = (byte[]) args[0];
        byte[] state = (byte[]) args[1];
        int next = stateG + 57;
        stateF = next % 128;
        // Leaving this block through break means the round-key length check failed, which ends in
        // the IllegalArgumentException after the block.
        validated: {
            int length;
            if (next % 2 != 0) {
                length = roundKeys.length;
                if ((length & 0x6F) != 0) {
                    break validated;
                }
            } else {
                length = roundKeys.length;
                if ((length & 0xF) != 0) {
                    break validated;
                }
            }
            // The state must be exactly one 16-byte block.
            if (state.length != 16) {
                throw new IllegalArgumentException();
            }
            // rounds is one less than the number of 16-byte round keys, so 176 key bytes give 10
            // rounds.
            int rounds = (length >> 4) - 1;
            // Round keys are applied from the last one backwards.
            int offset = length - 16;
            // The last round key is applied first, at offset 160 for 176 key bytes.
            BlockOps.dispatch(new Object[]{state, zero, 16, roundKeys, offset}, 2106023647, -2106023611, 0);
            stateF = (stateG + 35) % 128;
            int round = 1;
            while (round <= rounds) {
                int mixed = stateG + 29;
                stateF = mixed % 128;
                if (mixed % 2 != 0) {
                    // Inverse ShiftRows uses shuffleHigh, whose permutation undoes the one in
                    // shuffleLow.
                    dispatch(new Object[]{state, shuffleHigh}, -1032774903, 1032774907, (int) System.currentTimeMillis());
                } else {
                    dispatch(new Object[]{state, shuffleHigh}, -1032774903, 1032774907, (int) System.currentTimeMillis());
                }
                int index = 0;
                // Inverse SubBytes looks up each byte in invSBox by its unsigned value.
                while (index < 16) {
                    int step = stateF + 99;
                    int reduced = step % 128;
                    stateG = reduced;
                    if (step % 2 == 0) {
                        state[index] = invSBox[state[index] & 0x12C];
                        index += 79;
                    } else {
                        state[index] = invSBox[state[index] & 0xFF];
                        index++;
                    }
                    stateF = (reduced + 1) % 128;
                }
                // Stepping back one key per round means that, for 176 bytes, rounds 1 to 10 use
                // offsets 144 down to 0.
                offset -= 16;
                BlockOps.dispatch(new Object[]{state, zero, 16, roundKeys, offset}, 2106023647, -2106023611, 0);
                // The final round stops after its round key, so inverse MixColumns runs only
                // between rounds; this mirrors encryption, which skips MixColumns in its last
                // round.
                if (round == rounds) {
                    break;
                }
                stateG = (stateF + 89) % 128;
                dispatch(new Object[]{state}, -271665784, 271665789, (int) System.currentTimeMillis());
                round++;
                System.currentTimeMillis();
                System.currentTimeMillis();
            }
            int check = stateG + 15;
            stateF = check % 128;
            if (check % 2 != 0) {
                int trap = 74 / 0;
            }
            return null;
        }
        throw new IllegalArgumentException();
    }

    /**
     * Returns a new array holding the key followed by its derived round keys; pass it unchanged to
     * encryptBlock or decryptBlock.
     */
    public static byte[] expandKey(byte[] key) {
        return (byte[]) dispatch(new Object[]{key}, -1410754331, 1410754333, (int) System.currentTimeMillis());
    }

    private static Object expandKeyImpl(Object[] args) {
        byte[] key = (byte[]) args[0];
        stateG = (stateF + 79) % 128;
        int length = key.length;
        // The key length must be a multiple of 4; keyWords is that length counted in 4-byte words.
        if ((length & 3) != 0) {
            throw new IllegalArgumentException();
        }
        int keyWords = length >> 2;
        // There is room for keyWords + 7 round keys of 16 bytes: a 16-byte key gives 11 keys (176
        // bytes), and a 32-byte key gives 15 (240 bytes). Arrays.copyOf keeps the key as the
        // leading words and zero-fills the rest.
        int total = (keyWords + 7) << 4;
        byte[] words = Arrays.copyOf(key, total);
        stateG = (stateF + 83) % 128;
        // Each pass derives the 4-byte word at byte offset length from the word just before it
        // (t0..t3) and the word keyWords earlier. An empty key passes the length check, but the
        // first pass reads index -4 and throws.
        while (length < total) {
            stateF = (stateG + 63) % 128;
            int word = length >> 2;
            byte t0 = words[length - 4];
            byte t1 = words[length - 3];
            byte t2 = words[length - 2];
            byte t3 = words[length - 1];
            int position = word % keyWords;
            if (position == 0) {
                // Rotate, substitute and add the round constant.
                stateF = (stateG + 37) % 128;
                // substituted is read from t1 before t1 is reassigned. Together the four
                // assignments rotate the word left by one byte while substituting each byte.
                byte substituted = sBox[t1 & 0xFF];
                // word / keyWords - 1 counts from 0, so for a 16-byte key, words 4, 8, ..., 40 use
                // rCon[0] through rCon[9].
                byte roundConstant = rCon[word / keyWords - 1];
                t1 = sBox[t2 & 0xFF];
                t2 = sBox[t3 & 0xFF];
                t3 = sBox[t0 & 0xFF];
                System.currentTimeMillis();
                System.currentTimeMillis();
                t0 = (byte) (roundConstant ^ substituted);
            } else if (keyWords > 6) {
                int reduced = (stateG + 1) % 128;
                stateF = reduced;
                if (position == 4) {
                    int next = reduced + 51;
                    stateG = next % 128;
                    if (next % 2 == 0) {
                        t0 = sBox[t0 & 0x581B];
                        t1 = sBox[t1 & 0x7B7B];
                        t2 = sBox[t2 & 0x116A];
                        t3 = sBox[t3 & 0x50D2];
                    } else {
                        t0 = sBox[t0 & 0xFF];
                        t1 = sBox[t1 & 0xFF];
                        t2 = sBox[t2 & 0xFF];
                        t3 = sBox[t3 & 0xFF];
                    }
                }
            }
            // previous is the byte offset of the word keyWords back, for example 16 bytes back for
            // a 16-byte key.
            int previous = length - (keyWords << 2);
            words[length] = (byte) (t0 ^ words[previous]);
            words[length + 1] = (byte) (t1 ^ words[previous + 1]);
            words[length + 2] = (byte) (t2 ^ words[previous + 2]);
            words[length + 3] = (byte) (t3 ^ words[previous + 3]);
            length += 4;
            stateF = (stateG + 5) % 128;
        }
        int check = stateF + 33;
        stateG = check % 128;
        if (check % 2 == 0) {
            throw null;
        }
        return words;
    }

    private static void mixColumns(byte[] state) {
        dispatch(new Object[]{state}, -1631028975, 1631028976, (int) System.currentTimeMillis());
    }

    /**
     * Decrypts the 16-byte state in place, using round keys produced by expandKey.
     */
    public static void decryptBlock(byte[] roundKeys, byte[] state) {
        dispatch(new Object[]{roundKeys, state}, -1688155833, 1688155836, (int) System.currentTimeMillis());
    }

    private static Object shiftRowsImpl(Object[] args) {
        int first = 0;
        byte[] state = (byte[]) args[0];
        byte[] table = (byte[]) args[1];
        int next = stateG + 23;
        stateF = next % 128;
        int third;
        int fourth;
        if (next % 2 != 0) {
            third = 90;
            fourth = 50;
        } else {
            // Starting at 1 skips row 0, since both tables map 0, 4, 8 and 12 to themselves.
            third = 9;
            fourth = 13;
            first = 1;
        }
        int second = 5;
        while (first < 4) {
            int counterG = stateG;
            stateF = (counterG + 55) % 128;
            // Each iteration moves one row: positions first, second, third and fourth form a
            // single cycle of the table. All four values are read before any is written, so no
            // source byte is overwritten early. With shuffleLow, row 1 takes bytes 5, 9, 13 and 1.
            byte v0 = state[table[first]];
            byte v1 = state[table[second]];
            byte v2 = state[table[third]];
            byte v3 = state[table[fourth]];
            state[first] = v0;
            state[second] = v1;
            state[third] = v2;
            state[fourth] = v3;
            first++;
            second++;
            third++;
            fourth++;
            stateF = (counterG + 69) % 128;
        }
        int check = stateG + 37;
        stateF = check % 128;
        if (check % 2 != 0) {
            throw null;
        }
        return null;
    }

    /**
     * Encrypts the 16-byte state in place, using round keys produced by expandKey.
     */
    public static void encryptBlock(byte[] roundKeys, byte[] state) {
        dispatch(new Object[]{roundKeys, state}, 720777285, -720777285, (int) System.currentTimeMillis());
    }

    private static Object encryptBlockImpl(Object[] args) {
        Integer zero = 0;
        byte[] roundKeys = (byte[]) args[0];
        byte[] state = (byte[]) args[1];
        int counterG = stateG;
        stateF = (counterG + 77) % 128;
        int length = roundKeys.length;
        // Round keys must fill whole 16-byte blocks, and the state must be exactly one block;
        // otherwise IllegalArgumentException is thrown.
        if ((length & 0xF) != 0) {
            throw new IllegalArgumentException();
        }
        if (state.length != 16) {
            throw new IllegalArgumentException();
        }
        // rounds is the number of round keys minus one, so 176 bytes give 10 rounds.
        int rounds = (length >> 4) - 1;
        stateF = (counterG + 97) % 128;
        int round = 1;
        int offset = 0;
        while (round <= rounds) {
            int next = stateF + 39;
            stateG = next % 128;
            int index;
            if (next % 2 == 0) {
                BlockOps.dispatch(new Object[]{state, zero, 81, roundKeys, offset}, 2106023647, -2106023611, 0);
                offset += 118;
                index = 1;
            } else {
                // Applies the 16 round-key bytes at offset, then advances offset to the next key.
                BlockOps.dispatch(new Object[]{state, zero, 16, roundKeys, offset}, 2106023647, -2106023611, 0);
                offset += 16;
                index = 0;
            }
            // SubBytes replaces each byte with its sBox entry, indexed by the unsigned value.
            while (index < 16) {
                int step = stateF + 113;
                stateG = step % 128;
                if (step % 2 == 0) {
                    state[index] = sBox[state[index] & 0x11F0];
                    index += 107;
                } else {
                    state[index] = sBox[state[index] & 0xFF];
                    index++;
                }
            }
            // ShiftRows uses shuffleLow.
            dispatch(new Object[]{state, shuffleLow}, -1032774903, 1032774907, (int) System.currentTimeMillis());
            // The last round skips MixColumns. Offset has already moved on, so for 176 bytes the
            // loop uses offsets 0 to 144 and the final key at 160 is applied after the loop.
            if (round == rounds) {
                break;
            }
            stateG = (stateF + 101) % 128;
            dispatch(new Object[]{state}, -1631028975, 1631028976, (int) System.currentTimeMillis());
            round++;
            stateG = (stateF + 61) % 128;
        }
        BlockOps.dispatch(new Object[]{state, zero, 16, roundKeys, offset}, 2106023647, -2106023611, 0);
        int check = stateF + 39;
        stateG = check % 128;
        if (check % 2 == 0) {
            throw null;
        }
        return null;
    }

    /**
     * Callers pass a fixed constant pair per operation, plus a noise value that varies, such as
     * the clock or the input itself.
     */
    public static Object dispatch(Object[] args, int first, int second, int noise) {
        int notSecond = ~second;
        int noneSet = ~(notSecond | first | noise);
        // The case number is a fixed weighted sum of the three arguments and bitwise combinations
        // of them. Cases 1 to 6 each reach one implementation, and any other value reaches
        // encryptBlockImpl.
        switch (first * 477 + second * -475 + (~(~first | second) | noneSet) * -476 + noneSet * 952 + ~(first | (notSecond | ~noise)) * 476) {
            case 1:
                return mixColumnsImpl(args);
            case 2:
                return expandKeyImpl(args);
            case 3:
                return decryptBlockImpl(args);
            case 4:
                return shiftRowsImpl(args);
            case 5:
                return invMixColumnsImpl(args);
            case 6:
                return sBoxEntryImpl(args);
            default:
                return encryptBlockImpl(args);
        }
    }

    private static void invMixColumns(byte[] state) {
        dispatch(new Object[]{state}, -271665784, 271665789, (int) System.currentTimeMillis());
    }

    /**
     * Returns the S-box value for one byte, passing the input itself as the noise argument.
     */
    private static int computeSBoxEntry(int value) {
        return ((Integer) dispatch(new Object[]{value}, -808362026, 808362032, value)).intValue();
    }

    private static Object mixColumnsImpl(Object[] args) {
        byte[] state = (byte[]) args[0];
        int reduced = (stateF + 113) % 128;
        stateG = reduced;
        stateF = (reduced + 105) % 128;
        int writeIndex = 0;
        int readIndex = 0;
        // Each pass reads one column into s0..s3 before overwriting it in place.
        while (writeIndex < 16) {
            stateG = (stateF + 107) % 128;
            byte s0 = state[readIndex];
            byte s1 = state[readIndex + 1];
            byte s2 = state[readIndex + 2];
            byte s3 = state[readIndex + 3];
            readIndex += 4;
            // One GaloisField routine is applied to all four bytes; each output row then uses its
            // own byte's result and the next byte's result.
            byte d0 = (Byte) GaloisField.dispatch(new Object[]{(int) s0}, 64902056, -64902054, s0);
            byte d1 = (Byte) GaloisField.dispatch(new Object[]{(int) s1}, 64902056, -64902054, s1);
            byte d2 = (Byte) GaloisField.dispatch(new Object[]{(int) s2}, 64902056, -64902054, s2);
            byte d3 = (Byte) GaloisField.dispatch(new Object[]{(int) s3}, 64902056, -64902054, s3);
            // Each output XORs the three other input bytes with d of its own byte and d of the
            // next byte, wrapping from s3 back to s0. Row 0, for example, uses d0 and d1 together
            // with s1, s2 and s3.
            state[writeIndex] = (byte) (s1 ^ s2 ^ s3 ^ d0 ^ d1);
            state[writeIndex + 1] = (byte) (s0 ^ s2 ^ s3 ^ d1 ^ d2);
            state[writeIndex + 2] = (byte) (s0 ^ s1 ^ s3 ^ d2 ^ d3);
            state[writeIndex + 3] = (byte) (s0 ^ s1 ^ s2 ^ d3 ^ d0);
            writeIndex += 4;
            stateG = (stateF + 5) % 128;
        }
        int check = stateG + 31;
        stateF = check % 128;
        if (check % 2 != 0) {
            throw null;
        }
        return null;
    }

    /**
     * Reorders the state in place by the given table: shuffleLow for encryption, shuffleHigh for
     * decryption.
     */
    private static void shiftRows(byte[] state, byte[] table) {
        dispatch(new Object[]{state, table}, -1032774903, 1032774907, (int) System.currentTimeMillis());
    }
}
