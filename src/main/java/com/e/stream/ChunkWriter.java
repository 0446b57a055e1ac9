/*
 * ChunkWriter XORs generated bytes into a caller's output array. writeChunk copies len bytes of
 * source into a reusable buffer of len + 4 bytes. It then repeatedly writes the running index lImp
 * at offset len, passes the buffer through the ResourceTransform and XORs each returned byte into
 * out starting at cipherLen. This continues until maxFrame is used up. After the loop the buffer
 * goes to BufferWiper, and the static counter and guard fields, shared by all instances, only
 * steer branch choices.
 */
package com.e.stream;

import com.github.io.BufferWiper;
import com.github.io.PackedBytes;
import com.github.io.ResourceTransform;

import java.util.Arrays;

/**
 * XORs blocks, derived from a copied seed and a running counter, into a range of the output.
 */
final class ChunkWriter {

    /**
     * Shared by all instances; rewritten modulo 128 during each call and read to pick a branch.
     */
    private static int counter = 1;

    private static int guard;

    private final ResourceTransform encoder;

    /**
     * Kept between calls so that a large enough array is reused. It is reallocated only when
     * blockLen exceeds its length.
     */
    private byte[] buffer;

    ChunkWriter(final ResourceTransform encoder) {
        this.encoder = encoder;
    }

    public final void write(final byte[] source, final int start, final int len, final byte[] out, final int cipherLen, final int maxFrame) {

        // writeChunk never reads first, second or noise, so the selector values and start as noise
        // do not affect the result.
        writeChunk(new Object[]{this, source, start, len, out, cipherLen, maxFrame}, -1033277823, 1033277823, start);

    }

    public static Object writeChunk(Object[] args, final int first, final int second, final int noise) {
        ChunkWriter chunkWriter;
        int lImp;

        chunkWriter = (ChunkWriter) args[0];
        byte[] source = (byte[]) args[1];
        int start = ((Number) args[2]).intValue();
        int len = ((Number) args[3]).intValue();
        byte[] out = (byte[]) args[4];
        int cipherLen = ((Number) args[5]).intValue();
        int maxFrame = ((Number) args[6]).intValue();

        int z = counter;
        int low = z & 29;
        guard = (((z ^ 29 | low) << 1) - ~-(~low & (z | 29)) - 1) % 128;

        // The four bytes past the copied data leave room for lImp, which is written at offset len
        // on every pass.
        int blockLen = 4 + len;
        byte[] current = chunkWriter.buffer;
        if (current != null) {
            guard = ((z ^ 117) - ~-(-((z & 117) << 1)) - 1) % 128;
            // A longer buffer is reused after zeroing, and only its first blockLen bytes are
            // passed to the transform.
            if (current.length < blockLen) {
                chunkWriter.buffer = new byte[blockLen];
                counter = (guard + 105) % 128;
            } else {

                Arrays.fill(current, (byte) 0);
                int bumped = counter + 10;
                guard = (~bumped + (bumped << 1)) % 128;
            }
        } else {
            chunkWriter.buffer = new byte[blockLen];
            counter = (guard + 105) % 128;
        }

        // source must hold start + len bytes, or this throws before out is touched.
        System.arraycopy(source,

                start,

                chunkWriter.buffer,

                0, len);

        z = guard;
        int andBits = z & 81;
        int orBits = z | 81;
        counter = ((andBits & orBits) + (orBits | andBits)) % 128;

        // lImp counts passes from 0, so successive transform inputs differ only in the value
        // written at offset len. cipher is null on the first pass.
        lImp = 0;
        byte[] cipher = null;
        // If maxFrame is zero or negative the loop is skipped, out is left unchanged and the
        // buffer is still wiped.
        while (maxFrame > 0) {

            int state = guard;
            int lowBits = state & 29;
            int xorBits = (state | 29) & ~lowBits;
            int doubled = -(-(lowBits << 1));
            int sum = (xorBits & doubled) + (xorBits | doubled);
            counter = sum % 128;
            // The parity of sum picks the branch; the odd branch transforms from offset 0 and
            // advances lImp by one.
            if (sum % 2 == 0) {
                byte[] block = chunkWriter.buffer;
                int shiftedOr = (lImp | 69) << 1;
                int negXor = -(lImp ^ 69);
                int partial = ((shiftedOr | negXor) << 1) - (shiftedOr ^ negXor);
                int masked = partial & ~47;
                int flipped = -(-(partial ^ -48 | masked));
                PackedBytes.dispatch(new Object[]{block, len, lImp}, 1231025819, -1231025790, len);
                // The previous pass's cipher array is passed back in, or null on the first pass.
                cipher = chunkWriter.encoder.transformBlock(chunkWriter.buffer, 1, blockLen, cipher);
                lImp = ((masked | flipped) << 1) - (masked ^ flipped);
            } else {
                PackedBytes.dispatch(new Object[]{chunkWriter.buffer, len, lImp}, 1231025819, -1231025790, len);
                cipher = chunkWriter.encoder.transformBlock(chunkWriter.buffer, 0, blockLen, cipher);
                lImp++;
            }

            int afterState = guard;
            counter = ((afterState & 89) + (afterState | 89)) % 128;

            // Bytes of a result block are used at most once; whatever is left when maxFrame runs
            // out is dropped.
            for (int pos = 0; pos < cipher.length; pos++) {

                int innerState = guard;
                int xorLow = innerState ^ 23;
                counter = (((innerState & 23 | xorLow) << 1) - xorLow) % 128;
                if (maxFrame <= 0) {
                    break;
                }

                int andMask = innerState & 91;
                int orMask = innerState ^ 91 | andMask;
                counter = ((andMask ^ orMask) + ((andMask & orMask) << 1)) % 128;
                int raised = ((cipherLen ^ 89 | cipherLen & 89) << 1) - ~-(cipherLen & ~89 | ~cipherLen & 89) - 1;
                int raisedOr = raised | -88;
                int twice = raisedOr << 1;
                int diff = -(~(raised & ~87) & raisedOr);

                // This XORs into the byte already in out, so out must hold the data to combine
                // with, and cipherLen must stay inside out.
                byte previous = out[cipherLen];
                out[cipherLen] = (byte) (cipher[pos] ^ previous);

                // maxFrame and cipherLen are recomputed here for the next byte, and the checks
                // above end the loops once maxFrame is no longer positive.
                int countXor = maxFrame ^ 65;
                int countSum = ((maxFrame & 65 | countXor) << 1) - ~-countXor - 1;
                int countLow = countSum & ~65;
                int countHigh = countSum | -66;
                maxFrame = ((countLow | countHigh) << 1) - (countLow ^ countHigh);

                int tail = innerState & 79;
                counter = (tail - ~(innerState ^ 79 | tail) - 1) % 128;
                cipherLen = (twice & diff) + (diff | twice);
            }

            int endState = guard;
            counter = ((endState & ~57 | ~endState & 57) + ((endState & 57) << 1)) % 128;

        }

        // Reached after the loop, including when the loop never ran.
        BufferWiper.dispatch(new Object[]{chunkWriter.buffer}, -1821864722, 1821864723, (int) System.currentTimeMillis());

        counter = (guard + 55) % 128;

        return null;

    }
}
