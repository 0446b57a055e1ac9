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

    /** For example "1402/03/05". */
    public String getPersianShortDate() {
        return String.format(Locale.US, "%04d/%02d/%02d", getPersianYear(), getPersianMonth() + 1, getPersianDay());
    }
}
