/*
 * Static helpers for BigInteger arrays: comparing, filling, slicing, narrowing to int, and byte
 * conversion without a sign byte.
 */
package com.github.io;

import java.math.BigInteger;

public final class BigIntArrayUtil {
    private BigIntArrayUtil() {
    }

    public static boolean equalsArray(BigInteger[] arr1, BigInteger[] arr2) {
        if (arr1.length != arr2.length) {
            return false;
        }
        // Ors every compareTo result rather than returning early, so all pairs are compared; any
        // -1 or 1 leaves t nonzero.
        int t = 0;
        for (int i = 0; i < arr1.length; ++i) {
            t |= arr1[i].compareTo(arr2[i]);
        }

        return t == 0;
    }

    public static void fillArray(BigInteger[] arr, BigInteger value) {
        for (int i = arr.length - 1; i >= 0; --i) {
            arr[i] = value;
        }
    }

    public static BigInteger[] copyRange(BigInteger[] original, int start, int end) {
        int length = end - start;
        BigInteger[] copy = new BigInteger[length];
        System.arraycopy(original, start, copy, 0, length);
        return copy;
    }

    public static int[] toIntArray(BigInteger[] bigIntArray) {
        int[] intArr = new int[bigIntArray.length];
        for (int i = 0; i < bigIntArray.length; ++i) {
            intArr[i] = bigIntArray[i].intValue();
        }

        return intArr;
    }

    public static int[] modToInts(int n, BigInteger[] bigIntArray) {
        BigInteger bn = BigInteger.valueOf(n);
        int[] intArray = new int[bigIntArray.length];
        for (int i = 0; i < bigIntArray.length; ++i) {
            // mod needs a positive n and gives 0 to n-1, so -1 mod 5 yields 4.
            intArray[i] = bigIntArray[i].mod(bn).intValue();
        }
        return intArray;
    }

    public static byte[] toUnsignedBytes(BigInteger bigInt) {
        byte[] src = bigInt.toByteArray();
        // For a positive value whose bit length is a multiple of 8, toByteArray prepends a zero
        // byte: 255 gives {0x00, 0xFF}, so one byte is copied from index 1.
        if ((src.length == 1) || ((bigInt.bitLength() & 0x7) != 0)) {
            return src;
        }
        byte[] dst = new byte[bigInt.bitLength() >> 3];
        System.arraycopy(src, 1, dst, 0, dst.length);
        return dst;
    }
}
