package com.github.io;

/**
 * Today's Persian year, month and day, taken once when the instance is made (by PersianDate's converter).
 */
public class CurrentDate {

    private final int day;
    private final int month;
    private final int year;

    public CurrentDate() {
        PersianDate.currentDate();
        day = PersianDate.day;
        month = PersianDate.month;
        year = PersianDate.year;
    }

    /** A moment as "day monthName ماه year در ساعت hour:minute". */
    public String format(Long time) {
        return new PersianDate().formatDate(time);
    }

    public int getDay() {
        return day;
    }

    public int getMonth() {
        return month;
    }

    public int getYear() {
        return year;
    }

    /** "year/month/day" without padding, e.g. "1402/3/5". */
    public String getDate() {
        return year + "/" + month + "/" + day;
    }
}
