package com.github.io;

import kotlin.SinceKotlin;

public final class ProgressionUtilKt {

    /**
     * Returns the last element of an unsigned progression from start towards end with the given step.
     */
    @C41
    @SinceKotlin(version = "1.3")
    public static final long getProgressionLastElement(long start, long end, long step) {
        if (step > 0L) {
            if (Long.compareUnsigned(start, end) < 0) {
                return aD1.k(end - differenceModulo(end, start, aD1.k(step)));
            }
        } else if (step < 0L) {
            if (Long.compareUnsigned(start, end) > 0) {
                return aD1.k(end + differenceModulo(start, end, aD1.k(-step)));
            }
        } else {
            throw new IllegalArgumentException("Step is zero.");
        }
        return end;
    }

    /**
     * Returns the last element of an unsigned progression from start towards end with the given step.
     */
    @C41
    @SinceKotlin(version = "1.3")
    public static final int getProgressionLastElement(int start, int end, int step) {
        if (step > 0) {
            if (Integer.compareUnsigned(start, end) < 0) {
                return TC1.k(end - differenceModulo(end, start, TC1.k(step)));
            }
        } else if (step < 0) {
            if (Integer.compareUnsigned(start, end) > 0) {
                return TC1.k(end + differenceModulo(start, end, TC1.k(-step)));
            }
        } else {
            throw new IllegalArgumentException("Step is zero.");
        }
        return end;
    }

    /**
     * Returns (a - b) modulo c, treating all values as unsigned.
     */
    private static final long differenceModulo(long a, long b, long c) {
        long mod = Long.remainderUnsigned(a, c);
        long mod2 = Long.remainderUnsigned(b, c);
        int compare = Long.compareUnsigned(mod, mod2);

        long minus1 = aD1.k(mod - mod2);
        if (compare >= 0) {
            return minus1;
        }
        return aD1.k(minus1 + c);
    }

    /**
     * Returns (a - b) modulo c, treating all values as unsigned.
     */
    private static final int differenceModulo(int a, int b, int c) {
        int mod = Integer.remainderUnsigned(a, c);
        int mod2 = Integer.remainderUnsigned(b, c);
        int compare = Integer.compareUnsigned(mod, mod2);

        int minus1 = TC1.k(mod - mod2);
        if (compare >= 0) {
            return minus1;
        }
        return TC1.k(minus1 + c);
    }

}
