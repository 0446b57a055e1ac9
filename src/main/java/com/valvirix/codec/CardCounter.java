/*
 * Tracks a time window for one object from a fixed interval, a millisecond deadline and a start
 * stamp. The instance methods box their arguments and call the static dispatch, which picks a
 * handler from three key integers. The handlers set deadline from the current time and interval,
 * test whether the current time is still before deadline, store a stamp built from a long and an
 * int tag into startTime, compare startTime with a freshly built stamp, or set both fields to 0 or
 * 1. The static dispatchIndex/dispatchState pair is shared by all instances and updated mod 128 on
 * every handler call.
 */
package com.valvirix.codec;

final class CardCounter {
    /**
     * Read and written alternately with dispatchState; the parity of the newest value picks
     * between branches in several handlers.
     */
    private static int dispatchIndex = 1;
    private static int dispatchState;

    /**
     * Holds either a stamp from readStamp or the 0/1 written by compareHashes.
     */
    private long startTime;
    /**
     * Set only by the constructor and combined with the current time when deadline is refreshed.
     */
    private long interval;
    /**
     * A millisecond bound on System.currentTimeMillis. The values 0 and 1 always count as expired
     * in isWithinDeadline.
     */
    long deadline;

    CardCounter(long interval) {
        this.interval = interval;
    }

    /**
     * Builds two ints from the object's identity hash using masks and the multipliers 501, -1808
     * and 904, then writes 1 into both deadline and startTime if the first is larger, else 0.
     * Because identity hashes vary between runs, so can this result.
     */
    private static Object compareHashes(Object[] objArr) {
        CardCounter cardCounter = (CardCounter) objArr[0];
        int identityHashCode = System.identityHashCode(cardCounter);
        int i = 0xfef7de6f ^ identityHashCode;
        int i1 = 0xfef7de6f & identityHashCode;
        int i2 = ~(i1 & i | i ^ i1);
        int i3 = -~-(-((i2 & 0xa0c00c20 | 0xa0c00c20 ^ i2) * 501));
        int i4 = (0xd4e9dee8 ^ i3) + ((i3 & 0xd4e9dee8) << 1) - 1;
        int i5 = i4 | 0xc845e9e6;
        int i6 = i5 << 1;
        int i7 = -(~(0xc845e9e6 & i4) & i5);
        int i8 = ((i6 | i7) << 1) - (i7 ^ i6);
        int i9 = ~identityHashCode;
        int i10 = i9 & 0xb2e35c28 | (~i9 & 0xb2e35c28 | 0x4d1ca3d7 & i9);
        int i11 = i10 & 0xecd48e67 | (0x132b7198 & i10 | ~i10 & 0xecd48e67);
        int i12 = -(-(((i11 | ~i11) & ~i11) * 501));
        int i13 = (i8 & i12) + (i12 | i8);
        int identityHashCode1 = System.identityHashCode(cardCounter);
        int i14 = ~(0xc40e38c6 ^ identityHashCode1 | 0xc40e38c6 & identityHashCode1);
        int i15 = ~identityHashCode1;
        int i16 = ~identityHashCode1;
        int i17 = (i16 | identityHashCode1) & i15;
        int i18 = i17 ^ 0x14dc8e04;
        int i19 = i17 & 0x14dc8e04;
        int i20 = i18 & i19 | i18 ^ i19;
        int i21 = (i20 | ~i20) & ~i20;
        int i22 = (i14 & i21 | i14 ^ i21) * -1808;
        int i23 = ((0x53c05865 | i22) << 1) - (i22 ^ 0x53c05865);
        int i24 = ~(0xef2f79ff & identityHashCode1 | (i16 & 0xef2f79ff | 0x10d08600 & identityHashCode1));
        int i25 = i15 & 0x3bf1c739;
        int i26 = (i15 | 0x3bf1c739) & ~i25;
        int i27 = i26 & i25 | i26 ^ i25;
        int i28 = i27 & 0x14dc8e04;
        int i29 = (i27 | 0x14dc8e04) & ~i28 | i28;
        int i30 = (i29 | ~i29) & ~i29;
        int i31 = ~i30 & i24 | ~i24 & i30;
        int i32 = i24 & i30;
        int i33 = (i32 & i31 | i31 ^ i32) * 904;
        int i34 = ((i23 | i33) << 1) - (i33 ^ i23);
        int i35 = 0xeb2371fb & identityHashCode1;
        int i36 = (identityHashCode1 | 0xeb2371fb) & ~i35;
        int i37 = ~(i36 & i35 | i36 ^ i35);
        int i38 = 0x2b214139 & i37;
        int i39 = (i37 | 0x2b214139) & ~i38;
        int i40 = i39 & i38 | i39 ^ i38;
        int i41 = ~(0xc40e38c6 & i17 | ~i17 & 0x3bf1c739 | i17 & 0x3bf1c739);
        int i42 = ~i41 & i40 | ~i40 & i41;
        int i43 = i40 & i41;
        int i44 = -(-((i43 & i42 | i42 ^ i43) * 904));
        int i45 = i34 & i44;
        int i46 = -(-(i44 ^ i34 | i45));
        long l;
        if (i13 > (i45 ^ i46) + ((i46 & i45) << 1)) {
            l = 1L;
        } else {
            l = 0L;
        }
        // A deadline of 0 or 1 makes isWithinDeadline return FALSE: it either fails the threshold
        // check, or the current time is never below 1.
        cardCounter.deadline = l;
        cardCounter.startTime = l;
        int i47 = dispatchState + 53;
        dispatchIndex = i47 % 128;
        if (i47 % 2 == 0) {
            throw null;
        }
        return null;
    }

