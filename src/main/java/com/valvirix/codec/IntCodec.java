package com.valvirix.codec;

/**
 * Maps the CVM Results the terminal sends (9F34, three bytes read as an int) to the CVM event
 * TransactionLimitChecker checks: the method code of the first byte (its low six bits, without the
 * "apply succeeding" bit) kept in place, e.g. 0x020000 online PIN, 0x1E0000 signature.
 */
final class IntCodec {

    private IntCodec() {
    }

    // The sum of the two keys selects the operation; sum 0: (cvmResults) -> Integer event.
    static Object encode(Object[] args, int key, int salt, int seed) {
        if (key + salt != 0) {
            throw new UnsupportedOperationException();
        }
        return ((Number) args[0]).intValue() & 0x3F0000;
    }
}
