package com.mohamadamin.persianmaterialdatetimepicker.utils;

import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * STAND-IN for the Persian material date picker library's PersianCalendar (not served by Maven
 * Central): a GregorianCalendar that reads its Solar Hijri date, months counted from 0 as in that
 * library. The conversion is the one of the ir.hamsaa stand-in.
 */
public class PersianCalendar extends GregorianCalendar {

    private ir.hamsaa.persiandatepicker.util.PersianCalendar persian() {
        return new ir.hamsaa.persiandatepicker.util.PersianCalendar(getTimeInMillis());
    }

    public int getPersianYear() {
        return persian().getPersianYear();
    }

    /** 0 for the first month (Farvardin) to 11 for the last. */
    public int getPersianMonth() {
        return persian().getPersianMonth() - 1;
    }

    public int getPersianDay() {
        return persian().getPersianDay();
    }

    /** Adds to a field; a year or month is added in the Persian calendar, the day kept. */
    public void addPersianField(int field, int amount) {
        if (field != YEAR && field != MONTH) {
            add(field, amount);
            return;
        }
        int months = getPersianYear() * 12 + getPersianMonth() + (field == YEAR ? amount * 12 : amount);
        ir.hamsaa.persiandatepicker.util.PersianCalendar p = persian();
        p.setPersianDate(Math.floorDiv(months, 12), Math.floorMod(months, 12) + 1, getPersianDay());
        setTimeInMillis(p.getTimeInMillis());
    }

    /** For example "1402/03/05". */
    public String getPersianShortDate() {
        return String.format(Locale.US, "%04d/%02d/%02d", getPersianYear(), getPersianMonth() + 1, getPersianDay());
    }
}
