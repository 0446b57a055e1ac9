/*
 * Wraps a transform supplied by the owning SecondaryConfig as a ByteCipher: encrypt and decrypt
 * hand this instance and the input to dispatch, which runs one of two bodies. Each body passes the
 * input and table to SecondaryConfig.dispatch, has the owner's Decoder transform the table, and
 * returns the bytes that come back. The table then goes to BufferWiper. The static phase and
 * cursor counters are shared by every instance and rewritten on each call.
 */
package com.e.stream;

import com.github.io.BufferWiper;
import com.github.io.ByteCipher;

final class BlockCodec implements ByteCipher {
    private SecondaryConfig owner;
    private int length;
    private int[] table;
    /**
     * Static, so every instance and thread shares phase and cursor; each body rewrites them with a
     * % 128 reduction.
     */
    private static int phase = 0;
    private static int cursor = 1;


    BlockCodec(SecondaryConfig owner, int length, int[] table) {
        this.owner = owner;
        this.length = length;
        this.table = table;
    }

    private static Object encodeBody(Object[] args) {
        BlockCodec codec = (BlockCodec) args[0];
        byte[] input = (byte[]) args[1];
        int cur = cursor;
        int c1 = cur ^ 0x35;
        int c2 = (cur & 0x35) << 1;
        phase = ((c1 & c2) + (c2 | c1)) % 128;
        byte[] result;
        try {
            int[] t = (int[]) SecondaryConfig.dispatch(new Object[]{input, codec.table}, 1607620121, -1607620110, (int) System.currentTimeMillis());
            // The Decoder obtained from owner transforms table, which the previous call received
            // together with the input; the result comes from a second dispatch, given null as its
            // second argument here.
            result = (byte[]) SecondaryConfig.dispatch(new Object[]{((SecondaryConfig.Decoder) SecondaryConfig.dispatch(new Object[]{codec.owner}, 848586045, -848586038, (int) System.currentTimeMillis())).transform(codec.table), null}, 542636105, -542636100, (int) System.currentTimeMillis());
        } finally {
            // In finally, so table reaches BufferWiper even when a transform throws.
            BufferWiper.dispatch(new Object[]{codec.table}, -779100846, 779100851, (int) System.currentTimeMillis());
        }
        int c3 = phase + 4;
        cursor = (~c3 + (c3 << 1)) % 128;
        return result;
    }
    private static Object decodeBody(Object[] args) {
        BlockCodec codec = (BlockCodec) args[0];
        byte[] input = (byte[]) args[1];
        int ph = phase;
        int c1 = ph & ~0x2b | ~ph & 0x2b;
        int c2 = (ph & 0x2b) << 1;
        int c3 = ((c1 ^ c2) + ((c2 & c1) << 1)) % 128;
        cursor = c3;
        // Input longer than length is refused before any transform runs, though cursor has already
        // been updated.
        if (input.length > codec.length) throw new DataLengthException2();
        phase = (((c3 | 0x1a) << 1) - (c3 ^ 0x1a) - 1) % 128;
        byte[] result;
        try {
            int[] t = (int[]) SecondaryConfig.dispatch(new Object[]{input, codec.table}, 1607620121, -1607620110, (int) System.currentTimeMillis());
            result = (byte[]) SecondaryConfig.dispatch(new Object[]{((SecondaryConfig.Decoder) SecondaryConfig.dispatch(new Object[]{codec.owner}, 848586045, -848586038, (int) System.currentTimeMillis())).transform(codec.table), null}, 542636105, -542636100, (int) System.currentTimeMillis());
        } finally {
            BufferWiper.dispatch(new Object[]{codec.table}, -779100846, 779100851, (int) System.currentTimeMillis());
        }
        int ph1 = phase;
        cursor = ((ph1 & 0xb) - ~-(-(ph1 | 0xb)) - 1) % 128;
        return result;
    }

    // The key arguments select which body runs.
    public static Object dispatch(Object[] args, int keyA, int keyB, int keyC) {
        int notA = ~keyA;
        int notB = ~keyB;
        int notC = ~keyC;
        int notAC = ~(keyC | keyA);
        // Compares a weighted sum of the keys and their bitwise combinations with 1: equal runs
        // encodeBody, any other value runs decodeBody.
        if (keyA * -519 + keyB * 521 + (~(keyB | keyC) | ~(notA | notB | notC)) * 520 + (~(notB | notC) | notAC) * -1040
                + (~(keyA | notB) | ~(notA | notC) | notAC) * 520 != 1) {
            return decodeBody(args);
        } else {
            return encodeBody(args);
        }
    }

    @Override
    public final byte[] decrypt(byte[] input) {
        // Passes this and the input; the fixed keys, with the identity hash as keyC, decide in
        // dispatch which body runs.
        return (byte[]) dispatch(new Object[]{this, input}, 1330123043, -1330123043, System.identityHashCode(this));
    }

    @Override
    public final byte[] encrypt(byte[] input) {
        return (byte[]) dispatch(new Object[]{this, input}, 801212296, -801212295, System.identityHashCode(this));
    }
}
