/*
 * Collects input bytes in a fixed buffer and hands the cipher only whole buffers, writing its
 * output into the caller's array and returning how many bytes it wrote. Bytes that do not fill a
 * buffer wait there for later calls, and nothing here flushes a partial buffer.
 */
package com.github.io;

public class BlockBuffer {
    protected ByteCodec2 cipher;
    protected byte[] buffer;
    protected int bufferOffset;

    public BlockBuffer(ByteCodec2 cipher, int bufferSize) {
        this.cipher = cipher;

        // The buffer must hold whole cipher blocks: with block size 16, a size of 48 is accepted
        // and 50 is rejected.
        if (bufferSize % cipher.getInputBlockSize() != 0) {
            throw new IllegalArgumentException("buffer size not multiple of input block size");
        }

        buffer = new byte[bufferSize];
        bufferOffset = 0;
    }

    public int updateByte(byte b, byte[] send, int offset) {
        buffer[bufferOffset++] = b;
        // A full buffer goes to the cipher and is reset; a byte that does not fill it returns 0.
        if (bufferOffset == buffer.length) {
            int outputLength = cipher.processBlocks(buffer, 0, buffer.length, send, offset);
            bufferOffset = 0;
            return outputLength;
        }
        return 0;
    }

    public int updateBlocks(byte[] data, int input_offset, int length,
                            byte[] send, int out_offset) {
        if (length < 0) {
            throw new IllegalArgumentException("Can't have a negative input length!");
        }

        int blockSize = buffer.length;
        int resultLen = 0;
        int gapLen = blockSize - bufferOffset;

        // Input that exactly fills the gap is copied in and flushed, so the buffer is never left
        // full.
        if (length >= gapLen) {
            // fill and flush the buffer, then process all whole blocks directly from the input
            System.arraycopy(data, input_offset, buffer, bufferOffset, gapLen);

            // The returned count moves the output position forward, so the next blocks land after
            // this output.
            int my_offset = cipher.processBlocks(buffer, 0, buffer.length, send, out_offset);
            resultLen += my_offset;
            out_offset += my_offset;
            bufferOffset = 0;
            length -= gapLen;
            input_offset += gapLen;

            // Rounds the rest down to whole buffers: with a buffer of 16 and 37 bytes left, 32 go
            // to the cipher straight from the input and 5 stay.
            int new_blocks = (length - (length % buffer.length));
            my_offset = cipher.processBlocks(data, input_offset, new_blocks, send, out_offset);
            resultLen += my_offset;
            length -= new_blocks;
            input_offset += new_blocks;
        }

        // Anything left here is shorter than the free space, so the copy cannot overrun the
        // buffer.
        if (length != 0) {
            System.arraycopy(data, input_offset, buffer, bufferOffset, length);
            bufferOffset += length;
        }
        return resultLen;
    }
}
