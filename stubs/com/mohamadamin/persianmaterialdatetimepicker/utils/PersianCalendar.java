package com.mohamadamin.persianmaterialdatetimepicker.utils;

/**
 * STAND-IN for the persian material date-time picker library's PersianCalendar
 * (com.mohamadamin.persianmaterialdatetimepicker, not served by Maven Central): a GregorianCalendar
 * that reads its date in the Solar Hijri calendar, month 0-based as the library gives it, with only
 * the members the app calls. The arithmetic is the other Persian picker stand-in's.
 */
public class PersianCalendar extends ir.hamsaa.persiandatepicker.util.PersianCalendar {

    /** The month 0-11 (Farvardin is 0). */
    @Override
    public int getPersianMonth() {
        return super.getPersianMonth() - 1;
    }

    /** For example "1402/01/05". */
    public String getPersianShortDate() {
        return getPersianYear() + "/" + pad(getPersianMonth() + 1) + "/" + pad(getPersianDay());
    }

    private static String pad(int n) {
        return n < 10 ? "0" + n : String.valueOf(n);
    }
}
