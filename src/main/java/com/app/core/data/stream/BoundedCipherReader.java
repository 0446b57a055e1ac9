/*
 * Bounds-checks reads on a byte buffer: checkAvailable sends itself and the requested count to
 * skipInt, which throws StringDecryptionError(769) when fewer bytes remain than requested and
 * otherwise returns normally. The two static counters only feed a parity test choosing between two
 * equal comparisons.
 */
package com.app.core.data.stream;

import com.e.stream.PacketBuffer;
import com.e.stream.StringDecryptionError;

final class BoundedCipherReader extends PacketBuffer.CheckedBuffer {
    private static int guardCounter;
    private static int lastGuardState;
    static {
        guardCounter = 1;
        lastGuardState = 0;
    }

    BoundedCipherReader(byte[] data) {
        super(data);
    }

    /**
     * Passes args straight to skipInt and ignores selector, state and seed; args[0] must be a
     * BoundedCipherReader and args[1] a Number.
     */
    public static Object checkAvailableEntry(Object[] args, int selector, int state, int seed) {
        return skipInt(args);
    }

    private static Object skipInt(Object[] args) {
        PacketBuffer view = (BoundedCipherReader) args[0];
        int count = ((Number) args[1]).intValue();
        int state = lastGuardState;
        // With lastGuardState at its initial 0 (nothing here reassigns it), next is 0xC6 - 0x63 =
        // 99, which is odd, so the else branch compares.
        int next = ((state | 0x63) << 1) - (state ^ 0x63);
        guardCounter = next % 128;
        boolean insufficient;
        if (next % 2 == 0) {
            int remaining = view.remaining();
            int unused = 36 / 0;
            insufficient = remaining < count;
        } else {
            insufficient = view.remaining() < count;
        }
        if (!insufficient) {
            int current = lastGuardState;
            int check = (current & 0x67) + (current | 0x67);
            guardCounter = check % 128;
            if (check % 2 == 0) {
                throw null;
            }
            return null;
        }
        throw new StringDecryptionError(769);
    }

    @Override
    public final void checkAvailable(int count) {
        checkAvailableEntry(new Object[]{this, count}, 2061985606, -2061985606, count);
    }
}
