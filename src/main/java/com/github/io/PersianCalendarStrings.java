package com.github.io;

/**
 * The names PersianCalendar2 and PersianCalendar3 show: the months from Farvardin (index 0) and the
 * weekdays from Saturday (index 0) to Friday (index 6), spelt as PersianDate spells them.
 */
public class PersianCalendarStrings {
    public static final String[] MONTH_NAMES = {"فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور",
            "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"};
    public static final String[] WEEKDAY_NAMES = {"شنبه", "یکشنبه", "دوشنبه", "سه شنبه", "چهارشنبه", "پنج شنبه", "جمعه"};
}
