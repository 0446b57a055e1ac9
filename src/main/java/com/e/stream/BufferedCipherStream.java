/*
 * Counter-style transform in which the cipher only ever encrypts keyBlock, and the result is
 * combined with the input chunk through PackedBytes. Because the input never reaches the cipher,
 * decryption reuses the same branch: decryptChunk calls dispatch again with the key pair that
 * setPosition passes. After each use keyBlock goes through PackedBytes on its own before the next
 * chunk, and wipe hands it to BufferWiper. All overrides call the static dispatch with fixed key
 * pairs.
 */
package com.e.stream;

import com.github.io.BufferWiper;
import com.github.io.PackedBytes;

import java.util.Arrays;

/**
 * Counter-style transform: the cipher runs over keyBlock and its output is
 * combined with the input; encrypting and decrypting take the same path.
 */
final class BufferedCipherStream extends CipherEngine.CipherTransform {
    private BufferedCipher owner;
    private static int mixCounter = 1;
    private static int mixState;
    /**
     * Per-instance input to the cipher for each chunk; it is changed after every chunk, so chunks
     * must arrive in stream order.
     */
    private byte[] keyBlock;

    BufferedCipherStream(BufferedCipher owner, AbstractCodec codec) {
        super(codec);
        this.owner = owner;
        byte[] seedBytes = owner.seed;
        // Same sizing as the other chained transform: the seed is cut or zero-padded to 16 bytes,
        // and a null seed gives 16 zeros.
        this.keyBlock = seedBytes == null ? new byte[16] : Arrays.copyOf(seedBytes, 16);
    }

    private static Object decryptChunk(Object[] args) {
        BufferedCipherStream self = (BufferedCipherStream) args[0];
        int length = ((Number) args[1]).intValue();
        int counter = mixCounter;
        int sum = (counter ^ 0x5b) - ~((counter & 0x5b) << 1) - 1;
        mixState = sum % 128;
        if (sum % 2 != 0) {
            // Same key pair as setPosition, so decryption ends in the same dispatch branch as that
            // call.
            dispatch(new Object[]{self, length}, -1218584648, 1218584648, length);
            throw null;
        }
        dispatch(new Object[]{self, length}, -1218584648, 1218584648, length);
        int next = mixCounter;
        int masked = next & 0xf;
        mixState = (((next | 0xf) & ~masked) + (masked << 1)) % 128;
        return null;
    }

    // Routes to close, the block transform or its decrypt entry depending on the key pair.
    public static Object dispatch(Object[] args, int left, int right, int salt) {
        int notLeft = ~left;
        int notSalt = ~salt;
        int notRight = ~right;
        int leftOrNotSalt = left | notSalt;
        int selector = left * 905 + right * -903 + (~(notLeft | salt) | ~(notSalt | right)) * -1808
                + (~(leftOrNotSalt | right) | ~(notLeft | notRight | salt)) * 904
                + (~leftOrNotSalt | (~(right | notLeft) | ~(salt | notRight))) * 904;
        // A selector of 1 wipes, 2 goes to decryptChunk, and any other value runs the chunk
        // transform inline.
        if (selector != 1) {
            if (selector != 2) {
                BufferedCipherStream self = (BufferedCipherStream) args[0];
                int length = ((Number) args[1]).intValue();
                int state = mixState;
                int sum = ((state | 0x6d) << 1) - (state ^ 0x6d);
                mixCounter = sum % 128;
                if (sum % 2 == 0) {
                    // Encrypts keyBlock rather than inBuffer, so outBuffer holds output that
                    // depends only on keyBlock, and the input joins only in the PackedBytes step
                    // below.
                    self.owner.cipher.encryptBlock(self.keyBlock, self.outBuffer);
                    // keyBlock is changed only after it was encrypted, so this change reaches
                    // later chunks and never the current one.
                    PackedBytes.dispatch(new Object[]{self.keyBlock}, 254026770, -254026769, (int) System.currentTimeMillis());
                    byte[] output = self.outBuffer;
                    byte[] input = self.inBuffer;
                    // This branch passes 1 as the second element and as the salt where the other
                    // branch passes 0; PackedBytes receives outBuffer, length and inBuffer in
                    // both.
                    PackedBytes.dispatch(new Object[]{output, 1, length, input}, 271068254, -271068228, 1);
                } else {
                    self.owner.cipher.encryptBlock(self.keyBlock, self.outBuffer);
                    PackedBytes.dispatch(new Object[]{self.keyBlock}, 254026770, -254026769, (int) System.currentTimeMillis());
                    byte[] output = self.outBuffer;
                    byte[] input = self.inBuffer;
                    PackedBytes.dispatch(new Object[]{output, 0, length, input}, 271068254, -271068228, 0);
                }
                return null;
            }
            return decryptChunk(args);
        }
        return wipe(args);
    }

    /**
     * Both branches hand keyBlock to BufferWiper with the same arguments.
     */
    private static Object wipe(Object[] args) {
        BufferedCipherStream self = (BufferedCipherStream) args[0];
        int state = mixState;
        int masked = state & 0x1f;
        int sum = masked - ~(state ^ 0x1f | masked) - 1;
        mixCounter = sum % 128;
        if (sum % 2 == 0) {
            BufferWiper.dispatch(new Object[]{self.keyBlock}, -1821864722, 1821864723, (int) System.currentTimeMillis());
            int trap = 33 / 0;
        } else {
            BufferWiper.dispatch(new Object[]{self.keyBlock}, -1821864722, 1821864723, (int) System.currentTimeMillis());
        }
        return null;
    }

    @Override
    public final void close() {
        dispatch(new Object[]{this}, 32060940, -32060939, System.identityHashCode(this));
    }

    @Override
    public final void setLength(int length) {
        dispatch(new Object[]{this, length}, 2018491936, -2018491934, length);
    }

    @Override
    public final void setPosition(int length) {
        dispatch(new Object[]{this, length}, -1218584648, 1218584648, length);
    }
}