    final boolean checkDeadline(long j, int i) {
        // The tag goes in twice, boxed as an argument and raw as the third key.
        return (boolean) dispatch(new Object[]{this, Long.valueOf(j), Integer.valueOf(i)}, -213351450, 213351453, i);
    }

    final boolean isActive() {
        return (boolean) dispatch(new Object[]{this}, 1683907228, -1683907223, System.identityHashCode(this));
    }

    /**
     * Returns TRUE only when deadline passes the threshold and the current time is still before
     * it. Every other path leaves the labelled block and reaches the shared FALSE exit.
     */
    private static Object isWithinDeadline(Object[] objArr) {
        CardCounter cardCounter = (CardCounter) objArr[0];
        int state = CardCounter.dispatchState;
        int i = state & 0x1d;
        int i1 = -(-(state ^ 0x1d | i));
        // Adds 0x1d to state, so state 0 gives 29. That is odd, so the deadline must be above 0
        // rather than above 1.
        int i2 = ((i | i1) << 1) - (i1 ^ i);
        int i3 = i2 % 128;
        dispatchIndex = i3;
        check: {
            long deadline;
            if (i2 % 2 == 0) {
                deadline = cardCounter.deadline;
                if (deadline <= 1L) {
                    break check;
                }
            } else {
                deadline = cardCounter.deadline;
                if (deadline <= 0L) {
                    break check;
                }
            }
            int i4 = i3 & 0x79;
            int i5 = -(-(i3 ^ 0x79 | i4));
            int i6 = ((i4 | i5) << 1) - (i4 ^ i5);
            CardCounter.dispatchState = i6 % 128;
            if (i6 % 2 != 0) {
                System.currentTimeMillis();
                throw null;
            }
            // Uses wall-clock time, so a change to the system clock can shorten or extend the
            // window.
            if (System.currentTimeMillis() < deadline) {
                int state1 = CardCounter.dispatchState;
                dispatchIndex = ((state1 ^ 0x49) + ((state1 & 0x49) << 1)) % 128;
                return Boolean.TRUE;
            }
        }
        int state1 = CardCounter.dispatchState;
        int i4 = state1 & 7;
        int i5 = -(-(state1 ^ 7 | i4));
        dispatchIndex = ((i4 ^ i5) + ((i5 & i4) << 1)) % 128;
        return Boolean.FALSE;
    }

