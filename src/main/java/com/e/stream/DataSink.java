/*
 * DataSink holds a key prepared by AesCipher in the constructor and applies it to whole blocks.
 * Each public method packs its arguments and calls route, which computes a selector and runs
 * createCounter, openWithNull or, for any other value, openWithSalt. The block handlers copy the
 * input into the output and let AesCipher transform the output in place with the stored key.
 * createCounter hands the stored key to BufferWiper. The static counter and phase2 fields are
 * shared by all instances and only steer branch choices.
 */
package com.e.stream;

import com.github.io.AesCipher;
import com.github.io.BufferWiper;

public final class DataSink extends CipherEngine {

    /**
     * Shared by all instances; each handler rewrites it modulo 128 from phase2.
     */
    private static int counter = 1;

    private static int phase2;

    /**
     * This is the array returned by AesCipher's dispatch, not necessarily the caller's array; it
     * is set once and passed to BufferWiper by createCounter.
     */
    private final byte[] data;

    public DataSink(final byte[] data) {

        this.data = (byte[]) AesCipher.dispatch(new Object[]{data},
                -1410754331, 1410754333,
                (int) System.currentTimeMillis());

    }

    /**
     * Runs the operation selected by the two selector keys.
     */
    public static Object route(Object[] args, int first, int second, int noise) {
        // The terms are weighted 432, 434 and 433. qq values 1 and 2 select handlers and every
        // other value runs openWithSalt, so route always runs some handler.
        int notFirst = ~first;
        int qq = first * -432 +
                second * 434 +
                ~(~noise | notFirst | second) * 433 +
                (~(~second | noise) | notFirst) * -433 +
                (~(first | second) | ~(noise | notFirst)) * 433;
        if (qq == 1) {
            return createCounter(args);
        }
        if (qq == 2) {
            return openWithNull(args);
        }
        return openWithSalt(args);
    }

    @Override
    public final void encryptBlock(final byte[] plainBlock, final byte[] output) {
        // The array order is sink, source block, destination block, which is the order the
        // handlers cast in.
        route(new Object[]{this, plainBlock, output},
                1876258233, -1876258233,
                System.identityHashCode(this));
    }

    @Override
    public final void decryptBlock(final byte[] input, final byte[] output) {
        // Same layout as encryptBlock; only the selector pair differs.
        route(new Object[]{this, input, output},
                957399844, -957399842,
                System.identityHashCode(this));
    }

    @Override
    public final void close() {
        // Only the sink is passed, so the handler that runs may read args[0] only.
        route(new Object[]{this},
                -1957284842, 1957284843,
                System.identityHashCode(this));
    }

    /**
     * Wipes the prepared key.
     */
    private static Object createCounter(Object[] args) {
        DataSink sink = (DataSink) args[0];

        // The hash-derived terms below only decide whether to throw after the key is passed to
        // BufferWiper, and both paths pass it first.
        int hash = System.identityHashCode(sink);
        int notHash = ~hash;
        int blendA = ~notHash & 0xb058b4c7 | notHash & 0x4fa74b38;
        int maskedA = notHash & 0xb058b4c7;
        int unionA = maskedA & blendA | blendA ^ maskedA;
        int clearA = (unionA | ~unionA) & ~unionA;
        int xorB = 0xfa3c0af3 ^ hash;
        int andB = 0xfa3c0af3 & hash;
        int unionB = xorB & andB | xorB ^ andB;
        int clearB = (unionB | ~unionB) & ~unionB;
        int xorAB = ~clearB & clearA | ~clearA & clearB;
        int andAB = clearA & clearB;
        int scaledLeft = (andAB & xorAB | xorAB ^ andAB) * 210;
        int andLeft = 0xc91be10c & scaledLeft;
        int leftTerm = andLeft - ~(scaledLeft ^ 0xc91be10c | andLeft) - 1;
        int orC = ~hash | 0xfa3c0af3;
        int xorC = orC ^ 0x4fa74b38;
        int andC = orC & 0x4fa74b38;
        int andD = 0xb5dbf5cf & hash;
        int xorD = (hash | 0xb5dbf5cf) & ~andD;
        int rightTerm = -(-((~(xorD & andD | xorD ^ andD) | ~(andC & xorC | xorC ^ andC)) * 210));
        int hashAgain = System.identityHashCode(sink);
        int notHashAgain = ~hashAgain;
        int orE = notHashAgain & 0x90cc82b9 | 0x90cc82b9 ^ notHashAgain;
        int baseE = -1688859575 + ~(orE & 0xda662da | orE ^ 0xda662da) * -783;
        int notHashLast = ~hashAgain;
        int xorF = notHashLast ^ 0xda662da;
        int andF = notHashLast & 0xda662da;
        int notOrF = ~(andF & xorF | xorF ^ andF);
        int andG = 0x90cc82b9 & notOrF;
        int xorG = (notOrF | 0x90cc82b9) & ~andG;
        int scaledG = -(-((xorG & andG | xorG ^ andG) * 783));
        if ((leftTerm & rightTerm) + (rightTerm | leftTerm) > (baseE ^ scaledG) + ((scaledG & baseE) << 1)) {

            BufferWiper.dispatch(new Object[]{sink.data}, -1821864722, 1821864723, (int) System.currentTimeMillis());

            throw null;

        }

        // The key array stays referenced by the sink, but its contents are handed to BufferWiper.
        BufferWiper.dispatch(new Object[]{sink.data}, -1821864722, 1821864723, (int) System.currentTimeMillis());

        return null;

    }

    private static Object openWithNull(Object[] args) {

        DataSink sink = (DataSink) args[0];

        byte[] input = (byte[]) args[1];

        byte[] output = (byte[]) args[2];

        int prev = counter;
        // The parity of step picks the branch.
        int step = (prev & 47) + (prev | 47);

        phase2 = step % 128;

        if (step % 2 != 0) {

            System.arraycopy(input, 1, output, 1, input.length);

            AesCipher.dispatch(new Object[]{sink.data, output}, 720777285, -720777285, (int) System.currentTimeMillis());

        } else {

            // output must be at least as long as input. The whole input is copied, then AesCipher
            // works on output in place, leaving input unchanged.
            System.arraycopy(input, 0, output, 0, input.length);

            AesCipher.dispatch(new Object[]{sink.data, output}, 720777285, -720777285, (int) System.currentTimeMillis());

        }

        // counter is rewritten from phase2 for the next call.
        int next = phase2 + 12;
        int mixed = ~next + (next << 1);

        counter = mixed % 128;

        if (mixed % 2 == 0) {
            int trap = 3 / 0;
        }

        return null;
    }

    private static Object openWithSalt(Object[] args) {

        DataSink sink = (DataSink) args[0];

        byte[] input = (byte[]) args[1];

        byte[] output = (byte[]) args[2];

        // counter is set from phase2 before the block work.
        counter = (phase2 + 55) % 128;

        // Same copy-then-transform pattern as openWithNull, with a different AesCipher selector
        // pair.
        System.arraycopy(input, 0, output, 0, input.length);

        AesCipher.dispatch(new Object[]{sink.data, output}, -1688155833, 1688155836, (int) System.currentTimeMillis());

        int prev = phase2;
        // counter is rewritten from phase2 after the transform.
        int step = (prev & 79) + (prev | 79);

        counter = step % 128;

        if (step % 2 == 0) {
            int trap = 42 / 0;
        }

        return null;
    }

}
