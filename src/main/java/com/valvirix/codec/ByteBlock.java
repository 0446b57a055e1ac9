/*
 * Holds a fixed 47-byte record split into eleven consecutive fields of fixed widths, and reads or
 * writes those fields as packed integers or raw bytes. Each field accessor boxes its arguments
 * into an Object array and calls the static dispatch with a fixed key pair. Dispatch picks a
 * handler from those keys, and many handlers call dispatch again with the key pair of getLongAt or
 * putLongAt to reach a field by index. Field positions come from OFFSETS and SIZES, built once in
 * the static initializer, while the byte-level packing is handed to PackedBytes. Two static
 * counters, shared by all instances, are rewritten on most calls.
 */
package com.valvirix.codec;

import com.github.io.BufferWiper;
import com.github.io.ClosableResource;
import com.github.io.HexCodec2;
import com.github.io.PackedBytes;

public class ByteBlock implements ClosableResource {

    // Control-flow state, updated on every operation and checked for parity
    private static int branchState;
    private static int flowState;
    private static boolean assertionsDisabled = true;

    /**
     * The constructor stores the caller's array itself, so writes through this block are visible
     * to whoever passed it, and close acts on that same array.
     */
    final byte[] data;

    /**
     * Field indices run from 0 to 10, each one more than the last; they index OFFSETS and SIZES,
     * and OP_FLUSH, the largest, sets the table length.
     */
    static final int OP_PUT_LONG = 0;
    private static int OP_IS_ZERO = OP_PUT_LONG + 1;
    static final int OP_DISPATCH_SLOT = OP_IS_ZERO + 1;
    static final int OP_PUT_LONG_SLOT = OP_DISPATCH_SLOT + 1;
    static final int OP_PUT_INT_SLOT = OP_PUT_LONG_SLOT + 1;
    static final int OP_PUT_SHORT_SLOT = OP_PUT_INT_SLOT + 1;
    private static int OP_READ_LONG = OP_PUT_SHORT_SLOT + 1;
    private static int OP_COPY_IN = OP_READ_LONG + 1;
    static final int OP_CLEAR_SLOT = OP_COPY_IN + 1;
    static final int OP_WRITE_SLOT = OP_CLEAR_SLOT + 1;
    private static int OP_FLUSH = OP_WRITE_SLOT + 1;
    /**
     * Set by the static initializer to the sum of all field widths.
     */
    private static int BLOCK_SIZE;
    /**
     * OFFSETS[i] is the byte where field i starts and SIZES[i] is its width in bytes.
     */
    private static final int[] OFFSETS;
    private static final int[] SIZES;

    /**
     * Allocates a fresh zero-filled record of BLOCK_SIZE bytes.
     */
    ByteBlock() {
        this(new byte[BLOCK_SIZE]);
    }

    public ByteBlock(byte[] data) {
        // Every field offset assumes a 47-byte record, so any other length is rejected; a null
        // array fails on the length access with NullPointerException.
        if (data.length != BLOCK_SIZE)
            throw new IllegalArgumentException();
        this.data = data;
    }

    /**
     * The third key is the argument itself or an identity hash, and it also feeds the selector
     * expression in dispatch.
     */
    final void putBits(final int bits) {
        dispatch(new Object[] { this, bits }, 2101717597, -2101717595, bits);
    }

    final boolean readBoolean() {
        return (boolean) dispatch(new Object[] { this }, -1563168836, 1563168845, System.identityHashCode(this));
    }

    final void putFlag(final int bits) {
        dispatch(new Object[] { this, bits }, -1006641511, 1006641521, bits);
    }

    final void putByte(final int value) {
        dispatch(new Object[] { this, value }, -590060896, 590060902, value);
    }

    final void putChar(final int value) {
        dispatch(new Object[] { this, value }, -1299081118, 1299081119, value);
    }

    final void putShort(final int value) {
        dispatch(new Object[] { this, value }, 1191166993, -1191166990, value);
    }

    final void putInt(final int value) {
        dispatch(new Object[] { this, value }, -1166965445, 1166965453, value);
    }

    /**
     * The long is boxed as a Long, so handlers read it back through Number.longValue without loss.
     */
    final void putLong(final long value) {
        dispatch(new Object[] { this, value }, -1226984263, 1226984267, System.identityHashCode(this));
    }

    final void putLongFlag(final long value) {
        dispatch(new Object[] { this, value }, -1407639057, 1407639070, System.identityHashCode(this));
    }

    public final int readInt() {
        return (int) dispatch(new Object[] { this }, 1240656358, -1240656353, System.identityHashCode(this));
    }

    public final long readLong() {
        return (long) dispatch(new Object[] { this }, 439102175, -439102163, System.identityHashCode(this));
    }