    private static long readStamp(long j, int i) {
        Long valueOf = Long.valueOf(j);
        Integer valueOf2 = Integer.valueOf(i);
        // The result is cast to Long, so the handler reached must return a boxed long.
        return (long) dispatch(new Object[]{valueOf, valueOf2}, -1748085917, 1748085921, i);
    }

    // Routes the call to a handler chosen from the key arguments.
    public static Object dispatch(Object[] objArr, int i, int i1, int i2) {
        boolean z = true;
        int i3 = ~i;
        int i4 = ~i1;
        // Only the keys decide the branch: 1 to 5 select the branches below, and any other value
        // goes to assignStartTime.
        int i5 = i * 284 + i1 * -282 + (~(i3 | i1) | ~(i3 | i2)) * -283 + ~(i | i4) * 283 + ~(i3 | i4 | i2) * 283;
        if (i5 != 1) {
            if (i5 != 2) {
                if (i5 != 3) {
                    if (i5 != 4) {
                        if (i5 != 5) {
                            return assignStartTime(objArr);
                        }
                        return isWithinDeadline(objArr);
                    }
                    return packStamp(objArr);
                }
                CardCounter cardCounter = (CardCounter) objArr[0];
                long longValue = ((Number) objArr[1]).longValue();
                int intValue = ((Number) objArr[2]).intValue();
                dispatchIndex = (CardCounter.dispatchState + 11) % 128;
                // The nested call uses readStamp's key pair, so startTime is compared with the
                // stamp built from the same long and tag.
                if (cardCounter.startTime == ((Long) dispatch(new Object[]{Long.valueOf(longValue),
                        Integer.valueOf(intValue)}, -1748085917, 1748085921, intValue)).longValue()) {
                    int i6 = dispatchIndex + 21;
                    CardCounter.dispatchState = i6 % 128;
                    return i6 % 2 != 0 ? false : z;
                }
                int state = CardCounter.dispatchState;
                dispatchIndex = (((state | 0x5d) << 1) - (~state & 0x5d | state & ~0x5d)) % 128;
                // A mismatched stamp always yields FALSE.
                return Boolean.FALSE;
            }
            return compareHashes(objArr);
        }
        CardCounter cardCounter = (CardCounter) objArr[0];
        int state = CardCounter.dispatchState;
        int i6 = state & 0x23;
        // Twice (state ^ 0x23 | i6) minus (state ^ 0x23) equals state + 0x23, so state 0 gives 35,
        // which is odd.
        int i7 = ((state ^ 0x23 | i6) << 1) - ((state | 0x23) & ~i6);
        dispatchIndex = i7 % 128;
        // On the odd path, deadline is now plus interval. For example, a clock of 1000 and an
        // interval of 500 give 1500.
        cardCounter.deadline = i7 % 2 == 0 ? System.currentTimeMillis() * cardCounter.interval
                : System.currentTimeMillis() + cardCounter.interval;
        return null;
    }

