/*
 * Maps each pair to an element through computeValue, which dispatch reaches whatever the selector
 * values are. computeValue takes the view from args[0] and the pair from args[1], and consults
 * owner only after finding a non-null value. The static guardA and guardB are shared by every
 * ValueView.
 */
package com.app.bytes;

/**
 * Value side of AbstractCodec. Each element is owner.wrapRequest applied to the pair's value.
 */
final class ValueView extends BackedList
{

    /**
     * Setting owner after super is enough, because BackedList's constructor only stores source and
     * never calls extract.
     */
    ValueView(AbstractCodec outer, Binder source)
    {
        super(source);
        owner = outer;
    }

    @Override
    final Object extract(TouchPair pair)
    {
        return dispatch(new Object[]{this, pair}, 33960468, -33960468, System.identityHashCode(this));
    }

    public static Object dispatch(final Object[] args, final int code, final int offset, final int seed) {
        return computeValue(args);
    }

    private static Object computeValue(final Object[] args) {
        ValueView valueView = (ValueView) args[0];
        TouchPair pair = (TouchPair) args[1];
        int current = guardB;
        int sum = -2 - ~(((current | 6) << 1) - (current ^ 6));
        guardA = sum % 128;
        JsonValue value;
        // A pair whose value is null yields a null element, and wrapRequest is not called for it.
        found: {
            if (sum % 2 != 0) {
                value = pair.value;
                int quotient = 52 / 0;
                if (value != null) {
                    break found;
                }
            } else {
                value = pair.value;
                if (value != null) {
                    break found;
                }
            }
            int next = (current & 0x58) + (current | 0x58);
            int shifted = ~next + (next << 1);
            guardA = shifted % 128;
            if (shifted % 2 != 0) {
                throw null;
            }
            return null;
        }
        // wrapRequest decides the element's type, and its result is returned unchanged.
        Object result = valueView.owner.wrapRequest(value);
        int latest = guardA;
        int both = latest & 0x39;
        guardB = (((latest ^ 0x39 | both) << 1) - ((latest | 0x39) & ~both)) % 128;
        return result;
    }

    private static int guardA = 0;
    private static int guardB = 1;

    /**
     * The AbstractCodec whose wrapRequest converts stored values; it is set once, in the
     * constructor.
     */
    private AbstractCodec owner;

}
