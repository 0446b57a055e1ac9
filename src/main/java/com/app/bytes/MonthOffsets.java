/*
 * Answers calendar questions about a year: a Gregorian leap-year test, the cumulative day-offset
 * table for that year, and an int computed from the year by a long chain of arithmetic. Each
 * package-facing method calls dispatchState, which picks a branch from selector + arg1. The leap
 * test is case 1, the table lookup is case 2 (which calls the leap test itself), and the computed
 * value is the default. Each path also rewrites the shared static fields cursor and counter,
 * reducing them modulo 128.
 */
package com.app.bytes;

final class MonthOffsets {
    /**
     * cursor and counter are class-wide state that the dispatch paths read and overwrite, always
     * reduced modulo 128. They never form part of a returned value except through the branch
     * choices in case 1 and selectOffsets.
     */
    private static int cursor;
    /**
     * Cumulative days before each month of a common year: index m holds the days before 0-based
     * month m, and index 12 is the year length. For example, index 2 = 31 + 28 = 59.
     */
    private static int[] normalDayOffsets = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334, 365};
    /**
     * Same layout for a leap year; from March on, each entry is one higher, ending at 366.
     */
    private static int[] leapDayOffsets = {0, 31, 60, 91, 121, 152, 182, 213, 244, 274, 305, 335, 366};
    private static int counter;

    static {
        // (56 << 1) - 56 is 56, and ~56 is -57, so seed = -2 + 57 = 55. counter therefore starts
        // at 55, and because the seed is odd, the throw below is skipped.
        int seed = -2 - ~((56 << 1) - 56);
        counter = seed % 128;
        if (seed % 2 == 0) {
            throw null;
        }
    }

    private static Object selectOffsets(Object[] os) {
        int year = ((Number) os[0]).intValue();
        int current = cursor;
        // The pattern ((x | k) << 1) - (x ^ k) equals x + k, so this sets counter to (cursor + 45)
        // % 128.
        counter = (((current | 0x2d) << 1) - (current ^ 0x2d)) % 128;
        int[] offsets;
        int divisor;
        // Reuses case 1 of dispatchState (1057860856 + -1057860855 = 1) to choose between the leap
        // and common tables.
        if (!(Boolean) dispatchState(new Object[]{year}, 1057860856, -1057860855, year)) {
            offsets = normalDayOffsets;
            int next = cursor;
            // step works out to next + 0x36 - 1, that is cursor + 53; an odd step returns the
            // common-year table.
            int step = ((next | 0x36) << 1) - (next ^ 0x36) - 1;
            counter = step % 128;
            if (step % 2 != 0) {
                return offsets;
            }
            divisor = 34;
        } else {
            int step = cursor + 91;
            counter = step % 128;
            if (step % 2 != 0) {
                return leapDayOffsets;
            }
            offsets = leapDayOffsets;
            divisor = 67;
        }
        int quotient = divisor / 0;
        return offsets;
    }

    public static Object dispatchState(Object[] os, int selector, int arg1, int arg2) {
        int notSelector = ~selector;
        int notArg2 = ~arg2;
        int mask = ~(notSelector | arg1);
        // op reduces to selector + arg1 whatever arg2 is; checked over every bit combination, only
        // one unit per set bit of selector and arg1 survives. Callers rely on this: 2007334428 -
        // 2007334426 = 2 selects the table, and -1883169834 + 1883169834 = 0 selects the default.
        int op = selector * 398 + arg1 * -396 + (~(notArg2 | arg1) | (~(notSelector | notArg2) | mask)) * -397
                + mask * -397 + (~(selector | ~arg1) | (arg2 | mask)) * 397;

        switch (op) {
            case 1: {
                // Leap-year check
                int year = ((Number) os[0]).intValue();
                int previous = counter;
                // (p & 0x1d) + (p | 0x1d) equals p + 29, so mark is (counter + 29) % 128, and it
                // also becomes cursor.
                int mark = ((previous & 0x1d) + (previous | 0x1d)) % 128;
                cursor = mark;
                // For a year not divisible by 4, the answer is step % 2 == 0 with step = mark +
                // 23. For example, with counter at its initial 55, mark is 84, step is 107 and the
                // result is false.
                if ((year & 3) != 0) {
                    int step = -2 - ~((mark ^ 0x18) + ((mark & 0x18) << 1));
                    int next = step % 128;
                    counter = next;
                    boolean result = step % 2 == 0;
                    int t10 = next | 0x45;
                    int t11 = t10 << 1;
                    int t12 = -(t10 & ~(next & 0x45));
                    cursor = (((t11 | t12) << 1) - (t12 ^ t11)) % 128;
                    return result;
                }
                int century = year / 100;
                // ~-~-(century * 100) equals century * 100 - 2, so this tests year == century *
                // 100, meaning the year is a multiple of 100 under truncating division.
                if (year - ~-~-(century * 100) - 2 == 0) {
                    int t9 = mark ^ 0x27;
                    counter = (((mark & 0x27 | t9) << 1) - ~-t9 - 1) % 128;
                    // A century year passes only when century is a multiple of 4. For 1900,
                    // century is 19 and 19 & 3 = 3, so the result is false; for 2000, century is
                    // 20 and 20 & 3 = 0, so it falls through to true.
                    if ((century & 3) != 0) {
                        int t10 = mark & 0x3b;
                        int t11 = ~t10 & (mark | 0x3b);
                        int t12 = -(-(t10 << 1));
                        counter = ((t11 ^ t12) + ((t12 & t11) << 1)) % 128;
                        return Boolean.FALSE;
                    }
                }
                int latest = counter;
                int low = latest & 0x51;
                int high = latest | 0x51;
                cursor = ((low & high) + (high | low)) % 128;
                // Reached for years divisible by 4 that are not century years, such as 2024, and
                // for century years such as 2000.
                return Boolean.TRUE;
            }
            case 2: {
                return selectOffsets(os);
            }
            default: {
                // Day count derived from the year through mixed boolean arithmetic
                int year = ((Number) os[0]).intValue();
                int previous = counter;
                int t7 = previous & ~0x1d | ~previous & 0x1d;
                int t8 = (previous & 0x1d) << 1;
                int t9 = ((t7 & t8) + (t8 | t7)) % 128;
                cursor = t9;
                // Combines year * 370, terms multiplied by 369, a division by 100, right shifts by
                // 2, and products with 367 and 366 into one int. Rewrites such as (a ^ b) + ((a &
                // b) << 1) are plain additions.
                int t10 = year * 370;
                int t11 = ~0xb4a9f & t10;
                int t12 = (t10 | 0xfff4b560) & ~t11;
                int t13 = -(-(t11 << 1));
                int t14 = ~0x7cf & year;
                int t15 = (0xfffff830 | year) & ~t14;
                int t16 = t15 & t14 | t15 ^ t14;
                int t17 = ~year;
                int t18 = ~year & (t17 | year);
                int t19 = t16 ^ t18;
                int t20 = t18 & t16;
                int t21 = ((t12 | t13) << 1) - (t12 ^ t13) - ~((t20 & t19 | t19 ^ t20) * -369) - 1;
                int t22 = ~year;
                int t23 = 0x7cf & t22;
                int t24 = (t22 | 0x7cf) & ~t23;
                int t25 = ~(t24 & t23 | t24 ^ t23);
                int t26 = -~-(-((t25 & year | year ^ t25) * -369));
                int t27 = (t21 ^ t26) + ((t26 & t21) << 1);
                int t28 = ~t27 + (t27 << 1);
                int t29 = ~(t17 | 0xfffff830);
                int t30 = (t16 | ~t16) & ~t16;
                int t31 = t30 & t29 | t29 ^ t30;
                int t32 = 0x7cf & t17;
                int t33 = t32 | (t17 | 0x7cf) & ~t32;
                int t34 = t33 & year;
                int t35 = (t33 | year) & ~t34;
                int t36 = ~(t35 & t34 | t35 ^ t34);
                int t37 = -(-((t31 & t36 | t31 ^ t36) * 369));
                int t38 = ~t37 & t28 | ~t28 & t37;
                int t39 = -(-((t37 & t28) << 1));
                int t40 = ((t38 & t39) + (t39 | t38) - 1) / 100;
                int t41 = year | 0xfffff84f;
                int t42 = (t41 << 1) - (t41 & ~(year & ~0x7b0)) >> 2;
                int t43 = -(t40 - ~-~-(t40 >> 2) - 2);
                int t44 = t43 * 367;
                int t45 = -~-(-(t42 * 367));
                int t46 = ((t44 | t45) << 1) - (t44 ^ t45) - 1;
                int t47 = ~t42;
                int t48 = ~t43;
                int t49 = t43 & t47 | t42 & t48;
                int t50 = t43 & t42;
                int t51 = -~((t49 & t50 | t49 ^ t50) * -366);
                int t52 = -2 - ~((t46 & t51) + (t51 | t46));
                int t53 = ~t42;
                int t54 = t53 | year;
                int t55 = (t54 | ~t54) & ~t54;
                int t56 = (t55 & t43 | t43 ^ t55) * -366;
                int t57 = t52 & t56;
                int t58 = -(-(t52 | t56));
                int t59 = (t57 & t58) + (t58 | t57);
                int t60 = t48 & t42;
                int t61 = (t48 | t42) & ~t60;
                int t62 = ~(t60 & t61 | t61 ^ t60);
                int t63 = (t42 | t47) & t53;
                int t64 = t63 & t43;
                int t65 = (t63 | t43) & ~t64;
                int t66 = t65 & t64 | t65 ^ t64;
                int t67 = t66 & year;
                int t68 = (year | t66) & ~t67;
                int t69 = t68 & t67 | t68 ^ t67;
                int t70 = (t69 | ~t69) & ~t69;
                int t71 = t62 ^ t70;
                int t72 = t70 & t62;
                int t73 = (t72 & t71 | t71 ^ t72) * 366;
                int t74 = t59 ^ t73;
                int t75 = (t73 & t59 | t74) << 1;
                int t76 = -t74;
                int t77 = t9 ^ 0x33;
                int t78 = -(-((t9 & 0x33) << 1));
                // t77 and t78 combine as t9 + 0x33, so counter becomes (t9 + 51) % 128.
                counter = ((t77 ^ t78) + ((t77 & t78) << 1)) % 128;
                return ((t75 | t76) << 1) - (t75 ^ t76);
            }
        }
    }

    static int getMonthOffset(int year) {
        // Selector plus arg1 is 0, so this takes the default branch, whose int result comes back
        // autoboxed as an Integer.
        return ((Integer) dispatchState(new Object[]{Integer.valueOf(year)}, -1883169834, 1883169834, year)).intValue();
    }

    static int[] getOffsetTable(int year) {
        // The sum 2 routes to selectOffsets, which returns one of the static arrays itself, so
        // writing into the result changes every later lookup.
        return (int[]) dispatchState(new Object[]{Integer.valueOf(year)}, 2007334428, -2007334426, year);
    }

    private static boolean isLeapYear(int year) {
        // The sum 1 routes to the leap-year branch of dispatchState.
        return ((Boolean) dispatchState(new Object[]{Integer.valueOf(year)}, 1057860856, -1057860855, year)).booleanValue();
    }
}
