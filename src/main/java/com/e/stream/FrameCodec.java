/*
 * Pads and unpads byte frames laid out as a zero byte, a block-type byte, padding, a zero
 * separator and the payload, with the whole frame run through the transform of the owner's
 * Decoder. encrypt and decrypt both go through dispatch, whose key arguments pick encodeBody or
 * decodeBody. Each body works in frame.buffer, derives an int table through
 * SecondaryConfig.dispatch and passes that table to the Decoder's transform. The static phase and
 * cursor counters are shared by all instances, rewritten modulo 128 throughout, and their parity
 * picks several branches. Both bodies pass the table and buffer to BufferWiper in a finally block.
 */
package com.e.stream;

import com.github.io.BufferWiper;
import com.github.io.ByteCipher;

import java.util.Arrays;

final class FrameCodec implements ByteCipher {
    /**
     * Supplies the Decoder, fetched again through SecondaryConfig.dispatch each time blockSize or
     * transform is needed.
     */
    private SecondaryConfig owner;
    /**
     * Caps the payload on encoding: n is the smaller of limit and the input length, and input
     * bytes past n are not copied.
     */
    private int limit;
    /**
     * Working frame used by both bodies and handed to BufferWiper at the end of every call,
     * whether the call returns or throws.
     */
    private byte[] buffer;
    /**
     * Frame size: decoding rejects input shorter than this, and the padding scan stops below it.
     */
    private int length;
    /**
     * Source of ints for block-type-2 padding, which are consumed one byte at a time.
     */
    private DecryptingStream source;
    private int[] table;
    /**
     * phase and cursor are static, so every instance reads and updates the same two counters.
     */
    private static int phase = 0;
    private static int cursor = 1;


    FrameCodec(SecondaryConfig owner, int limit, byte[] buffer, int length,
               DecryptingStream source, int[] table) {
        this.owner = owner;
        this.limit = limit;
        this.buffer = buffer;
        this.length = length;
        this.source = source;
        this.table = table;
    }

