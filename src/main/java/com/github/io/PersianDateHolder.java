package com.github.io;

import java.util.Date;

/**
 * Wraps a single PersianCalendar. setTimestamp and setDateValue replace it, while setDate changes
 * it in place.
 */
public class PersianDateHolder implements TimestampProvider {
    private PersianCalendar persianDate = new PersianCalendar();

    public static boolean isValidDay(int year) {
        return new PersianCalendar().isValidDay(year);
    }

    @Override
    public void setTimestamp(Long timeStamp) {
        this.persianDate = new PersianCalendar(timeStamp);
    }

    @Override
    public boolean isValid() {
        return this.persianDate.isValid();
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
        return this.persianDate.getDay();
    }

    /**
     * Year, month and day are set one after another, and a failure is only printed. A bad day
     * therefore leaves the new year and month applied.
     */
    @Override
    public void setDate(int year, int month, int day) {
        try {
            this.persianDate.setYear(year);
            this.persianDate.setMonth(month);
            this.persianDate.setDay(day);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getHour() {
        return this.persianDate.getHour();
    }

    @Override
    public long getTimestamp() {
        return this.persianDate.getTimestamp();
    }

    @Override
    public String getZoneName() {
        return this.persianDate.getZoneName();
    }

    @Override
    public int getMinute() {
        return this.persianDate.getMinute();
    }

    @Override
    public int getSecond() {
        return this.persianDate.getSecond();
    }

    @Override
    public String getFormattedDate() {
        return this.persianDate.getFormattedDate();
    }

    @Override
    public void setDateValue(Date date) {
        this.persianDate = new PersianCalendar(date);
    }

    @Override
    public Date getDateValue() {
        return this.persianDate.getDateValue();
    }

    @Override
    public String getDisplayText() {
        // Joins the formatted date, day, zone name and offset, with two spaces between each.
        return getFormattedDate() + "  " + getDay() + "  " + getZoneName() + "  " + getOffset();
    }

    @Override
    public int getOffset() {
        return this.persianDate.getOffset();
    }
}