    /**
     * The {block, slot} array matches what readLongSlot reads, and handlers in dispatch reuse this
     * key pair to read fields 0 and 3.
     */
    private long getLongAt(final int slot) {
        return (long) dispatch(new Object[] { this, slot }, 1317353013, -1317353002, slot);
    }

    /**
     * The {block, slot, long} array matches putLongSlot's layout, and the write handlers in
     * dispatch reuse this key pair with their own slot numbers.
     */
    private void putLongAt(final int slot, final long value) {
        dispatch(new Object[] { this, slot, value }, -780738595, 780738595, slot);
    }

    /**
     * The five-element array lines up with the argument order that copyBytesIn unpacks.
     */
    final void putBytesAt(final int slot, final byte[] buf, final int off, final int len) {
        dispatch(new Object[] { this, slot, buf, off, len }, 247235912, -247235905, slot);
    }

    static {
        // One entry per field index, 11 in all, matching the 11 widths below.
        int[] offsets = new int[OP_FLUSH + 1];
        int[] sizes = new int[] { 6, 1, 2, 2, 3, 1, 2, 5, 14, 3, 8 };
        int idx = 0;
        int offset = 0;
        // Each slot starts at the running sum of the sizes before it
        while (idx < offsets.length) {
            // With branchState still at its initial zero, probe is 61, which is odd, so each pass
            // takes the summing path: offsets become 0, 6, 7, 9, 11, 14, 15, 17, 22, 36, 39 and
            // offset ends at 47.
            int probe = branchState + 61;
            flowState = probe % 128;
            if (probe % 2 == 0) {
                offsets[idx] = offset;
                offset <<= sizes[idx];
                idx += 44;
                continue;
            }
            offsets[idx] = offset;
            offset += sizes[idx];
            idx++;
        }
        // assertionsDisabled starts true, so this check is skipped; when it runs it requires the
        // widths to add up to 47.
        if (!assertionsDisabled) {
            flowState = (branchState + 0x4d) % 128;
            if (offset != 47)
                throw new AssertionError();
        }
        // Because the size is the sum of all widths, the last field (index 10, offset 39, width 8)
        // ends exactly at the end of the record.
        BLOCK_SIZE = offset;
        OFFSETS = offsets;
        SIZES = sizes;
        flowState = (branchState + 19) % 128;
    }

    @Override
    public void close() {
        flowState = (branchState + 0x1f) % 128;
        // The backing array is shared with the constructor's caller, so whatever BufferWiper does
        // to it is visible there; the third key is the current time truncated to int.
        BufferWiper.dispatch(new Object[] { data }, -1821864722, 1821864723, (int) System.currentTimeMillis());
        branchState = (flowState + 0x51) % 128;
    }

