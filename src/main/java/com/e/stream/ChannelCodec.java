/*
 * ChannelCodec adapts a LongTableDecoder, built once from the key, to CipherEngine's block
 * interface. Every public method and private helper packs its arguments into an Object array and
 * calls dispatch12, which computes a selector from the two keys and the noise value and runs one
 * of four static handlers. Any other selector wipes the engine's word array. Block handling reads
 * a 16-byte input as two longs, runs them through the engine in a four-long scratch array and
 * writes two result longs back, and the scratch array is wiped in a finally block. The static
 * counter and guard fields are shared by all instances, hold no key or block data and only steer
 * branch choices.
 */
package com.e.stream;

import com.github.io.BufferWiper;
import com.github.io.PackedBytes;

public final class ChannelCodec extends CipherEngine {

    /**
     * Shared by every instance; handlers rewrite it modulo 128 and read it back to pick between
     * branches.
     */
    private static int counter = 1;

    /**
     * Paired with counter: each handler derives one of the two from the other.
     */
    private static int guard;

    /**
     * Holds the key-derived state; close-time wiping and the unmatched dispatch path pass its
     * words array to BufferWiper.
     */
    private LongTableDecoder engine;

    public ChannelCodec(final byte[] key) {
        // The shown code never replaces the engine after this.
        engine = new LongTableDecoder(key);
    }

    @Override
    public final void encryptBlock(final byte[] plainBlock, final byte[] cipherBlock) {

        // The array order is codec, source block, destination block, which is the order the
        // handlers cast in.
        dispatch12(new Object[]{this, plainBlock, cipherBlock}, 102479179, -102479178, System.identityHashCode(this));

    }

    @Override
    public final void decryptBlock(final byte[] cipherBlock, final byte[] plainBlock) {

        // Same array layout as encryptBlock with the roles of the buffers swapped; only the
        // selector pair differs.
        dispatch12(new Object[]{this, cipherBlock, plainBlock}, -1737508471, 1737508474, System.identityHashCode(this));

    }

    @Override
    public final void close() {

        // Only the codec is passed, so whichever handler runs may read args[0] only.
        dispatch12(new Object[]{this}, -1997300684, 1997300684, System.identityHashCode(this));

    }

    public final boolean isReady() {

        // The selected handler must return a boxed Boolean, which is unboxed here.
        return (Boolean) dispatch12(new Object[]{this}, -1087545840, 1087545844, System.identityHashCode(this));

    }

    /**
     * Transforms one 16-byte block from input into output.
     *
     * @param input  the input bytes
     * @param output buffer receiving the produced bytes
     */
    private void processBlocks(final byte[] input, final byte[] output) {

        // openWithNull and openWithSalt forward with this same selector pair, so all three reach
        // the same handler.
        dispatch12(new Object[]{this, input, output}, -1170898748, 1170898750, System.identityHashCode(this));

    }

    /**
     * Unpacks the codec and both buffers and forwards them through dispatch12 with processBlocks'
     * selector pair.
     */
    private static Object openWithNull(Object[] args) {

        ChannelCodec thiz = (ChannelCodec) args[0];

        byte[] input = (byte[]) args[1];

        byte[] output = (byte[]) args[2];

        // The parity of step picks the branch, and both branches forward the same arguments.
        int step = guard + 67;

        counter = step % 128;

        if (step % 2 == 0) {

            dispatch12(new Object[]{thiz, input, output}, -1170898748, 1170898750, System.identityHashCode(thiz));

            int trap = 58 / 0;

        } else {

            dispatch12(new Object[]{thiz, input, output}, -1170898748, 1170898750, System.identityHashCode(thiz));

        }

        return null;

    }

    /**
     * Probes the engine with a fresh zeroed four-long array and returns true only when the
     * engine's dispatch result is 0.
     */
    private static Object createIvStream(Object[] args) {

        ChannelCodec channelCodec;
        long[] words;
        boolean ready;

        channelCodec = (ChannelCodec) args[0];
        int prev = counter;
        int shifted = (prev | 3) << 1;
        int negated = -(~(prev & 3) & (prev | 3));

        // Both branches below make the same engine call and the same guard updates, so sum only
        // decides which copy runs.
        int sum = (shifted & negated) + (negated | shifted);

        guard = sum % 128;

        if (sum % 2 != 0) {
            words = new long[4];

            try {
                LongTableDecoder decoder = channelCodec.engine;
                // An Integer result of 0 sets ready to true. Any other value sets it to false.
                if (((Integer) LongTableDecoder.dispatch(new Object[]{decoder, words}, 462811022, -462811022,
                        System.identityHashCode(decoder))).intValue() == 0) {
                    int current = counter;
                    int low = current & 29;
                    guard = (low + (current ^ 29 | low)) % 128;
                    ready = true;
                } else {
                    int current = counter;
                    int low = current & 37;
                    int mixed = current ^ 37 | low;

                    guard = (((low | mixed) << 1) - (mixed ^ low)) % 128;

                    ready = false;
                }
            } finally {
                // Runs on every exit path, including when the engine call throws, so the scratch
                // array always reaches BufferWiper.
                BufferWiper.dispatch(new Object[]{words}, 1099167258, -1099167258, (int) System.currentTimeMillis());
            }
        } else {
            words = new long[4];

            try {
                LongTableDecoder decoder = channelCodec.engine;
                if (((Integer) LongTableDecoder.dispatch(new Object[]{decoder, words}, 462811022, -462811022,
                        System.identityHashCode(decoder))).intValue() == 0) {
                    int current = counter;
                    int low = current & 29;
                    guard = (low + (current ^ 29 | low)) % 128;
                    ready = true;
                } else {
                    int current = counter;
                    int low = current & 37;
                    int mixed = current ^ 37 | low;

                    guard = (((low | mixed) << 1) - (mixed ^ low)) % 128;

                    ready = false;
                }
            } finally {
                BufferWiper.dispatch(new Object[]{words}, 1099167258, -1099167258, (int) System.currentTimeMillis());
            }
        }

        int last = guard;
        // Leaves counter set for the next handler, and ready is autoboxed to Boolean for the
        // caller's cast.
        counter = ((last & 96) + (last | 96) - 1) % 128;

        return ready;
    }

