/*
 * Day-number arithmetic for a calendar whose first six months have 31 days. toJulianDay turns a
 * year, zero-based month and day into a day count, and toPersianDate turns a day count back into a
 * packed value.
 */
package com.github.io;

@Deprecated
public class PersianCalendar {
    public static long floorMod(double a, double b) {
        // The remainder takes the sign of b: floorMod(-3, 2820) is 2817, where % gives -3.
        return (long)(a - b * Math.floor(a / b));
    }

    public static boolean isLeapYear(int year) {
        long r = floorMod((floorMod(year - 474, 2820) + 474 + 38) * 682, 2816);
        return r < 682;
    }

    public static long toPersianDate(long date) {
        double depoch = date - toJulianDay(475, 0, 1);
        long cycle = floorMod(depoch, 1029983);
        long cyear = (cycle == 1029982) ? 2820 : (long) Math.floor((2816 * cycle + 1031337) / 1028522.0);
        long ycycle = (long) Math.floor(depoch / 1029983) * 2820 + 474 + cyear;
        long aux1 = date + 1 - toJulianDay(ycycle, 0, 1);
        int aux2 = (int) (aux1 > 186 ? Math.ceil((aux1 - 6) / 30.0) - 1 : Math.ceil(aux1 / 31.0) - 1);
        int month = aux2;
        int day = (int) (date - (toJulianDay(ycycle, month, 1) - 1));
        // The year sits in bits 16 and up, the month in bits 8 to 15 and the day in bits 0 to 7.
        return (ycycle << 16 | (month << 8)) | day;
    }

    public static long toJulianDay(long year, int month, int day) {
        double epbase = year - 474;
        long epyear = 474 + floorMod(epbase, 2820);
        long mdays = month < 7 ? month * 31 : month * 30 + 6;
        return (epyear - 1) * 365 + (long) Math.floor((epyear * 682 - 110) / 2816.0) + 1948320
                + (long) Math.floor(epbase / 2820) * 1029983 + mdays + day;
    }
}
