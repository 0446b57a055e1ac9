package com.github.io;

/**
 * Integer conversions for EMV fields. Callers pick the operation by a pair of keys whose sum is
 * the case number; dispatch and invoke are the same entry. An instance holds the bytes a field is
 * packed into (case 1).
 */
public final class IntMath {

    public final byte[] buffer;

    public IntMath(byte[] buffer) {
        this.buffer = buffer;
    }

    public static Object invoke(Object[] args, int key, int salt, int hash) {
        return dispatch(args, key, salt, hash);
    }

    public static Object dispatch(Object[] args, int key, int salt, int hash) {
        switch (key + salt) {
            case 1: {
                // the value as packed BCD over the whole buffer, two digits a byte, most
                // significant first: 251231 in three bytes gives 25 12 31
                IntMath target = (IntMath) args[0];
                byte[] bytes = target.buffer;
                long bcd = (Long) dispatch(new Object[]{args[1], bytes.length * 2}, 2, 2, hash);
                for (int i = bytes.length - 1; i >= 0; i--) {
                    bytes[i] = (byte) bcd;
                    bcd >>>= 8;
                }
                return null;
            }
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
