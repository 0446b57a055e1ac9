/*
 * Lays out a 17-byte buffer per instance as four segments and writes int and long values into them
 * through a shared Invoker built from the segment offsets and sizes. Each write method calls
 * dispatch with a key pair whose sum picks the segment, and dispatch hands the buffer, segment
 * index and value to Invoker.invoke. close wipes the buffer. The rolling counters are static and
 * shared across all instances.
 */
package com.valvirix.codec;

import com.github.io.BufferWiper;
import com.github.io.ClosableResource;

public class TableCipher implements ClosableResource {

    // Segment indices into the layout tables.
    private static int intSegment = 3;
    private static int keyedLongSegment = 1;
    private static int intBlockSegment = 2;
    // Rolling counters that steer the guard checks.
    private static int primaryCounter;
    private static int secondaryCounter;
    private static int tableSize;
    private static Invoker invoker;

    static {
        final int[] offsets = new int[4];
        // Sizes 4, 7, 2 and 4 give offsets 0, 4, 11 and 13 and a total of 17.
        final int[] sizes = new int[] { 4, 7, 2, 4 };
        int i = 0;
        primaryCounter = 0x39 % 128;
        int dataOffset = 0;
        while (i < 4) {
            // primaryCounter stays 57 inside the loop, so step is 140 and even on every pass and i
            // advances by one, visiting all four segments.
            int step = primaryCounter + 0x53;
            secondaryCounter = step % 128;
            offsets[i] = dataOffset;
            dataOffset += sizes[i];
            if (step % 2 != 0) {
                i += 6;
            } else {
                i++;
            }
        }
        tableSize = dataOffset;
        invoker = new Invoker(offsets, sizes);
        primaryCounter = (secondaryCounter + 0x1b) % 128;
    }

    final byte[] buffer;

    {
        // Each buffer is sized from tableSize, which the static block has already computed by the
        // time any instance is created.
        buffer = new byte[tableSize];
    }

    public TableCipher() {
        super();
    }

    private static Object writeLongSegment(Object[] args) {
        final TableCipher t = (TableCipher) args[0];
        final long x = ((Number) args[1]).longValue();
        secondaryCounter = (primaryCounter + 0x5d) % 128;
        // Writes the whole long into segment 1, at offset 4 with size 7.
        Invoker.invoke(new Object[] { invoker, t.buffer, 0, keyedLongSegment, x }, -1214955175, 1214955179, 0);
        // After the static block primaryCounter is 39, so a first call gives secondaryCounter 4
        // and step 5, which is odd and does not throw.
        int step = secondaryCounter + 1;
        primaryCounter = step % 128;
        if (step % 2 == 0) {
            throw new ArithmeticException("/ by zero");
        }
        return null;
    }

    final void writeIntBlock(int x) {
        // Key sum 1 selects case 1, writing into segment 2 at offset 11 with size 2.
        dispatch(new Object[] { this, Integer.valueOf(x) }, 475706544, -475706543, x);
    }

    @Override
    public void close() {
        secondaryCounter = (primaryCounter + 0x2d) % 128;
        // Only the instance buffer is wiped; the shared layout in invoker is left intact.
        BufferWiper.wipe(new Object[]{buffer}, -1821864722, 1821864723, (int) System.currentTimeMillis());
        secondaryCounter = (primaryCounter + 0x6e - 1) % 128;
    }

    final void writeLongKeyed(long x) {
        // Key sum 0 falls to the default branch, writeLongSegment.
        dispatch(new Object[] { this, Long.valueOf(x) }, -105420295, 105420295, System.identityHashCode(this));
    }

    final void writeLong(long x) {
        // Key sum 2 selects case 2, which writes the upper half of x into segment 0.
        dispatch(new Object[] { this, Long.valueOf(x) }, -1700730302, 1700730304, System.identityHashCode(this));
    }

    final void writeInt(int x) {
        // Key sum 3 selects case 3, writing into segment 3 at offset 13 with size 4.
        dispatch(new Object[] { this, Integer.valueOf(x) }, -447376680, 447376683, x);
    }

    // The sum of the two keys selects the operation.
    public static Object dispatch(Object[] args, int code, int delta, int hash) {
        switch (code + delta) {
            case 1: {
                TableCipher t = (TableCipher) args[0];
                int x = ((Number) args[1]).intValue();
                secondaryCounter = (primaryCounter + 0x27) % 128;
                // The cast to long sign-extends, so a negative int reaches Invoker as a negative
                // long.
                Invoker.invoke(new Object[]{invoker, t.buffer, 0, intBlockSegment, (long) x}, -1214955175, 1214955179, 0);
                primaryCounter = (secondaryCounter + 0x2f) % 128;
                return null;
            }
            case 2: {
                TableCipher t = (TableCipher) args[0];
                long x = ((Number) args[1]).longValue();
                secondaryCounter = (primaryCounter + 0x13) % 128;
                // Only the upper 32 bits of x reach segment 0; 0x1234567800000000L writes
                // 0x12345678.
                Invoker.invoke(new Object[]{invoker, t.buffer, 0, 0, x >> 32}, -1214955175, 1214955179, 0);
                primaryCounter = (secondaryCounter + 0x19) % 128;
                return null;
            }
            case 3: {
                TableCipher t = (TableCipher) args[0];
                int x = ((Number) args[1]).intValue();
                primaryCounter = (secondaryCounter + 0x67) % 128;
                Invoker.invoke(new Object[]{invoker, t.buffer, 0, intSegment, (long) x}, -1214955175, 1214955179, 0);
                return null;
            }
            default:
                return writeLongSegment(args);
        }
    }
}
