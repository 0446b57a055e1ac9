/*
 * Transforms one chunk at a time between the inherited inBuffer and outBuffer with the owner's
 * cipher, chaining every chunk through the private keyBlock. The encrypt path hands inBuffer and
 * keyBlock to PackedBytes, encrypts inBuffer into keyBlock and copies that result to outBuffer.
 * The decrypt path decrypts inBuffer into outBuffer, hands outBuffer and keyBlock to PackedBytes,
 * then stores the incoming chunk as the next keyBlock. Every public override calls the static
 * dispatch with a fixed key pair, and the wipe branch passes keyBlock to BufferWiper.
 */
package com.e.stream;

import com.github.io.BufferWiper;
import com.github.io.PackedBytes;

import java.util.Arrays;

/**
 * Chained block transform: every block passes through keyBlock, which starts
 * as a 16-byte copy of the owner's seed (or zeros when there is none).
 */
final class BlockCipherStream extends CipherEngine.CipherTransform {
    /**
     * Supplies both the seed used once in the constructor and the cipher used for every chunk.
     */
    private KeyedCipher owner;
    private static int mixCounter = 1;
    private static int mixState;
    /**
     * Per-instance chaining value, rewritten on every chunk, so one instance must carry one
     * stream's chunks in order.
     */
    private byte[] keyBlock;

    BlockCipherStream(KeyedCipher owner, AbstractCodec codec) {
        super(codec);
        this.owner = owner;
        byte[] seedBytes = owner.seed;
        // Arrays.copyOf always yields 16 bytes: a 10-byte seed gives those 10 bytes followed by 6
        // zeros, and a 20-byte seed keeps only its first 16. The copy keeps owner.seed untouched
        // when this block is rewritten or wiped.
        this.keyBlock = seedBytes == null ? new byte[16] : Arrays.copyOf(seedBytes, 16);
    }

    private static Object encryptChunk(Object[] args) {
        BlockCipherStream self = (BlockCipherStream) args[0];
        int length = ((Number) args[1]).intValue();
        int counter = mixCounter;
        int mixed = counter ^ 0x11;
        int doubled = (counter & 0x11 | mixed) << 1;
        int negated = -mixed;
        mixState = ((doubled & negated) + (doubled | negated)) % 128;
        byte[] input = self.inBuffer;
        byte[] chain = self.keyBlock;
        // Runs before encryptBlock, so PackedBytes sees keyBlock as the previous chunk left it;
        // the call passes bytes 0 to length of inBuffer together with keyBlock.
        PackedBytes.dispatch(new Object[]{input, 0, length, chain}, 271068254, -271068228, 0);
        // The second argument is keyBlock, so the encrypted chunk now sits in keyBlock and becomes
        // the chaining value for the next chunk.
        self.owner.cipher.encryptBlock(self.inBuffer, self.keyBlock);
        // Copies only length bytes; since keyBlock is 16 bytes long, a length above 16 makes
        // System.arraycopy throw IndexOutOfBoundsException.
        System.arraycopy(self.keyBlock, 0, self.outBuffer, 0, length);
        int next = mixCounter;
        int sum = (next & ~0x45 | ~next & 0x45) + ((next & 0x45) << 1);
        mixState = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
        return null;
    }

    // Routes to close, encrypt or decrypt depending on the key pair.
    public static Object dispatch(Object[] args, int left, int right, int salt) {
        int notSalt = ~salt;
        int notRight = ~right;
        // A selector of 1 goes to encryptChunk, 2 to the decrypt steps below, and any other value
        // to wipe.
        int selector = left * 758 + right * -756 + (left | notSalt) * -757 + ~(notRight | left | salt) * 1514
                + (~(left | right | salt) | (~(notSalt | notRight) | ~(~left | notRight))) * 757;
        if (selector != 1) {
            if (selector != 2) {
                return wipe(args);
            }
            BlockCipherStream self = (BlockCipherStream) args[0];
            int length = ((Number) args[1]).intValue();
            int state = mixState;
            int masked = state & 0x2d;
            mixCounter = (masked - ~-(-(state ^ 0x2d | masked)) - 1) % 128;
            // Decrypts first while keyBlock still holds the previous chunk's value, which the next
            // PackedBytes call needs.
            self.owner.cipher.decryptBlock(self.inBuffer, self.outBuffer);
            byte[] output = self.outBuffer;
            byte[] chain = self.keyBlock;
            PackedBytes.dispatch(new Object[]{output, 0, length, chain}, 271068254, -271068228, 0);
            // The incoming chunk is saved as the next chaining value only after keyBlock was used
            // above; doing this earlier would pair this chunk with its own bytes.
            System.arraycopy(self.inBuffer, 0, self.keyBlock, 0, length);
            int next = mixState;
            mixCounter = ((next & 0x44) + (next | 0x44) - 1) % 128;
            return null;
        }
        return encryptChunk(args);
    }

    /**
     * Both branches pass keyBlock to BufferWiper with the same arguments; owner.seed is not
     * reached because keyBlock is a copy.
     */
    private static Object wipe(Object[] args) {
        BlockCipherStream self = (BlockCipherStream) args[0];
        int counter = mixCounter;
        int masked = counter & 0x6f;
        int combined = counter ^ 0x6f | masked;
        int sum = (masked ^ combined) + ((combined & masked) << 1);
        mixState = sum % 128;
        if (sum % 2 != 0) {
            BufferWiper.dispatch(new Object[]{self.keyBlock}, -1821864722, 1821864723, (int) System.currentTimeMillis());
            int trap = 77 / 0;
        } else {
            BufferWiper.dispatch(new Object[]{self.keyBlock}, -1821864722, 1821864723, (int) System.currentTimeMillis());
        }
        return null;
    }

    @Override
    public final void close() {
        dispatch(new Object[]{this}, -1982064596, 1982064596, System.identityHashCode(this));
    }

    @Override
    public final void setLength(int length) {
        dispatch(new Object[]{this, length}, 1018177580, -1018177578, length);
    }

    @Override
    public final void setPosition(int length) {
        dispatch(new Object[]{this, length}, 733941595, -733941594, length);
    }
}