    // Selects the operation from the two key arguments
    public static Object dispatch(Object[] args, int x, int y, int a) {
        // The selector combines x, y and a with bitwise and arithmetic steps, and int overflow
        // wraps silently; the case numbers are the contract, so any new key pair must be checked
        // against this expression.
        int both = x & y;
        int either = x | y;
        switch (x * -755 + y * -755 + both * 1512
                + (~(either | a) | both) * -756 + (either | ~a) * 756) {
        case 3:
            return writeLongSlot(args);
        case 13:
            // Writes the long into field 0 (offset 0, 6 bytes) through the putLongAt key pair.
            ByteBlock blk_put = (ByteBlock) args[0];
            long l = ((Number) args[1]).longValue();
            branchState = (flowState + 0x25) % 128;
            dispatch(new Object[] { blk_put, 0, l }, -780738595, 780738595,
                    0);
            flowState = (branchState + 49) % 128;
            return null;
        case 6:
            return writeShortSlot(args);
        case 4:
            return writeIntSlot(args);
        case 11:
            return readLongSlot(args);
        case 1:
            // Widens the int to long and stores it in field 9 (offset 36, 3 bytes).
            ByteBlock blk_a = (ByteBlock) args[0];
            int charValue = ((Number) args[1]).intValue();
            flowState = (branchState + 39) % 128;
            dispatch(new Object[] { blk_a, OP_WRITE_SLOT, (long) charValue }, -780738595, 780738595,
                    OP_WRITE_SLOT);
            flowState = (branchState + 59) % 128;
            return null;
        case 2:
            return writeBytesSlot(args);
        case 5:
            // Reads field 3 (offset 9, 2 bytes) through the getLongAt key pair and narrows the
            // result to int.
            ByteBlock blk_read = (ByteBlock) args[0];
            flowState = (branchState + 0x31) % 128;
            int result = (int) ((Long) dispatch(new Object[] { blk_read, OP_PUT_LONG_SLOT }, 1317353013,
                    -1317353002, OP_PUT_LONG_SLOT)).longValue();
            branchState = (flowState + 3) % 128;
            return result;
        case 8:
            // The store goes to field 7 (offset 17, 5 bytes); on the even branch the cast to long
            // comes before the 8-bit shift, so a full 32-bit value such as 0x12345678 becomes
            // 0x1234567800 and still fits the field's 40 bits.
            ByteBlock blk_k = (ByteBlock) args[0];
            int intValue = ((Number) args[1]).intValue();
            int probe8 = flowState + 0x4f;
            branchState = probe8 % 128;
            if (probe8 % 2 != 0) {
                dispatch(new Object[] { blk_k, OP_COPY_IN, (long) intValue << 118 }, -780738595, 780738595,
                        OP_COPY_IN);
            } else {
                dispatch(new Object[] { blk_k, OP_COPY_IN, (long) intValue << 8 }, -780738595, 780738595,
                        OP_COPY_IN);
            }
            return null;
        case 7:
            return copyBytesIn(args);
        case 9:
            return isAllZero(args);
        case 12:
            // Both branches read field 0 the same way and return it as a boxed Long.
            ByteBlock blk = (ByteBlock) args[0];
            long v;
            int probe12 = flowState + 75;
            branchState = probe12 % 128;
            if (probe12 % 2 != 0) {
                v = ((Long) dispatch(new Object[] { blk, 0 }, 1317353013, -1317353002,
                        0)).longValue();
            } else {
                v = ((Long) dispatch(new Object[] { blk, 0 }, 1317353013, -1317353002,
                        0)).longValue();
            }
            flowState = (branchState + 95) % 128;
            return v;
        case 10:
            return writeSlot(args);
        // Any selector value outside 1 to 13 falls through to the general field write, which
        // expects {block, slot, long} and fails with a cast or index exception on any other
        // layout.
        default:
            return putLongSlot(args);
        }
    }

    @Override
    public String toString() {
        int probe = flowState + 0xf;
        branchState = probe % 128;
        if (probe % 2 != 0) {
            String hex = HexCodec2.toHex(data);
            int crash = 55 / 0;
            return hex;
        }
        return HexCodec2.toHex(data);
    }

    /**
     * Returns false at the first nonzero byte and true only when every byte is zero; a block from
     * the no-argument constructor starts out all zero.
     */
    private static Object isAllZero(Object[] args) {
        ByteBlock blk = (ByteBlock) args[0];
        int start = (flowState + 0x75) % 128;
        branchState = start;
        byte[] d = blk.data;
        final int n = d.length;
        flowState = (start + 0x3d) % 128;
        int i = 0;
        while (i < n) {
            int state = branchState;
            int probe = state + 0x47;
            flowState = probe % 128;
            if (probe % 2 == 0) {
                byte b = d[i];
                throw null;
            }
            if (d[i] != 0) {
                System.identityHashCode(blk);
                System.identityHashCode(blk);
                return false;
            }
            i++;
            flowState = (state + 0x35) % 128;
        }
        int end = flowState + 9;
        branchState = end % 128;
        if (end % 2 != 0) {
            int crash = 2 / 0;
            return true;
        }
        return true;
    }

    /**
     * Copies at most the field's width: with field 8 (14 bytes) and len 20 only 14 bytes go in,
     * and with len 4 the other 10 bytes keep their old contents; a negative len, or srcOff plus
     * the count running past src, makes arraycopy throw IndexOutOfBoundsException.
     */
    private static Object copyBytesIn(Object[] args) {
        ByteBlock blk = (ByteBlock) args[0];
        int slot = ((Number) args[1]).intValue();
        byte[] src = (byte[]) args[2];
        int srcOff = ((Number) args[3]).intValue();
        int len = ((Number) args[4]).intValue();
        flowState = (branchState + 0x31) % 128;
        int b;
        b = Math.min(SIZES[slot], len);
        System.arraycopy(src, srcOff, blk.data, OFFSETS[slot], b);
        int probe = flowState + 7;
        branchState = probe % 128;
        if (probe % 2 != 0) {
            int crash = 60 / 0;
        }
        return null;
    }

    /**
     * Stores the int, sign-extended to long, in field 1 (offset 6, 1 byte).
     */
    private static Object writeSlot(Object[] args) {
        ByteBlock blk = (ByteBlock) args[0];
        int value = ((Number) args[1]).intValue();
        int probe = branchState + 0x4b;
        flowState = probe % 128;
        if (probe % 2 == 0) {
            dispatch(new Object[] { blk, OP_IS_ZERO, (long) value }, -780738595, 780738595,
                    OP_IS_ZERO);
            int crash = 76 / 0;
        } else {
            dispatch(new Object[] { blk, OP_IS_ZERO, (long) value }, -780738595, 780738595,
                    OP_IS_ZERO);
        }
        int after = branchState + 0x5f;
        flowState = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return null;
    }

