/*
 * Solar date parts, either for now or for a given Date, all produced by building a new
 * SolarCalendar each time. The getCurrent methods are static. The getSpecific methods that return
 * single parts are instance methods, while the two whole-date formatters are static.
 */
package pec.core.tools;

import java.util.Date;

/**
 * Today's solar (Shamsi) year, month and day, and the parts of a given date as text.
 */
public class ShamsiCalendar {

    /**
     * Each getCurrent call reads the clock on its own, so reading year, month and day through
     * three calls just before midnight can mix parts from two different days.
     */
    public static int getCurrentShamsiYear() {
        return new SolarCalendar(new Date()).getYear();
    }

    public static int getCurrentShamsiMonth() {
        return new SolarCalendar(new Date()).getMonth();
    }

    public static int getCurrentShamsiday() {
        return new SolarCalendar(new Date()).getDate();
    }

    public String getSpecificShamsiYear(Date date) {
        return String.valueOf(new SolarCalendar(date).getYear());
    }

    public String getSpecificShamsiMonth(Date date) {
        return String.valueOf(new SolarCalendar(date).getMonth());
    }

    public String getSpecificShamsiday(Date date) {
        return String.valueOf(new SolarCalendar(date).getDate());
    }

    public String getSpecificShamsiMonthString(Date date) {
        return new SolarCalendar(date).getMonthName();
    }

    /** "year/month/day". */
    public static String getSpecificShamsidateString(Date date) {
        SolarCalendar solar = new SolarCalendar(date);
        // The parts are not zero-padded, so month 1 and day 5 come out as "…/1/5". Text built here
        // is what DateUtil.getMicroTimeFromPersianDate splits on "/".
        return solar.getYear() + "/" + solar.getMonth() + "/" + solar.getDate();
    }

    /** "day monthName year". */
    public static String getSpecificShamsidateWithDayAndMonthString(Date date) {
        SolarCalendar solar = new SolarCalendar(date);
        return solar.getDate() + " " + solar.getMonthName() + " " + solar.getYear();
    }
}
