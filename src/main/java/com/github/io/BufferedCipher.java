/*
 * Buffers bytes in a fixed-size array and hands them to the cipher only in whole-buffer chunks, so
 * processBlocks always gets a length that is a multiple of the buffer size. buffer and
 * bufferOffset carry pending bytes across calls. Between calls bufferOffset stays below
 * buffer.length, and any tail shorter than the buffer waits for later input.
 */
package com.github.io;

public class BufferedCipher
{
    protected byte[] buffer;

    protected int bufferOffset;

    protected ByteCodec2 cipher;

    public BufferedCipher(ByteCodec2 cipher, int bufferSize)
    {
        this.cipher = cipher;
        // Sizes that are not multiples of the block size are rejected so that every chunk passed
        // to processBlocks holds whole blocks.
        if (bufferSize % cipher.getBlockSize() != 0)
            throw new IllegalArgumentException("buffer size not multiple of input block size");
        this.buffer = new byte[bufferSize];
        this.bufferOffset = 0;
    }

    public int processByte(byte in, byte[] out, int outOff)
    {
        byte[] buf = this.buffer;
        int i = this.bufferOffset;
        this.bufferOffset = i + 1;
        buf[i] = in;
        if (this.bufferOffset == buf.length) {
            int written = this.cipher.processBlocks(buf, 0, buf.length, out, outOff);
            this.bufferOffset = 0;
            return written;
        }
        return 0;
    }

    public int processBytes(byte[] in,
                            int inOff, int len, byte[] out, int outOff) {
        if (len < 0)
            throw new IllegalArgumentException("Can't have a negative input length!");
        byte[] buf = this.buffer;
        int gapLen = buf.length - this.bufferOffset;
        int written = 0;
        // Example: with a 16-byte buffer holding 10 bytes and len 40, gapLen is 6, so the buffer
        // is filled and flushed. Of the 34 bytes left, 32 go straight through and 2 are buffered.
        if (len > gapLen) {
            // fill up the pending block and flush it
            System.arraycopy(in, inOff, buf, this.bufferOffset, gapLen);
            written = this.cipher.processBlocks(this.buffer, 0, this.buffer.length, out, outOff);
            this.bufferOffset = 0;
            len -= gapLen;
            inOff += gapLen;
            // whole blocks are processed straight from the input
            int blockLen = len - len % this.buffer.length;
            written += this.cipher.processBlocks(in, inOff, blockLen, out, outOff + written);
            len -= blockLen;
            inOff += blockLen;
        }
        // When len exactly equals gapLen, this branch fills and flushes the buffer.
        if (len != 0) {
            System.arraycopy(in, inOff, this.buffer, this.bufferOffset, len);
            this.bufferOffset += len;
            if (this.bufferOffset == buf.length) {
                written += this.cipher.processBlocks(buf, 0, buf.length, out, outOff + written);
                this.bufferOffset = 0;
            }
        }
        return written;
    }
}
