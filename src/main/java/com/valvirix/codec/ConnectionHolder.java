/*
 * Maps an int to a small value by masking its low bits, using one of two formulas chosen by the
 * parity of shared static state.
 */
package com.valvirix.codec;

final class ConnectionHolder {
    private static int stateCounter = 1;
    private static int stateIndex;

    static int transformValue(int i) {
        return ((Integer) dispatch(new Object[]{i}, -1114458096, 1114458096, i)).intValue();
    }

    public static Object dispatch(Object[] objArr, int i, int i1, int i2) {
        int intValue = ((Number) objArr[0]).intValue();
        int i3 = stateCounter;
        int i4 = i3 & 0xf;
        int i5 = -(-(i3 | 0xf));
        int i6 = (i4 ^ i5) + ((i4 & i5) << 1);
        stateIndex = i6 % 128;
        int i7;
        if (i6 % 2 != 0) {
            int i8 = intValue & 0x53 ^ 0x27;
            int i9 = intValue & 3;
            i7 = i9 & i8 | i8 ^ i9;
        } else {
            // ~(x & 7) always has bit 4 set, so this is the low three bits plus 16. For example, 5
            // gives 21 and 7 gives 23.
            i7 = intValue & 7 | ~(intValue & 7) & 0x10;
        }
        i3 += 111;
        stateIndex = i3 % 128;
        return i7;
    }
}
