/*
 * Keeps a small set of mutable builder fields (offset, limit, position, length, count, mode,
 * active, pendingCount) that are changed through one static router. Each public method boxes its
 * arguments into an Object array with the builder first and calls dispatch with a fixed pair of
 * key integers. From those keys, dispatch picks a private handler that writes one field or tests
 * length. Every handler also advances the static stateSeed/stateIndex pair, which all instances
 * share and which is kept below 128 by % 128.
 */
package com.valvirix.codec;

import com.github.io.ClosableResource;

public final class Builder implements ClosableResource {
    /**
     * Shared by every Builder instance; each handler reads one of this pair and writes the other,
     * so results depend on the order of all earlier calls.
     */
    private static int stateSeed;
    private static int stateIndex = 1;

    /**
     * Zeroed by the reset branch of dispatch and written nowhere else.
     */
    int pendingCount;
    int mode;
    /**
     * Set together with mode in the reset branch, both to 1 or both to 0.
     */
    int active;
    long limit;
    /**
     * Read by isSpecialLength.
     */
    int length;
    int count;
    long position;
    int offset;

    /**
     * Stores the second argument, unboxed through Number so either an Integer or a Long is
     * accepted, into the builder's offset.
     */
    private static Object applyOffset(Object[] objArr) {
        Builder builder = (Builder) objArr[0];
        int intValue = ((Number) objArr[1]).intValue();
        int i = stateSeed;
        int i1 = i & 0xb;
        int i2 = i ^ 0xb | i1;
        // The form (a ^ b) + ((a & b) << 1) is plain addition, and i1 + i2 equals i + 0xb, so with
        // stateSeed 5 this gives 16 and stateIndex becomes 16.
        int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
        int i4 = i3 % 128;
        stateIndex = i4;
        if (i3 % 2 == 0) {
            builder.offset = intValue;
            throw null;
        }
        builder.offset = intValue;
        int i5 = i4 & 0x15;
        int i6 = i4 ^ 0x15 | i5;
        int i7 = (i5 ^ i6) + ((i5 & i6) << 1);
        stateSeed = i7 % 128;
        if (i7 % 2 != 0) {
            int i8 = 69 / 0;
        }
        return null;
    }

    // Routes the call to a handler chosen from the key arguments.
    public static Object dispatch(Object[] objArr, int i, int i1, int i2) {
        int i3 = ~i1;
        int i4 = i3 | i;
        // The case number comes only from the three keys. Editing either constant a caller passes
        // can move that caller to another handler, and any result outside 1 to 7 falls to the
        // default branch, which writes count.
        switch (i * 624 + i1 * -622 + ~(i4 | i2) * 623 + (~(i1 | ~i) | ~i2) * -623
                + (~(i | i2) | (~i4 | ~(i3 | i2))) * 623) {
            case 1:
                return applyLimit(objArr);
            case 2:
                {
                    // Clears position, limit, offset, count, length and pendingCount. mode and
                    // active get the same value, 1 or 0, chosen by the parity of the new
                    // stateSeed.
                    Builder builder = (Builder) objArr[0];
                    int index = Builder.stateIndex;
                    // Equals index + 30 - 1. For example, with stateIndex 1 this gives 30, which
                    // is even, so mode and active become 0.
                    int i5 = (index & 0x1e) + (index | 0x1e) - 1;
                    stateSeed = i5 % 128;
                    if (i5 % 2 != 0) {
                        builder.position = 0L;
                        builder.limit = 0L;
                        builder.offset = 0;
                        builder.count = 0;
                        builder.length = 0;
                        builder.mode = 1;
                        builder.active = 1;
                    } else {
                        builder.position = 0L;
                        builder.limit = 0L;
                        builder.offset = 0;
                        builder.count = 0;
                        builder.length = 0;
                        builder.mode = 0;
                        builder.active = 0;
                    }
                    builder.pendingCount = 0;
                    return null;
                }
            case 3:
                {
                    Builder builder = (Builder) objArr[0];
                    // Writes mode. The first write of stateIndex (stateSeed + 67) is replaced by
                    // the second (stateSeed + 11), because i6 + i7 adds 0xb.
                    int intValue = ((Number) objArr[1]).intValue();
                    int i5 = stateSeed;
                    Builder.stateIndex = ((i5 & 0x43) + (i5 | 0x43)) % 128;
                    builder.mode = intValue;
                    int i6 = i5 ^ 0xb;
                    int i7 = (i5 & 0xb) << 1;
                    Builder.stateIndex = ((i6 ^ i7) + ((i6 & i7) << 1)) % 128;
                    return null;
                }
            case 4:
                return applyPosition(objArr);
            case 5:
                return isSpecialLength(objArr);
            case 6:
                return applyOffset(objArr);
            case 7:
                return applyLength(objArr);
            default:
                {
                    // The fallback handler stores the int into count and sets stateSeed to
                    // stateIndex + 0x47, reduced mod 128.
                    Builder builder = (Builder) objArr[0];
                    int intValue = ((Number) objArr[1]).intValue();
                    int index = Builder.stateIndex;
                    int i5 = index & 0x47;
                    int i6 = index | 0x47;
                    int i7 = ((i5 ^ i6) + ((i6 & i5) << 1)) % 128;
                    stateSeed = i7;
                    builder.count = intValue;
                    int i8 = i7 | 0x75;
                    Builder.stateIndex = ((i8 << 1) - ~-(i8 & ~(i7 & 0x75)) - 1) % 128;
                    return null;
                }
        }
    }

