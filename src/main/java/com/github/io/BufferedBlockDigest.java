/*
 * Buffers input into 4-byte words for a subclass digest, passing each filled word to processWord
 * while byteCount tracks all input. finish pads, then calls processLength and processBlock. State
 * is cloned with copyIn, or packed by copyState and rebuilt by the byte-array constructor: buffer
 * at bytes 0 to 3, offset at 4 to 7, count at 8 to 15.
 */
package com.github.io;

public abstract class BufferedBlockDigest implements ByteDigest, ChainNode {
    private final byte[] xBuf = new byte[4];
    private long byteCount;
    private static final int BYTE_LENGTH = 64;
    private int xBufOff;

    protected BufferedBlockDigest() {
        this.xBufOff = 0;
    }

    protected void copyIn(BufferedBlockDigest z) {
        System.arraycopy(z.xBuf, 0, this.xBuf, 0, z.xBuf.length);
        this.xBufOff = z.xBufOff;
        this.byteCount = z.byteCount;
    }

    public void finish() {
        // Taken before padding because each padding update also raises byteCount; 5 bytes give 40.
        long bitLength = this.byteCount << 3;
        byte b = Byte.MIN_VALUE;

        // Appends 0x80 then zeros until the word completes: one byte pending gets 0x80 and two
        // zeros, none pending gets 0x80 and three zeros.
        do {
            this.update(b);
            b = 0;
        } while(this.xBufOff != 0);

        this.processLength(bitLength);
        this.processBlock();
    }

    public int getByteLength() {
        return BYTE_LENGTH;
    }

    protected void copyState(byte[] stateOut) {
        // Only the pending bytes are copied, so the rest of bytes 0 to 3 keep their old contents.
        System.arraycopy(this.xBuf, 0, stateOut, 0, this.xBufOff);
        BytePacker.intToBigEndian(this.xBufOff, stateOut, 4);
        BytePacker.longToBigEndian(this.byteCount, stateOut, 8);
    }

    public void reset() {
        this.byteCount = 0L;
        this.xBufOff = 0;
        for(int i = 0; i < this.xBuf.length; ++i) {
            this.xBuf[i] = 0;
        }

    }

    public void update(byte in) {
        this.xBuf[this.xBufOff++] = in;
        if (this.xBufOff == this.xBuf.length) {
            this.processWord(this.xBuf, 0);
            this.xBufOff = 0;
        }

        ++this.byteCount;
    }

    protected BufferedBlockDigest(BufferedBlockDigest z) {
        this.copyIn(z);
    }

    public void update(byte[] in, int inOff, int len) {
        // A negative length is treated as zero.
        len = Math.max(0, len);
        int i = 0;
        if (this.xBufOff != 0) {
            do {
                if (i >= len) {
                    break;
                }
                this.xBuf[this.xBufOff++] = in[i + inOff];
                if (this.xBufOff == 4) {
                    this.processWord(this.xBuf, 0);
                    this.xBufOff = 0;
                    ++i;
                    break;
                }

                ++i;
            } while (true);
        }

        // Subtraction binds tighter than &, rounding the remaining count down to a multiple of 4;
        // with 3 bytes pending and len 10, one byte completes the word, i becomes 1, limit is 9,
        // words start at 1 and 5, and the last byte is buffered.
        int limit = (len - i & -4) + i;

        for(; i < limit; i += 4) {
            this.processWord(in, inOff + i);
        }

        for(; i < len; ++i) {
            this.xBuf[this.xBufOff++] = in[i + inOff];
        }

        this.byteCount += len;
    }

    protected BufferedBlockDigest(byte[] encodedState) {
        System.arraycopy(encodedState, 0, this.xBuf, 0, this.xBuf.length);
        this.xBufOff = BytePacker.bigEndianToInt(encodedState, 4);
        this.byteCount = BytePacker.bigEndianToLong(encodedState, 8);
    }

    protected abstract void processWord(byte[] in, int inOff);

    protected abstract void processLength(long bitLength);

    protected abstract void processBlock();
}