    // Combines the long value and the int tag into one stamp.
    private static Object packStamp(Object[] objArr) {
        long longValue = ((Number) objArr[0]).longValue();
        int intValue = ((Number) objArr[1]).intValue();
        int i = dispatchIndex;
        dispatchState = ((i ^ 0x15) - ~-(-((i & 0x15) << 1)) - 1) % 128;
        // The long is shifted left 16 bits and ORed with the tag after sign extension. A negative
        // tag sets all upper bits, and a tag above 0xFFFF overlaps the long's low bits. For
        // example, 3 and 5 give 196613.
        long l = longValue << 16 | intValue;
        int i1 = ~intValue;
        int i2 = ~intValue;
        int i3 = i2 | intValue;
        int i4 = i1 & i3;
        int i5 = 0x12aa12d2 & i4;
        int i6 = (i4 | 0x12aa12d2) & ~i5;
        int i7 = ~(i6 & i5 | i6 ^ i5);
        int i8 = 0x9ec2e1e2 & intValue;
        int i9 = ~i8 & (0x9ec2e1e2 | intValue);
        int i10 = ~(i8 & i9 | i9 ^ i8);
        int i11 = 2100800320 + (i7 & i10 | i7 ^ i10) * 210;
        int i12 = 0x9ec2e1e2 & i2;
        int i13 = (i2 | 0x9ec2e1e2) & ~i12;
        int i14 = i13 & i12 | i13 ^ i12;
        int i15 = i14 & 0xed55ed2d | i14 ^ 0xed55ed2d;
        int i16 = (i15 | ~i15) & ~i15;
        int i17 = 0x73bf1edf & intValue;
        int i18 = (0x73bf1edf | intValue) & ~i17;
        int i19 = i18 & i17 | i18 ^ i17;
        int i20 = (i19 | ~i19) & ~i19;
        int i21 = i16 ^ i20;
        int i22 = i16 & i20;
        int i23 = -(-((i22 & i21 | i21 ^ i22) * 210));
        int i24 = i11 & i23;
        int i25 = (i23 | i11) & ~i24;
        int i26 = -(-(i24 << 1));
        int i27 = ((i25 | i26) << 1) - (i25 ^ i26);
        int i28 = 0x5d9cdf99 & intValue;
        int i29 = ~i28 & (0x5d9cdf99 | intValue);
        int i30 = ~(i28 & i29 | i29 ^ i28);
        int i31 = 0x82632024 ^ i30;
        int i32 = i30 & 0x82632024;
        int i33 = i32 & i31 | i31 ^ i32;
        int i34 = 0x61105dc2 | intValue;
        int i35 = (i34 | ~i34) & ~i34;
        int i36 = (i33 & i35 | (~i35 & i33 | ~i33 & i35)) * -754;
        int i37 = 0x6934c530 & i36;
        int i38 = (0x6934c530 ^ i36 | i37) << 1;
        int i39 = -((i36 | 0x6934c530) & ~i37);
        int i40 = (i38 ^ i39) + ((i39 & i38) << 1);
        int i41 = i1 & 0x5d9cdf99 | ~i1 & 0xa2632066;
        int i42 = i1 & 0xa2632066;
        int i43 = i42 & i41 | i41 ^ i42;
        int i44 = (~(i43 & 0x61105dc2 | i43 ^ 0x61105dc2) | ~(0x7d9cdfdb & intValue | 0x7d9cdfdb ^ intValue)) * -754;
        int i45 = i40 & i44;
        int i46 = -(-(i44 ^ i40 | i45));
        int i47 = ~intValue & i3;
        if (i27 <= ((i45 | i46) << 1) - (i46 ^ i45) + (i47 & 0x5d9cdf99 | (~i47 & 0x5d9cdf99 | i47 & 0xa2632066)) * 754) {
            throw null;
        }
        return l;
    }

    /**
     * Stores the stamp from readStamp into startTime. The state step is dispatchIndex + 0x76 - 1.
     */
    private static Object assignStartTime(Object[] objArr) {
        CardCounter cardCounter = (CardCounter) objArr[0];
        long longValue = ((Number) objArr[1]).longValue();
        int intValue = ((Number) objArr[2]).intValue();
        int i2 = dispatchIndex;
        int i3 = ((i2 | 0x76) << 1) - (i2 ^ 0x76) - 1;
        dispatchState = i3 % 128;
        if (i3 % 2 != 0) {
            cardCounter.startTime = readStamp(longValue, intValue);
            int i4 = 99 / 0;
        } else {
            cardCounter.startTime = readStamp(longValue, intValue);
        }
        return null;
    }

    final void refresh() {
        // Passes only the counter, with its identity hash as the third key.
        dispatch(new Object[]{this}, 257684111, -257684110, System.identityHashCode(this));
    }

    final void reset() {
        dispatch(new Object[]{this}, -1229418908, 1229418910, System.identityHashCode(this));
    }

    final void setStartTime(long j, int i) {
        // The key pair differs only in sign, and the tag doubles as the third key.
        dispatch(new Object[]{this, Long.valueOf(j), Integer.valueOf(i)}, -338006597, 338006597, i);
    }
}
