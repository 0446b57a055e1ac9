/*
 * Adapts a single-byte transform to buffer processing: subclasses supply transformByte, and
 * processByte and processBytes both push bytes through it in order, one output byte per input
 * byte.
 */
package com.github.io;

import org.bouncycastle.crypto.DataLengthException;
import org.bouncycastle.crypto.OutputLengthException;

/**  Helper class that can handle byte processing through a one at a time basis. */
public abstract class BufferedByteProcessor implements BlockCipherEngine2, ByteProcessor {
    private final BlockCipherEngine2 delegate;

    protected BufferedByteProcessor(BlockCipherEngine2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final byte processByte(byte by) {
        return transformByte(by);
    }

    public BlockCipherEngine2 getDelegate() {
        return this.delegate;
    }

    @Override
    public int processBytes(byte[] in, int inOff, int len, byte[] out, int outOff) throws DataLengthException {
        // Both bounds are checked before any byte is written, so a call that throws leaves out
        // unchanged; e.g. inOff 4 and len 8 need in.length of at least 12.
        int limit = inOff + len;
        if (limit > in.length) {
            throw new DataLengthException("input buffer too small");
        }
        if (outOff + len > out.length) {
            throw new OutputLengthException("output buffer too short");
        }
        while (inOff < limit) {
            out[outOff] = transformByte(in[inOff]);
            outOff++;
            inOff++;
        }
        // Reports len because each input byte produced exactly one output byte.
        return len;
    }

    protected abstract byte transformByte(byte b);
}