    /**
     * Reads the block as two longs, runs them through the engine and writes the engine's output words back.
     */
    private static Object createStream(Object[] args) {

        ChannelCodec channelCodec;
        long[] words;

        channelCodec = (ChannelCodec) args[0];
        byte[] input = (byte[]) args[1];
        byte[] output = (byte[]) args[2];

        int prev = counter;
        int sum = (prev & 66) + (prev | 66);
        guard = (~sum + (sum << 1)) % 128;
        // Slots 0 and 1 carry the input halves and slots 2 and 3 are read back as the result, so
        // the engine must leave its output there.
        words = new long[4];

        try {
            // Bytes 0 to 7 go to words[1] and bytes 8 to 15 go to words[0], so the halves are
            // stored swapped, and input needs at least 16 bytes.
            words[1] = ((Long) PackedBytes.dispatch(new Object[]{input, 0}, -1247666019, 1247666025, 0)).longValue();

            words[0] = ((Long) PackedBytes.dispatch(new Object[]{input, 8}, -1247666019, 1247666025, 8)).longValue();

            LongTableDecoder decoder = channelCodec.engine;

            LongTableDecoder.dispatch(new Object[]{decoder, words}, 462811022, -462811022, System.identityHashCode(decoder));

            // The output is swapped the same way: words[3] fills bytes 0 to 7 and words[2] fills
            // bytes 8 to 15, so output also needs 16 bytes.
            PackedBytes.dispatch(new Object[]{output, 0, words[3]}, 840860619, -840860611, 0);

            long high = words[2];

            PackedBytes.dispatch(new Object[]{output, 8, high}, 840860619, -840860611, 8);
        } finally {

            // Runs even when a read, the engine or a write throws.
            BufferWiper.dispatch(new Object[]{words}, 1099167258, -1099167258, (int) System.currentTimeMillis());

        }

        guard = (counter + 119) % 128;

        return null;
    }

    /**
     * Runs the operation selected by the two selector keys.
     */
    public static Object dispatch12(Object[] args, int first, int second, int noise) {
        // Mixes first, second and noise through bitwise terms weighted 503 and 502 into qq. Values
        // 1 to 4 run the handlers, and every other value falls through to the wiping path below.
        int orKeys = first | second;
        int notFirst = ~first;
        int notMix = notFirst | ~noise;
        int notAll = ~(noise | orKeys);
        int qq = first * 503 +
                second * 503 +
                orKeys * -502 +
                (~(~second | notFirst) | ~notMix | notAll) * -502 +
                (~(notMix | second) | notAll) * 502;
        if (qq == 1) {
            return openWithNull(args);
        }
        if (qq == 2) {
            return createStream(args);
        }
        if (qq == 3) {
            return openWithSalt(args);
        }
        if (qq == 4) {
            return createIvStream(args);
        }
        // Only args[0] is read on this path, so a one-element array is enough.
        ChannelCodec thiz = (ChannelCodec) args[0];

        counter = (guard + 37) % 128;

        // Only engine.words is handed over; the codec keeps its engine reference afterwards.
        BufferWiper.dispatch(new Object[]{thiz.engine.words}, 1099167258, -1099167258, (int) System.currentTimeMillis());

        int current = counter;

        guard = ((current & 15) + (current | 15)) % 128;

        return null;
    }

    /**
     * Like openWithNull, this forwards to processBlocks' selector pair; a value derived from guard
     * picks the branch.
     */
    private static Object openWithSalt(Object[] args) {

        ChannelCodec channelCodec = (ChannelCodec) args[0];
        byte[] input = (byte[]) args[1];
        byte[] output = (byte[]) args[2];

        int prev = guard;
        int step = ((prev | 64) << 1) - (prev ^ 64) - 1;
        counter = step % 128;

        if (step % 2 == 0) {

            dispatch12(new Object[]{channelCodec, input, output}, -1170898748, 1170898750, System.identityHashCode(channelCodec));

            throw null;

        } else {

            dispatch12(new Object[]{channelCodec, input, output}, -1170898748, 1170898750, System.identityHashCode(channelCodec));

        }

        return null;
    }
}