    /**
     * Stores the long argument into position.
     */
    private static Object applyPosition(Object[] objArr) {
        Builder builder = (Builder) objArr[0];
        long longValue = ((Number) objArr[1]).longValue();
        int i = stateSeed;
        int i1 = i & 0x33;
        // Reduces to i + 0x33: (i | 0x33) & ~i1 is i ^ 0x33, and subtracting ~(i1 << 1) and then 1
        // adds i1 << 1.
        int i2 = (((i | 0x33) & ~i1) - ~(i1 << 1) - 1) % 128;
        stateIndex = i2;
        builder.position = longValue;
        // Adds 0x17 to the new stateIndex. For example, 60 gives 83.
        int i3 = (i2 ^ 0x17) + ((i2 & 0x17) << 1);
        stateSeed = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return null;
    }

    /**
     * Gives Boolean.TRUE only when length is 19, 22, 35, 38 or 54, and Boolean.FALSE for any other
     * value, including the initial 0. The result is boxed so it can travel back through dispatch's
     * Object return.
     */
    private static Object isSpecialLength(Object[] objArr) {
        Builder builder = (Builder) objArr[0];
        int index = Builder.stateIndex;
        // Twice (index | 0x29) minus (index ^ 0x29) equals index + 0x29.
        int i = (((index | 0x29) << 1) - (index ^ 0x29)) % 128;
        stateSeed = i;
        int i1 = builder.length;
        if (i1 != 19 && i1 != 22 && i1 != 35 && i1 != 38 && i1 != 54) {
            int i2 = (i ^ 0x57) + ((i & 0x57) << 1);
            Builder.stateIndex = i2 % 128;
            if (i2 % 2 == 0) {
                throw null;
            }
            return Boolean.FALSE;
        }
        int i2 = index & 0x79;
        int i3 = ((index ^ 0x79 | i2) << 1) - ~-((index | 0x79) & ~i2) - 1;
        stateSeed = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return Boolean.TRUE;
    }

    /**
     * Stores the long argument into limit. The state step is index + 0x3c - 1, so index 4 gives
     * 67.
     */
    private static Object applyLimit(Object[] objArr) {
        Builder builder = (Builder) objArr[0];
        long longValue = ((Number) objArr[1]).longValue();
        int index = Builder.stateIndex;
        int i = (index & 0x3c) + (index | 0x3c) - 1;
        stateSeed = i % 128;
        if (i % 2 != 0) {
            builder.limit = longValue;
            throw null;
        }
        builder.limit = longValue;
        return null;
    }

    @Override
    public final void close() {
        // Passes the builder alone, and the third key is its identity hash, not a caller value.
        dispatch(new Object[]{this}, 813069013, -813069011, System.identityHashCode(this));
    }

    public final void setLength(int i) {
        // Boxes the value as an Integer. The same int also serves as the third routing key.
        dispatch(new Object[]{this, Integer.valueOf(i)}, -211177907, 211177914, i);
    }

    public final void setMode(int i) {
        dispatch(new Object[]{this, Integer.valueOf(i)}, 335511734, -335511731, i);
    }

    public final void setLimit(long j) {
        // Boxes the value as a Long, which the handler unboxes through Number.
        dispatch(new Object[]{this, Long.valueOf(j)}, 1180508610, -1180508609, System.identityHashCode(this));
    }

    public final void setOffset(int i) {
        dispatch(new Object[]{this, Integer.valueOf(i)}, 1344955201, -1344955195, i);
    }

    final boolean hasSpecialLength() {
        // Casts dispatch's Object result to boolean, so the handler this reaches has to return a
        // Boolean.
        return (boolean) dispatch(new Object[]{this}, 32172960, -32172955, System.identityHashCode(this));
    }

    private static Object applyLength(Object[] objArr) {
        Builder builder = (Builder) objArr[0];
        int intValue = ((Number) objArr[1]).intValue();
        // With stateIndex 1 this gives 96, so stateSeed becomes 96 and the even path stores
        // length.
        int i = stateIndex + 95;
        stateSeed = i % 128;
        if (i % 2 != 0) {
            builder.length = intValue;
            int i1 = 64 / 0;
        } else {
            builder.length = intValue;
        }
        return null;
    }

    public final void setCount(int i) {
        // Boxes the count. The routing key pair here differs only in sign.
        dispatch(new Object[]{this, Integer.valueOf(i)}, -1915855208, 1915855208, i);
    }

    public final void setPosition(long j) {
        // Passes the identity hash as the third key, not the position value.
        dispatch(new Object[]{this, Long.valueOf(j)}, -1269519748, 1269519752, System.identityHashCode(this));
    }
}
