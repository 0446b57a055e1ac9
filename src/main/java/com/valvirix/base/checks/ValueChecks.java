package com.valvirix.base.checks;

/**
 * Checks on values before they enter an encoded request (RpRequest's one-byte numeric fields).
 */
public final class ValueChecks {

    private ValueChecks() {
    }

    /**
     * Keyed entry (sum of the two keys): 0 tells whether the long args[0] is packed BCD, that is
     * every hex digit of it is 0 to 9.
     */
    public static Object invoke(Object[] args, int first, int second, int salt) {
        for (long value = ((Number) args[0]).longValue(); value != 0; value >>>= 4) {
            if ((value & 0xf) > 9) {
                return false;
            }
        }
        return true;
    }
}
