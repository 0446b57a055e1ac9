package com.github.io;

/**
 * Integer conversions for EMV fields. Callers pick the operation by a pair of keys whose sum is
 * the case number; dispatch and invoke are the same entry.
 */
public final class IntMath {

    private IntMath() {
    }

    public static Object invoke(Object[] args, int key, int salt, int hash) {
        return dispatch(args, key, salt, hash);
    }

    public static Object dispatch(Object[] args, int key, int salt, int hash) {
        switch (key + salt) {
            case 4: {
                // the last digits decimal digits of value as packed BCD, one digit a nibble
                long value = Math.abs(((Number) args[0]).longValue());
                int digits = ((Number) args[1]).intValue();
                long bcd = 0;
                for (int i = 0; i < digits; i++) {
                    bcd |= (value % 10) << (4 * i);
                    value /= 10;
                }
                return bcd;
            }
            default:
                throw new IllegalArgumentException();
        }
    }
}
