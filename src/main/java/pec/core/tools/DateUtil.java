package pec.core.tools;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Solar (Shamsi) dates for the screens: server timestamps ("yyyy-MM-ddTHH:mm:ss", a trailing Z
 * read as text) shown as "year/month/day" (with " HH:mm" when asked), and picked solar or
 * Gregorian dates turned into epoch milliseconds (0 when unparsable).
 */
public class DateUtil {

    public static String getPersianDate(String dateTime, boolean withTime) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(new SimpleDateFormat(dateTime.contains("Z") ? "yyyy-MM-dd'T'HH:mm:ss'Z'"
                    : "yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(dateTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SolarCalendar solar = new SolarCalendar(calendar.getTime());
        String date = solar.getYear() + "/" + solar.getMonth() + "/" + solar.getDate();
        return withTime ? date + " " + String.format(Locale.US, "%02d:%02d",
                calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE)) : date;
    }

    /** A flight's server date shown like getPersianDate, with or without a trailing Z. */
    public static String getFlightPersianDate(String dateTime, boolean withTime) {
        return getPersianDate(dateTime, withTime);
    }

    /** "year/month/day" (with " HH:mm" when withTime) in the solar calendar. */
    public static long getMicroTimeFromPersianDate(String persianDate, boolean withTime) {
        String[] parts = persianDate.trim().split("[/ :]");
        MiladiToShamsi converter = new MiladiToShamsi();
        converter.PersianToGregorian(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(converter.getYear(), converter.getMonth() - 1, converter.getDay());
        if (withTime && parts.length > 4) {
            calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(parts[3]));
            calendar.set(Calendar.MINUTE, Integer.parseInt(parts[4]));
        }
        return calendar.getTimeInMillis();
    }

    /** A Gregorian "yyyy/MM/dd" or "yyyy-MM-dd", local midnight. */
    public static long getMicroTimeFromDate(String date) {
        try {
            Date d = new SimpleDateFormat("yyyy/MM/dd", Locale.US).parse(date.replace("-", "/"));
            return d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }
}
