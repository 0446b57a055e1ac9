/*
 * Converts between Julian day numbers and Persian dates with floor-based modular arithmetic.
 * toPersianDate estimates the year from the day count, then calls persianToJulianDay for the start
 * of that year and of the month to get the month and day by subtraction.
 */
package com.github.io;

public class PersianDateUtil {

    /**
     * Floor modulus on doubles, truncated to long, so the result takes the divisor's sign:
     * floorMod(-3, 5) is -3 - 5*floor(-0.6) = 2.
     */
    public static long floorMod(double dividend, double divisor) {
        return (long) (dividend - (divisor * Math.floor(dividend / divisor)));
    }

    public static boolean isLeapPersianYear(int year) {
        // Example: year 474 gives (0 + 474 + 38) * 682 = 349184, which is 0 mod 2816, so true;
        // year 475 gives 349866, remainder 682, so false.
        return floorMod((floorMod(year - 474L, 2820.0d) + 474L + 38.0d) * 682.0d, 2816.0d) < 682L;
    }

    /**
     * Converts a Julian day number to a Persian date packed as
     * (year << 16) | (zero-based month << 8) | day.
     */
    public static long toPersianDate(long julianDay) {
        long yearInCycle;
        double daysSinceEpoch = (double) (julianDay - persianToJulianDay(475, 0, 1));
        long cycleDay = floorMod(daysSinceEpoch, 1029983.0d);
        if (cycleDay != 1029982) {
            yearInCycle = (long) Math.floor(((((double) cycleDay) * 2816.0d) + 1031337.0d) / 1028522.0d);
        } else {
            yearInCycle = 2820;
        }
        long year = ((((long) Math.floor(daysSinceEpoch / 1029983.0d)) * 2820) + 474) + yearInCycle;
        // dayOfYear is 1-based, because persianToJulianDay(year, 0, 1) already adds day 1.
        long dayOfYear = (julianDay + 1) - persianToJulianDay(year, 0, 1);
        // Example: 31 gives month 0, 32 gives 1, and 187 gives ceil(181/30) - 1 = 6, matching the
        // 31-day and 30-day month offsets in persianToJulianDay.
        int month = (int) (Math.ceil(dayOfYear > 186 ? ((double) (dayOfYear - 6)) / 30.0d : ((double) dayOfYear) / 31.0d) - 1.0d);
        return ((int) (julianDay - (persianToJulianDay(year, month, 1) - 1))) | ((year << 16) | (month << 8));
    }

    public static long persianToJulianDay(long year, int month, int day) {
        long yearOffset = year - 474;
        return ((365 * (floorMod(yearOffset, 2820.0d) + 473)) + ((long) Math.floor(((double) (((floorMod(yearOffset, 2820.0d) + 474) * 682) - 110)) / 2816.0d)) + 1948320 + (((long) Math.floor(((double) yearOffset) / 2820.0d)) * 1029983) + ((long) (month < 7 ? month * 31 : (month * 30) + 6)) + ((long) day));
    }
}