    // Builds the frame 0x00, block type, padding bytes, 0x00, input, then transforms it.
    private static Object encodeBody(Object[] args) {
        FrameCodec frame = (FrameCodec) args[0];
        byte[] input = (byte[]) args[1];
        cursor = (phase + 81) % 128;
        byte[] result;
        try {
            int n = Math.min(frame.limit, input.length);
            // A block size of 1 gives block type 2 or 3, chosen by the parity of p5. Any other
            // size gives type 1.
            int mode = ((SecondaryConfig.Decoder) SecondaryConfig.dispatch(new Object[]{frame.owner}, 848586045, -848586038, (int) System.currentTimeMillis())).blockSize();

            int step;
            if (mode == 1) {
                int p2 = phase;
                int p3 = 0x7b & ~p2 | p2 & ~0x7b;
                int p4 = (p2 & 0x7b) << 1;
                int p5 = (p3 & p4) + (p3 | p4);
                cursor = p5 % 128;
                if (p5 % 2 == 0) {
                    step = 3;
                } else {
                    step = 2;
                }
            } else {
                int p2 = phase;
                int p3 = p2 & 0x43;
                int p4 = -(-(p2 ^ 0x43 | p3));
                cursor = ((p3 & p4) + (p4 | p3)) % 128;
                step = 1;
            }

            int end;
            int limitIndex;
            // Header: a zero byte, then the chosen block type.
            frame.buffer[0] = 0;
            frame.buffer[1] = (byte) step;
            int len = frame.length;
            int nn = -n;
            int idHash = System.identityHashCode(frame);
            // The chain from here to end mixes len, nn and the identity hash. Its result, end, is
            // the index where the payload starts.
            int q5 = nn * -515 - ~-(-(len * 517)) - 1;
            int q6 = ~len;
            int q7 = ~idHash;
            int q8 = ~(q6 & q7 | ~q6 & idHash | q6 & idHash);
            int q9 = ~idHash;
            int q10 = ~nn;
            int q11 = ~(q9 & q10 | ~q9 & nn | q9 & nn);
            int q12 = q8 & q11;
            int q13 = (q11 | q8) & ~q12;
            int q14 = q7 | idHash;
            int q15 = ~idHash & q14;
            int q16 = ~len;
            int q17 = q13 & q12 | q13 ^ q12;
            int q18 = q15 & q16 | ~q15 & len | q15 & len;
            int q19 = ~q18 & (q18 | ~q18);
            int q20 = q17 & q19;
            int q21 = ~q20 & (q17 | q19);
            int q22 = -~((q21 ^ q20 | q21 & q20) * -516);
            int q23 = (q5 & q22) + (q22 | q5) - 1;
            int q24 = ~nn & (q10 | nn);
            int q25 = (q16 | len) & q6 | q24;
            int q26 = q25 ^ idHash;
            int q27 = idHash & q25;
            int q28 = ~(q27 & q26 | q26 ^ q27);
            int q29 = q14 & q9;
            int q30 = q24 & q29 | q24 ^ q29;
            int q31 = ~(q30 & len | (q30 & q16 | ~q30 & len));
            int q32 = (q31 & q28 | q28 ^ q31) * 516;
            int q33 = q23 & q32;
            int q34 = q33 - ~(q32 ^ q23 | q33) - 1;
            int q35 = q10 & q16 | ~q10 & len;
            int q36 = q10 & len;
            int q37 = ~(q35 & q36 | q35 ^ q36);
            int q38 = q7 ^ len | q7 & len;
            int q39 = (q38 | ~q38) & ~q38;
            int q40 = (q37 & q39 | q37 ^ q39) * 516;
            int q41 = q34 & q40;
            int q42 = -(-(q40 | q34));
            int q43 = (q41 ^ q42) + ((q42 & q41) << 1);
            end = ~q43 - ~(q43 << 1);
            // The index just before the payload holds the zero separator.
            limitIndex = end - 1;

            // Only type 2 draws from the stream. Types 1 and 3 both take the else branch.
            if (step == 2) {
                // block type 2: non-zero bytes taken from the source stream
                int p4 = phase;
                cursor = ((p4 ^ 1) + ((p4 & 1) << 1)) % 128;
                cursor = ((p4 ^ 0x2b) + ((p4 & 0x2b) << 1)) % 128;
                int acc = 0;
                int idx = 2;
                while (idx < limitIndex) {
                    // Ensures the byte written is never zero. If acc is non-zero but its low byte
                    // is zero, acc is shifted right by 8 or 25, depending on parity. Once acc is
                    // zero, a fresh int is read from the stream. Example: acc 0x1200 has low byte
                    // 0, so a shift by 8 leaves 0x12, and 0x12 is written.
                    while ((acc & 0xff) == 0) {
                        int c7 = cursor;
                        int c8 = ((c7 & 3) + (c7 | 3)) % 128;
                        phase = c8;
                        if (acc != 0) {
                            int c9 = -2 - ~((c8 ^ 0x14) + ((c8 & 0x14) << 1));
                            cursor = c9 % 128;
                            if (c9 % 2 == 0) {
                                acc >>= 25;
                            } else {
                                acc >>= 8;
                            }
                        } else {
                            DecryptingStream stream = frame.source;
                            acc = ((Integer) DecryptingStream.dispatch(new Object[]{stream}, 1968049126, -1968049125, System.identityHashCode(stream))).intValue();
                            int c9 = cursor;
                            int c10 = c9 & 0x39;
                            int c11 = (c9 | 0x39) & ~c10;
                            int c12 = -(-(c10 << 1));
                            phase = ((c11 ^ c12) + ((c11 & c12) << 1)) % 128;
                        }
                        cursor = (phase + 3) % 128;
                    }
                    frame.buffer[idx] = (byte) acc;
                    int c7 = idx ^ 0xffffffa9;
                    int c8 = (idx & ~0x56) << 1;
                    int c9 = ((c7 | c8) << 1) - (c8 ^ c7);
                    int c10 = c9 & ~0x58 | ~c9 & 0x58;
                    int c11 = -(-((c9 & 0x58) << 1));
                    idx = ((c10 & c11) << 1) + (c10 ^ c11);
                    // Unsigned shift, so the next byte of acc is offered on the next pass and no
                    // sign bits are shifted in.
                    acc >>>= 8;
                    int c12 = phase;
                    int c13 = c12 & 0x13;
                    int c14 = -(-(c12 ^ 0x13 | c13));
                    cursor = ((c13 & c14) + (c14 | c13)) % 128;
                }
                int c7 = phase;
                cursor = (((c7 | 0x1e) << 1) - (c7 ^ 0x1e) - 1) % 128;
            } else {
                // Types 1 and 3 pad every byte from index 2 up to the separator with 0xff.
                Arrays.fill(frame.buffer, 2, limitIndex, (byte) -1);
                int p4 = cursor;
                phase = ((p4 & ~0x73 | ~p4 & 0x73) - ~-(-((p4 & 0x73) << 1)) - 1) % 128;
            }
            frame.buffer[limitIndex] = 0;
            // -2 - ~(end + 1) equals end. For example, end 100 gives ~101 = -102, and -2 + 102 =
            // 100. The payload therefore starts right after the separator at end - 1.
            System.arraycopy(input, 0, frame.buffer, -2 - ~(end + 1), n);
            int[] t = (int[]) SecondaryConfig.dispatch(new Object[]{frame.buffer, frame.table}, 1607620121, -1607620110, (int) System.currentTimeMillis());
            // The transform result, wrapped by one more SecondaryConfig.dispatch call with a null
            // second argument, is the returned frame.
            result = (byte[]) SecondaryConfig.dispatch(new Object[]{((SecondaryConfig.Decoder) SecondaryConfig.dispatch(new Object[]{frame.owner}, 848586045, -848586038, (int) System.currentTimeMillis())).transform(frame.table), null}, 542636105, -542636100, (int) System.currentTimeMillis());
        } finally {
            // Running in finally means the table and buffer reach BufferWiper even when an
            // exception leaves the try block.
            BufferWiper.dispatch(new Object[]{frame.table}, -779100846, 779100851, (int) System.currentTimeMillis());
            BufferWiper.dispatch(new Object[]{frame.buffer}, -1821864722, 1821864723, (int) System.currentTimeMillis());
        }
        int p4 = phase;
        int p5 = -2 - ~(((p4 | 0x5e) << 1) - (p4 ^ 0x5e));
        cursor = p5 % 128;
        if (p5 % 2 == 0) {
            throw null;
        }
        return result;
    }

