package ir.hamsaa.persiandatepicker.util;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * STAND-IN for the Persian date picker library's PersianCalendar (ir.hamsaa.persiandatepicker, not
 * served by Maven Central): a GregorianCalendar that also reads and sets its date in the Solar
 * Hijri calendar (months 1-12), with only the members the app calls.
 */
public class PersianCalendar extends GregorianCalendar {

    private static final String[] MONTH_NAMES = {"فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد",
            "شهریور", "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"};
    private static final String[] WEEKDAY_NAMES = {"یکشنبه", "دوشنبه", "سه\u200cشنبه", "چهارشنبه",
            "پنجشنبه", "جمعه", "شنبه"};

    public PersianCalendar() {
        super();
    }

    public PersianCalendar(long millis) {
        super();
        setTimeInMillis(millis);
    }

    private int[] persian() {
        return PersianCalendarUtils.jdnToPersian(PersianCalendarUtils.gregorianToJdn(
                get(Calendar.YEAR), get(Calendar.MONTH) + 1, get(Calendar.DAY_OF_MONTH)));
    }

    public int getPersianYear() {
        return persian()[0];
    }

    public int getPersianMonth() {
        return persian()[1];
    }

    public int getPersianDay() {
        return persian()[2];
    }

    public String getPersianMonthName() {
        return MONTH_NAMES[getPersianMonth() - 1];
    }

    public String getPersianWeekDayName() {
        return WEEKDAY_NAMES[get(Calendar.DAY_OF_WEEK) - 1];
    }

    /** For example "شنبه  1 فروردین 1400". */
    public String getPersianLongDate() {
        return getPersianWeekDayName() + "  " + getPersianDay() + " " + getPersianMonthName() + " " + getPersianYear();
    }

    /** Sets the date to the given Persian year, month (1-12) and day; the time of day stays. */
    public void setPersianDate(int persianYear, int persianMonth, int persianDay) {
        int[] g = PersianCalendarUtils.jdnToGregorian(
                PersianCalendarUtils.persianToJdn(persianYear, persianMonth, persianDay));
        set(g[0], g[1] - 1, g[2]);
    }
}
