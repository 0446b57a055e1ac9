package ir.norrivio.raadcore.utils;

import java.util.Calendar;

import pec.core.helper.ConvertToShamsi;

/**
 * Persian (Jalali) dates for the Raad core library.
 */
public class JalaliCalendar {
    public static String toFullDateTime(Calendar cal) {
        return new ConvertToShamsi().getMessagedate(cal.getTimeInMillis());
    }
}
