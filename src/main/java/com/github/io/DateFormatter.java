package com.github.io;

import java.util.Date;

/**
 * Today's solar (Persian) year, month (1-based) and day as text, and the parts of a given date as
 * the date pickers and summaries show them. The conversion is PersianCalendar2's.
 */
public class DateFormatter {

    private static PersianCalendar2 of(Date date) {
        PersianCalendar2 calendar = new PersianCalendar2();
        calendar.setTimeInMillis(date.getTime());
        return calendar;
    }

    public static String getYear() {
        return yearText(new Date());
    }

    public static String getMonth() {
        return String.valueOf(of(new Date()).getMonth() + 1);
    }

    public static String getDay() {
        return dayOfMonthText(new Date());
    }

    public static String getCurrentYear() {
        return getYear();
    }

    public static String getCurrentMonth() {
        return getMonth();
    }

    public static String getCurrentDay() {
        return getDay();
    }

    public static String weekdayName(Date date) {
        return of(date).getWeekdayName();
    }

    public static String dayOfMonthText(Date date) {
        return String.valueOf(of(date).getDay());
    }

    public static String monthName(Date date) {
        return of(date).getMonthName();
    }

    /** "year/month/day", not padded. */
    public static String formatShortDate(Date date) {
        PersianCalendar2 calendar = of(date);
        return calendar.getYear() + "/" + (calendar.getMonth() + 1) + "/" + calendar.getDay();
    }

    /** "day monthName year". */
    public static String formatLongDate(Date date) {
        PersianCalendar2 calendar = of(date);
        return calendar.getDay() + " " + calendar.getMonthName() + " " + calendar.getYear();
    }

    public static String yearText(Date date) {
        return String.valueOf(of(date).getYear());
    }
}