    // Transforms the input, checks the 0x00 / block type header and strips the padding.
    private static Object decodeBody(Object[] args) {
        FrameCodec frame = (FrameCodec) args[0];
        byte[] input = (byte[]) args[1];
        int p1 = phase;
        int p2 = p1 ^ 3;
        int p3 = ((p1 & 3 | p2) << 1) - p2;
        cursor = p3 % 128;
        if (p3 % 2 == 0) {
            int length = input.length;
            int len = frame.length;
            throw null;
        }
        // The input must be at least a full frame long, otherwise DataLengthException2 is thrown
        // before any transform runs.
        if (input.length < frame.length) {
            throw new DataLengthException2();
        }
        byte[] output;
        try {
            int[] t = (int[]) SecondaryConfig.dispatch(new Object[]{input, frame.table}, 1607620121, -1607620110, (int) System.currentTimeMillis());
            // frame.buffer is passed along with the transform result, and the header checks below
            // read from frame.buffer.
            byte[] t2 = (byte[]) SecondaryConfig.dispatch(new Object[]{((SecondaryConfig.Decoder) SecondaryConfig.dispatch(new Object[]{frame.owner}, 848586045, -848586038, (int) System.currentTimeMillis())).transform(frame.table), frame.buffer}, 542636105, -542636100, (int) System.currentTimeMillis());

            int mode = ((SecondaryConfig.Decoder) SecondaryConfig.dispatch(new Object[]{frame.owner}, 848586045, -848586038, (int) System.currentTimeMillis())).blockSize();
            int step;
            // A block size of 2 expects type 4 or 2, chosen by parity. Any other size expects type
            // 1.
            if (mode == 2) {
                int p5 = phase;
                int p6 = (p5 ^ 0x2d) + ((p5 & 0x2d) << 1);
                cursor = p6 % 128;
                if (p6 % 2 == 0) {
                    step = 4;
                } else {
                    step = 2;
                }
                cursor = (((p5 | 0x58) << 1) - (p5 ^ 0x58) - 1) % 128;
            } else {
                phase = (cursor + 123) % 128;
                step = 1;
            }

            // Each header or padding mismatch throws StringDecryptionError with code 513.
            if (frame.buffer[0] != 0) throw new StringDecryptionError(513);
            int p5 = cursor;
            phase = ((p5 & 7) + (p5 | 7)) % 128;
            if (frame.buffer[1] != step) throw new StringDecryptionError(513);
            p5 += 103;
            phase = p5 % 128;
            int idx = 2;
            // Scans the padding. Non-zero bytes are skipped, and the first zero byte ends the
            // scan.
            while (idx < frame.length) {
                int c7 = phase;
                int c8 = (c7 ^ 0x4b | c7 & 0x4b) << 1;
                int c9 = -(~c7 & 0x4b | c7 & ~0x4b);
                int c10 = (((c8 | c9) << 1) - (c9 ^ c8)) % 128;
                cursor = c10;
                if (frame.buffer[idx] != 0) {
                    // Type 1 padding must be all 0xff (-1 as a signed byte). Other types accept
                    // any non-zero byte.
                    if (step == 1) {
                        c10 += 63;
                        phase = c10 % 128;
                        if (c10 % 2 != 0) throw null;
                        if (frame.buffer[idx] != -1) throw new StringDecryptionError(513);
                    }
                    int c11 = idx & ~1 | ~idx & 1;
                    int c12 = (idx & 1) << 1;
                    // Adds one to idx. For idx 4: c11 = 5 and c12 = 0, giving 5. For idx 5: c11 =
                    // 4 and c12 = 2, giving (2|4) + (4&2) = 6.
                    idx = (c12 | c11) + (c11 & c12);
                    int c13 = phase + 92;
                    cursor = (~c13 + (c13 << 1)) % 128;
                } else {
                    int c11 = ((c10 | 0x6b) << 1) - (c10 ^ 0x6b);
                    int c12 = c11 % 128;
                    phase = c12;
                    if (c11 % 2 != 0) {
                        // Enforces a minimum padding run: the separator may not sit below index 12
                        // or index 10, depending on parity.
                        if (idx < 12) throw new StringDecryptionError(513);
                    } else {
                        if (idx < 10) throw new StringDecryptionError(513);
                    }
                    int c13 = idx ^ 0xffffffad;
                    int c14 = -(-((idx & ~0x52) << 1));
                    // idx is recomputed here to give the first payload byte after the separator.
                    idx = ((c13 | c14) << 1) - (c14 ^ c13) + 84;
                    cursor = (-2 - ~((c12 & 0x40) + (c12 | 0x40))) % 128;
                    break;
                }
            }

            // The output runs from idx to the end of the whole buffer, not only to frame.length.
            output = Arrays.copyOfRange(frame.buffer, idx, frame.buffer.length);
        } finally {
            BufferWiper.dispatch(new Object[]{frame.table}, -779100846, 779100851, (int) System.currentTimeMillis());
            BufferWiper.dispatch(new Object[]{frame.buffer}, -1821864722, 1821864723, (int) System.currentTimeMillis());
        }
        int c7 = cursor;
        int c8 = (c7 | 9) << 1;
        int c9 = -(9 & ~c7 | c7 & ~9);
        phase = ((c8 ^ c9) + ((c9 & c8) << 1)) % 128;
        return output;
    }

    // The key arguments select which body runs.
    public static Object dispatch(Object[] args, int keyA, int keyB, int keyC) {
        int notA = ~keyA;
        int notB = ~keyB;
        // The weighted sum of keyA, keyB, keyC and their complements picks the body. Any result
        // other than 1 decodes, and exactly 1 encodes.
        if (keyA * -661 + keyB * -661 + (~keyC | ~(notA | notB)) * 1324 + (~(keyC | keyB) | ~(keyA | keyC)) * -1324
                + (~(keyA | notB) | ~(keyB | notA)) * 662 != 1) {
            return decodeBody(args);
        } else {
            return encodeBody(args);
        }
    }

    @Override
    public final byte[] decrypt(byte[] input) {
        // Passes this instance and the input, with the identity hash as keyC, under the key pair
        // that routes to one body.
        return (byte[]) dispatch(new Object[]{this, input}, -367524864, 367524864, System.identityHashCode(this));
    }

    @Override
    public final byte[] encrypt(byte[] input) {
        // Same call shape as decrypt, but with a different key pair, so dispatch can route it to
        // the other body.
        return (byte[]) dispatch(new Object[]{this, input}, -136806211, 136806212, System.identityHashCode(this));
    }
}
