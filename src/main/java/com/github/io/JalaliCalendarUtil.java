package com.github.io;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
 * Converts between Gregorian and Jalali (Persian) dates for DateUtil, through the day numbers of
 * PersianCalendar. Months are zero-based, as in java.util.Calendar, except where said.
 */
public class JalaliCalendarUtil {
    private static final long DAY_MILLIS = 86400000L;
    /** The day number of 1970-01-01. */
    private static final long EPOCH_DAY_NUMBER = 2440588L;

    /** Returns {year, month (zero-based), day} of the Jalali date of a Gregorian date. */
    public static int[] toJalali(int year, int month, int day) {
        Calendar utc = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        utc.clear();
        utc.set(year, month, day);
        long packed = PersianCalendar.toPersianDate(Math.floorDiv(utc.getTimeInMillis(), DAY_MILLIS) + EPOCH_DAY_NUMBER);
        return new int[]{(int) (packed >> 16), (int) ((packed >> 8) & 0xff), (int) (packed & 0xff)};
    }

    /** The Gregorian date of a Jalali date, written yyyy/MM/dd. */
    public static String toGregorianDate(int year, int month, int day) {
        return format(toGregorian(year, month, day, 0, 0), "yyyy/MM/dd");
    }

    /** The Gregorian date and time of a Jalali date whose month is 1-12, written yyyy/MM/dd HH:mm. */
    public static String toGregorianDateTime(int year, int month, int day, int hour, int minute) {
        return format(toGregorian(year, month - 1, day, hour, minute), "yyyy/MM/dd HH:mm");
    }

    private static Calendar toGregorian(int year, int month, int day, int hour, int minute) {
        long dayNumber = PersianCalendar.toJulianDay(year, month, day);
        Calendar utc = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        utc.setTimeInMillis((dayNumber - EPOCH_DAY_NUMBER) * DAY_MILLIS);
        Calendar local = Calendar.getInstance();
        local.clear();
        local.set(utc.get(Calendar.YEAR), utc.get(Calendar.MONTH), utc.get(Calendar.DAY_OF_MONTH), hour, minute);
        return local;
    }

    private static String format(Calendar calendar, String pattern) {
        return new SimpleDateFormat(pattern).format(calendar.getTime());
    }
}
