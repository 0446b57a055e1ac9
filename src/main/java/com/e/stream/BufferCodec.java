package com.e.stream;

/**
 * Padding of the last block of a MAC: DEFAULT is ISO/IEC 9797-1 method 2, a 0x80 byte after the
 * message and zeros up to the block end, always adding at least one byte.
 */
public abstract class BufferCodec {

    public static final BufferCodec DEFAULT = new BufferCodec() {
        @Override
        public int paddingLength(int tail) {
            return 8 - tail;
        }

        @Override
        public long shiftLong(long tail, int count) {
            long marker = 0x80L << (56 - 8 * count);
            return count == 0 ? marker : tail << (64 - 8 * count) | marker;
        }
    };

    /** Bytes added after a last block of tail bytes (0 to 7). */
    public abstract int paddingLength(int tail);

    /** The padded last block from its count bytes, given right-aligned in tail. */
    public abstract long shiftLong(long tail, int count);
}
