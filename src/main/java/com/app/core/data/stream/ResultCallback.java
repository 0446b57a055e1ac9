/*
 * Turns the listener calls a Source makes into the integer code invokeEntry reads. onStart and
 * onResult pass this callback, plus the session for onResult, to a static dispatch that picks
 * resetState or handleResult from a key computation. Each handler writes resultCode from the
 * shared static counters seed and cachedB, and handleResult also uses a Boolean from
 * StreamSession.dispatch. A later call overwrites the code an earlier one wrote.
 */
package com.app.core.data.stream;

final class ResultCallback implements CardCounter.StageListener {

    private static int cachedB = 0;

    /**
     * Package-private so invokeEntry can read it directly; it stays 0 if no handler runs.
     */
    int resultCode;

    private static int seed = 1;

    private static Object resetState(Object[] payload) {
        ResultCallback instance = (ResultCallback) payload[0];

        int current = seed;
        int mask = current & 0x6d;
        // Reduces to seed plus 0x6d. From seed 1 this is 110, which is even, so resultCode becomes
        // 3, and the later sum 110 + 0x5d = 203 leaves seed at 75.
        int sum = ((current | 0x6d) & ~mask) - ~-(-(mask << 1)) - 1;
        int next = sum % 128;
        cachedB = next;
        instance.resultCode = sum % 2 != 0 ? 4 : 3;
        int low = next & 0x5d;
        int high = -(-(next ^ 0x5d | low));
        int total = ((low | high) << 1) - (low ^ high);
        seed = total % 128;
        if (total % 2 == 0) {
            int trap = 2 / 0;
        }

        return null;
    }

    private static Object handleResult(Object[] payload) {
        ResultCallback instance = (ResultCallback) payload[0];
        StreamSession frames = (StreamSession) payload[1];

        int current = seed;
        int doubled = (current | 0x2b) << 1;
        int negated = -(current ^ 0x2b);
        cachedB = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
        int code;
        // When the session check is false the code is 1; otherwise the parity of seed plus 13
        // picks 5 or 2, and seed 1 gives 14 and code 2.
        if (!(Boolean) StreamSession.dispatch(new Object[] {frames}, 2051896349, -2051896346, System.identityHashCode(frames))) {
            int state = seed;
            int mask = state & 0x21;
            cachedB = (mask + (state ^ 0x21 | mask)) % 128;
            code = 1;
        } else {
            int state = seed;
            int sum = ((state ^ 0xd | state & 0xd) << 1) - (~state & 0xd | state & ~0xd);
            int next = sum % 128;
            cachedB = next;
            code = sum % 2 != 0 ? 5 : 2;
            seed = ((next ^ 0x47) + ((next & 0x47) << 1)) % 128;
        }
        instance.resultCode = code;
        int last = cachedB;
        int mask = last & 0x47;
        int merged = last ^ 0x47 | mask;
        int total = (mask ^ merged) + ((merged & mask) << 1);
        seed = total % 128;
        if (total % 2 == 0) {
            throw null;
        }

        return null;
    }

    // Selects the result handler when the key arithmetic yields 1, the reset handler otherwise.
    public static Object dispatch(Object[] args, int keyHigh, int keyLow, int hint) {
        int inverted = ~keyHigh;
        if (keyHigh * -380 + keyLow * 382 + (keyLow | hint | inverted) * -381
                + (~(keyHigh | keyLow) | (~(~hint | keyLow) | ~(~keyLow | inverted))) * 381
                + ~(inverted | keyLow) * 381 != 1) {
            return resetState(args);
        }
        return handleResult(args);
    }

    @Override
    public final void onStart() {
        Object[] args = {this};
        dispatch(args, -1322784462, 1322784462, System.identityHashCode(this));
    }

    @Override
    public final void onResult(StreamSession result) {
        Object[] args = {this, result};
        dispatch(args, -801602708, 801602709, System.identityHashCode(this));
    }
}
