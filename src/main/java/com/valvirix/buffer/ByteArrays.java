package com.valvirix.buffer;

import com.github.io.PackedBytes;

import java.util.Arrays;

/**
 * Utility methods for byte array operations.
 */
public final class ByteArrays {

    // Counters that drive the opaque branch checks
    private static int lcgSeed = 1;
    private static int lcgState;

    /**
     * Return the byte array that {@link PackedBytes} builds from the
     * given value with the argument 2.
     */
    public static byte[] allocateBytes(int length) {
        // The tags sum to 0, so dispatch falls through to generateBytes.
        return (byte[]) dispatch(new Object[] { length }, -860563443, 860563443, length);
    }

    /**
     * Return a copy of the given array extended by two bytes, completed
     * by {@link PackedBytes} with the value 36864.
     */
    public static byte[] compactBytes(byte[] source) {
        // The tags sum to 1, which selects trimCopy.
        return (byte[]) dispatch(new Object[] { source }, 1041639891, -1041639890,
                (int) System.currentTimeMillis());
    }

    private static Object trimCopy(Object[] args) {
        // A null source throws NullPointerException at src.length.
        byte[] src = (byte[]) args[0];

        int check = lcgState + 39;
        lcgSeed = check % 128;
        if (check % 2 == 0) {
            int len = src.length;
            byte[] copy = Arrays.copyOf(src, len >>> 2);
            PackedBytes.dispatch(new Object[] { copy, len, 36864, 3 }, -998087647, 998087657, len);
            return copy;
        }

        int len = src.length;
        // Arrays.copyOf zero-fills the two new bytes; the old length, which is the index of the
        // first new byte, goes to PackedBytes with 36864.
        byte[] copy = Arrays.copyOf(src, len + 2);
        PackedBytes.dispatch(new Object[] { copy, len, 36864, 2 }, -998087647, 998087657, len);
        return copy;
    }

    private static Object generateBytes(Object[] args) {
        int length = ((Number) args[0]).intValue();

        lcgState = (lcgSeed + 113) % 128;
        byte[] result = (byte[]) PackedBytes.dispatch(new Object[] { length, 2 }, -1966457091,
                1966457112, length);

        int check = lcgState + 57;
        lcgSeed = check % 128;
        if (check % 2 == 0) {
            throw new NullPointerException();
        }
        return result;
    }

    public static Object dispatch(Object[] args, int tag, int checksum, int seed) {
        // The branch is the sum of the two tags; the seed does not change it
        int contribution = tag + checksum;

        // Only a sum of 1 reaches trimCopy; every other sum, including a mismatched tag pair, goes
        // to generateBytes.
        switch (contribution) {
            case 1:
                return trimCopy(args);
            default:
                return generateBytes(args);
        }
    }
}
