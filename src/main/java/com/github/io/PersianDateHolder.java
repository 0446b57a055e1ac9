/*
 * Adapts a PersianCalendar3 to TimestampProvider. setTimestamp and setDateValue replace the held
 * calendar, setDate changes it in place, and every getter reads it. Several getters return Persian
 * calendar fields under other names, as their own comments note. getZoneName returns the month
 * name, and isValid returns the leap-year test for the held year.
 */
package com.github.io;

import java.util.Calendar;
import java.util.Date;

public class PersianDateHolder implements TimestampProvider {
    private PersianCalendar3 persianDate = new PersianCalendar3();

    /**
     * Tests the given Persian year with PersianCalendar.isLeapYear; no instance state is read.
     */
    public static boolean isValidDay(int year) {
        return PersianCalendar.isLeapYear(year);
    }

    @Override
    public void setTimestamp(Long timeStamp) {
        // Builds a new calendar rather than adjusting the old one, so any earlier setDate values
        // are discarded.
        this.persianDate = new PersianCalendar3(timeStamp);
    }

    @Override
    public boolean isValid() {
        return this.persianDate.isLeapYear();
    }

    @Override
    public int getYear() {
        return this.persianDate.getYear();
    }

    @Override
    public int getMonth() {
        return this.persianDate.getMonth();
    }

    @Override
    public int getDay() {
        return this.persianDate.getDayOfMonth();
    }

    /**
     * The Persian year, month (1-12) and day; a failure is only printed.
     */
    @Override
    public void setDate(int year, int month, int day) {
        try {
            this.persianDate.setPersianDate(year, month, day);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** The Persian month (1-12): the screens read the picked month under this name. */
    @Override
    public int getHour() {
        return this.persianDate.getMonth();
    }

    @Override
    public long getTimestamp() {
        return this.persianDate.getTimeInMillis();
    }

    @Override
    public String getZoneName() {
        return this.persianDate.getMonthName();
    }

    @Override
    public int getMinute() {
        // Read through the Calendar MINUTE field of the held calendar.
        return this.persianDate.get(Calendar.MINUTE);
    }

    @Override
    public int getSecond() {
        return this.persianDate.get(Calendar.SECOND);
    }

    @Override
    public String getFormattedDate() {
        return this.persianDate.toDateString();
    }

    @Override
    public void setDateValue(Date date) {
        this.persianDate = new PersianCalendar3(date.getTime());
    }

    @Override
    public Date getDateValue() {
        return this.persianDate.getTime();
    }

    @Override
    public String getDisplayText() {
        // Joins the formatted date, the day of month, the month name and the year, with two spaces
        // between each.
        return getFormattedDate() + "  " + getDay() + "  " + getZoneName() + "  " + getOffset();
    }

    /** The Persian year: the screens read the picked year under this name. */
    @Override
    public int getOffset() {
        return this.persianDate.getYear();
    }
}
