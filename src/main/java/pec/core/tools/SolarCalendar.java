/*
 * Turns a Gregorian date into solar year, month and day by counting days in set. The Date
 * constructor reads the Gregorian parts in the default time zone; the package-private constructor
 * takes them directly.
 */
package pec.core.tools;

import java.util.Calendar;
import java.util.Date;

/**
 * The solar (Shamsi) date of a Gregorian date, in the default time zone. Month and day are 1-based.
 */
public class SolarCalendar {

    /**
     * Listed in calendar order, so getMonthName finds a name at month - 1.
     */
    static final String[] MONTH_NAMES = {"فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور",
            "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"};

    private int year;
    private int month;
    private int date;

    public SolarCalendar(Date gregorian) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(gregorian);
        set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }

    SolarCalendar(int gy, int gm, int gd) {
        set(gy, gm, gd);
    }

    private void set(int gy, int gm, int gd) {
        int[] daysBeforeMonth = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};
        // For March onward the year is bumped, so that year's own leap day is included in the
        // count.
        int gy2 = gm > 2 ? gy + 1 : gy;
        long days = 355666 + 365L * gy + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400 + gd + daysBeforeMonth[gm - 1];
        long jy = -1595 + 33 * (days / 12053);
        days %= 12053;
        jy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            jy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        year = (int) jy;
        // Within the year, the first 186 days make six 31-day months. For example, days 40 gives
        // month 2, date 10, and days 200 gives month 7, date 15.
        if (days < 186) {
            month = 1 + (int) days / 31;
            date = 1 + (int) days % 31;
        } else {
            month = 7 + (int) (days - 186) / 30;
            date = 1 + (int) (days - 186) % 30;
        }
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDate() {
        return date;
    }

    public String getMonthName() {
        // month is always 1 to 12 after set, so this index stays inside the array.
        return MONTH_NAMES[month - 1];
    }
}