    /**
     * Stores the int, sign-extended to long, in field 6 (offset 15, 2 bytes).
     */
    private static Object writeShortSlot(Object[] args) {
        ByteBlock blk = (ByteBlock) args[0];
        int value = ((Number) args[1]).intValue();
        flowState = (branchState + 0x6d) % 128;
        dispatch(new Object[] { blk, OP_READ_LONG, (long) value }, -780738595, 780738595,
                OP_READ_LONG);
        int probe = branchState + 0x73;
        flowState = probe % 128;
        if (probe % 2 == 0) {
            int crash = 63 / 0;
        }
        return null;
    }

    /**
     * Reads the argument straight as a long and stores it in field 10 (offset 39, 8 bytes), wide
     * enough for all 64 bits.
     */
    private static Object writeIntSlot(Object[] args) {
        ByteBlock blk = (ByteBlock) args[0];
        long value = ((Number) args[1]).longValue();
        int probe = flowState + 0x37;
        branchState = probe % 128;
        if (probe % 2 != 0) {
            dispatch(new Object[] { blk, OP_FLUSH, value }, -780738595, 780738595,
                    OP_FLUSH);
            throw null;
        }
        dispatch(new Object[] { blk, OP_FLUSH, value }, -780738595, 780738595,
                OP_FLUSH);
        int after = flowState + 0x21;
        branchState = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return null;
    }

    /**
     * Stores the int, sign-extended to long, in field 3 (offset 9, 2 bytes).
     */
    private static Object writeLongSlot(Object[] args) {
        ByteBlock blk = (ByteBlock) args[0];
        int value = ((Number) args[1]).intValue();
        dispatch(new Object[] { blk, OP_PUT_LONG_SLOT, (long) value }, -780738595, 780738595,
                OP_PUT_LONG_SLOT);
        int probe = flowState + 0x1d;
        branchState = probe % 128;
        if (probe % 2 != 0) {
            int crash = 4 / 0;
        }
        return null;
    }

    /**
     * Stores the int, sign-extended to long, in field 4 (offset 11, 3 bytes).
     */
    private static Object writeBytesSlot(Object[] args) {
        ByteBlock blk = (ByteBlock) args[0];
        int value = ((Number) args[1]).intValue();
        flowState = (branchState + 0x5f) % 128;
        dispatch(new Object[] { blk, OP_PUT_INT_SLOT, (long) value }, -780738595, 780738595,
                OP_PUT_INT_SLOT);
        int probe = branchState + 0x4f;
        flowState = probe % 128;
        if (probe % 2 == 0) {
            throw null;
        }
        return null;
    }

    /**
     * Looks up the field's offset and width and passes the backing array, offset, value and width
     * to PackedBytes; slot 10, for example, gives offset 39 and width 8, and a slot outside 0 to
     * 10 throws ArrayIndexOutOfBoundsException.
     */
    private static Object putLongSlot(Object[] args) {
        ByteBlock blk = (ByteBlock) args[0];
        int slot = ((Number) args[1]).intValue();
        long value = ((Number) args[2]).longValue();
        int probe = flowState + 5;
        branchState = probe % 128;
        if (probe % 2 != 0) {
            PackedBytes.dispatch(new Object[] { blk.data, OFFSETS[slot], value, SIZES[slot] },
                    -1639725967, 1639725984, OFFSETS[slot]);
            throw null;
        }
        PackedBytes.dispatch(new Object[] { blk.data, OFFSETS[slot], value, SIZES[slot] },
                -1639725967, 1639725984, OFFSETS[slot]);
        int after = flowState + 0x29;
        branchState = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return null;
    }

    /**
     * Mirrors putLongSlot for reads: passes the array, offset and width and unboxes the Long that
     * PackedBytes returns, so slot 9 reads 3 bytes starting at offset 36.
     */
    private static Object readLongSlot(Object[] args) {
        ByteBlock blk = (ByteBlock) args[0];
        int slot = ((Number) args[1]).intValue();
        branchState = (flowState + 0x13) % 128;
        int off = OFFSETS[slot];
        int sz = SIZES[slot];
        long r = ((Long) PackedBytes.dispatch(new Object[] { blk.data, off, sz }, -820224221,
                820224237, off)).longValue();
        int probe = flowState + 0x51;
        branchState = probe % 128;
        if (probe % 2 != 0) {
            throw null;
        }
        return r;
    }

}
