/*
 * Turns each pair into its key. extract passes the view and the pair to dispatch. Depending on the
 * selector arithmetic, dispatch either hands args to lookupKey or re-enters itself with keyFor's
 * selector and a seed taken from the current time. The static guardA and guardB are shared by
 * every KeyView.
 */
package com.app.bytes;

/**
 * Key side of AbstractCodec. Elements are the pairs' ByteString keys as stored, with no conversion
 * through owner.
 */
final class KeyView extends BackedList
{

    private AbstractCodec owner;

    KeyView(AbstractCodec outer, Binder source)
    {
        super(source);
        owner = outer;
    }

    @Override
    final Object extract(TouchPair pair)
    {
        return dispatch(new Object[]{this, pair}, 184736800, -184736799, System.identityHashCode(this));
    }

    /**
     * args[0] must be the TouchPair itself, the single-element layout keyFor builds, not the
     * view-and-pair array that extract builds.
     */
    private static Object lookupKey(final Object[] args)
    {
        TouchPair pair = (TouchPair) args[0];
        int current = guardA;
        int sum = (current & 0x20) + (current | 0x20);
        int next = ~sum + (sum << 1);
        guardB = next % 128;
        int parity = next % 2;
        // The key is read straight from the pair's field, with no copy or conversion.
        ByteString key = pair.key;
        if (parity == 0) {
            throw null;
        }
        guardB = ((current & 0x25) - ~-(-(current | 0x25)) - 1) % 128;
        return key;
    }

    private static ByteString keyFor(TouchPair pair)
    {
        // The seed is the current time truncated to int, so it varies from call to call.
        return (ByteString) dispatch(new Object[] {pair}, -1587835560, 1587835560, (int)System.currentTimeMillis());
    }

    public static Object dispatch(final Object[] args, final int code, final int offset, final int seed) {
        int notCode = ~code;
        int notOffset = ~offset;
        int notSeed = ~seed;
        int either = code | offset;
        int mask = ~(offset | notSeed);
        if (code * 85 + offset * 85 + (~(notCode | notSeed) | ~(notCode | notOffset) | ~(notOffset | notSeed) | ~(either | seed)) * -84
                + (code | ~(seed | notOffset) | mask) * -84
                + (~either | mask) * 84 != 1) {
            return lookupKey(args);
        }
        KeyView keyView = (KeyView) args[0];
        TouchPair pair = (TouchPair) args[1];
        guardB = (guardA + 33) % 128;
        // The pair is repacked from args[1] into a one-element array so that the re-entered call
        // finds it at args[0].
        ByteString key = (ByteString) dispatch(new Object[]{pair}, -1587835560, 1587835560, (int)System.currentTimeMillis());
        int current = guardB;
        int flipped = current ^ 0x65;
        int carry = -(-((current & 0x65) << 1));
        guardA = (((flipped | carry) << 1) - (carry ^ flipped)) % 128;
        return key;
    }

    private static int guardA = 0;
    private static int guardB = 1;

}
