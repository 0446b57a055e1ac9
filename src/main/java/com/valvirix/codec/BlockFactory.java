/*
 * Builds a 32-byte block by writing a fixed sequence of fields into a PacketBuffer.CheckedBuffer
 * and returns its whole backing array. createBlock and createBlockWithFlag both reach fillBlock
 * through dispatch, which chooses its path from the sum of its two keys; createBlock supplies the
 * trailing flag itself. The static counters and the ok flag are set once in the static block and
 * shared by all calls.
 */
package com.valvirix.codec;

import androidx.annotation.NonNull;
import com.e.stream.PacketBuffer;

public class BlockFactory {

    // Rolling counters; their parity at some steps aborts with a NullPointerException.
    private static int primaryCounter;
    // When set, the buffer consistency checks are skipped.
    private static boolean ok;
    private static int secondaryCounter;

    static {
        // The seed 45 is odd, so ok becomes true; primaryCounter becomes 45 and step 62 is even,
        // so the block finishes without throwing.
        int seed = 46 - 1;
        primaryCounter = seed % 128;
        boolean odd = seed % 2 != 0;
        System.currentTimeMillis();
        System.currentTimeMillis();
        ok = odd;
        int step = primaryCounter + 0x11;
        secondaryCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    private static Object fillBlock(Object[] args) {
        // Arguments are read in the order value, offset, key, flag, matching the arrays built by
        // the public methods.
        final int value = ((Number) args[0]).intValue(), offset = ((Number) args[1]).intValue();
        final long key = ((Number) args[2]).longValue();
        final int flag = ((Number) args[3]).intValue();
        final PacketBuffer block = new PacketBuffer.CheckedBuffer(32);
        if (!ok) {
            secondaryCounter = (primaryCounter + 0x71) % 128;
            if (block.buffer.length != 32) {
                throw new AssertionError();
            }
        }
        // Each PacketBuffer.dispatch call appends one field chosen by its key sum: 1 for the
        // single values 15, 165, value, 15 and flag, 6 for offset, 11 for the constant 1, and 12
        // for key with the argument 8.
        PacketBuffer.dispatch(new Object[] { block, 15 }, 1117947646, -1117947645, 15);
        PacketBuffer.dispatch(new Object[] { block, 165 }, 1117947646, -1117947645, 165);
        PacketBuffer.dispatch(new Object[] { block, value }, 1117947646, -1117947645, value);
        PacketBuffer.dispatch(new Object[] { block, offset }, 1886396152, -1886396146, offset);
        PacketBuffer.dispatch(new Object[] { block, 1 }, -1006039500, 1006039511, 1);
        PacketBuffer.dispatch(new Object[] { block, key, 8 }, -160930881, 160930893, 8);
        PacketBuffer.dispatch(new Object[] { block, 15 }, 1117947646, -1117947645, 15);
        PacketBuffer.dispatch(new Object[] { block, flag }, 1117947646, -1117947645, flag);
        if (!ok) {
            primaryCounter = (secondaryCounter + 0xb) % 128;
            // When the checks run, the writes above must have moved the position to 18 of the 32
            // bytes.
            if (block.position != 18) {
                throw new AssertionError();
            }
        }
        // The full 32-byte array is returned, including any bytes past the written fields.
        byte[] result = block.buffer;
        // Only the static block and the !ok branch assign primaryCounter, so with ok true it stays
        // 45, step is 48 and nothing is thrown.
        int step = primaryCounter + 3;
        secondaryCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return result;
    }

    @NonNull
    public static byte[] createBlock(int currentValue, int previousValue, long key) {
        return (byte[]) dispatch(new Object[]{currentValue, previousValue, key}, -1873941992, 1873941993, currentValue);
    }

    @NonNull
    static byte[] createBlockWithFlag(int currentValue, int previousValue, long key, int defaultFlag) {
        return (byte[]) dispatch(new Object[]{currentValue, previousValue, key, defaultFlag}, -2144158361, 2144158361, currentValue);
    }

    // The sum of the two keys selects the operation.
    public static Object dispatch(Object[] args, int code, int delta, int hash) {
        // Keys from createBlockWithFlag sum to 0 and go straight to fillBlock; createBlock's keys
        // sum to 1 and take the path below.
        if (code + delta != 1) {
            return fillBlock(args);
        }
        final int value = ((Number) args[0]).intValue(), offset = ((Number) args[1]).intValue();
        final long key = ((Number) args[2]).longValue();
        // With primaryCounter at 45, step is 118 and even, so createBlock re-enters dispatch with
        // flag 0; createBlock(7, 3, k) thus equals createBlockWithFlag(7, 3, k, 0).
        int step = primaryCounter + 0x49;
        secondaryCounter = step % 128;
        return (byte[]) (step % 2 != 0
                ? dispatch(new Object[]{value, offset, key, 1}, -2144158361, 2144158361, value)
                : dispatch(new Object[]{value, offset, key, 0}, -2144158361, 2144158361, value));
    }
}
