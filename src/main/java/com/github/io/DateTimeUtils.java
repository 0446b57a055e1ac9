/*
 * Date helpers: toMillis turns calendar fields into epoch milliseconds in the default time zone,
 * and two getters expose shared constants.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;
import java.util.Calendar;
import java.util.GregorianCalendar;

public final class DateTimeUtils {

    public static final long toMillis(int year, int month, int day, int hour, int minute, int second) {
        Calendar calendar = new GregorianCalendar();
        // Field 14 is Calendar.MILLISECOND; the six-field set below leaves it untouched, so
        // without this line the current time's milliseconds would leak into the result.
        calendar.set(14, 0);
        // month is 1-based here while Calendar counts months from 0, so 3 becomes index 2.
        calendar.set(year, month - 1, day, hour, minute, second);
        return calendar.getTime().getTime();
    }

    private static final int NO_VALUE = -1;
    @NotNull
    private static final byte[] EMPTY_BYTES = new byte[0];

    public static final int getNoValue() {
        return NO_VALUE;
    }

    @NotNull
    public static final byte[] getEmptyBytes() {
        return EMPTY_BYTES;
    }
}
