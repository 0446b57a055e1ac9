package pec.core.tools;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Server dates ("yyyy-MM-ddTHH:mm:ss", with or without Z) and solar dates ("yyyy/MM/dd", with
 * " HH:mm" when withTime) to text and to millis. Unparsable input gives now (text) or 0 (millis).
 */
public class DateUtil {

    private static Calendar parseCalendar(String dateTime) {
        Calendar calendar = Calendar.getInstance();
        DateFormat sdf = new SimpleDateFormat(dateTime.contains("Z") ? "yyyy-MM-dd'T'HH:mm:ss'Z'" : "yyyy-MM-dd'T'HH:mm:ss");
        try {
            calendar.setTime(sdf.parse(dateTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return calendar;
    }

    private static long parse(String pattern, String text) {
        try {
            return new SimpleDateFormat(pattern).parse(text).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    /** A server date as a solar date, with " HH:mm" when withTime; parts not padded. */
    public static String getPersianDate(String date, boolean withTime) {
        Calendar calendar = parseCalendar(date);
        MiladiToShamsi shamsi = new MiladiToShamsi();
        shamsi.GregorianToPersian(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        String text = shamsi.toString();
        return withTime ? text + " " + String.format("%02d:%02d", calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE)) : text;
    }

    /** A server date as a solar date with month and day padded to two digits. */
    public static String getFlightPersianDate(String date, boolean withTime) {
        Calendar calendar = parseCalendar(date);
        MiladiToShamsi shamsi = new MiladiToShamsi();
        shamsi.GregorianToPersian(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        String text = String.format("%d/%02d/%02d", shamsi.getYear(), shamsi.getMonth(), shamsi.getDay());
        return withTime ? text + " " + String.format("%02d:%02d", calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE)) : text;
    }

    /** A solar "yyyy/MM/dd" (with " HH:mm" when withTime) as local millis. */
    public static long getMicroTimeFromPersianDate(String persianDate, boolean withTime) {
        String[] parts = persianDate.trim().split("[/ :]");
        MiladiToShamsi miladi = new MiladiToShamsi();
        miladi.PersianToGregorian(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
        String gregorian = miladi.toString();
        if (withTime) {
            return parse("yyyy/MM/dd HH:mm", gregorian + " " + parts[3] + ":" + parts[4]);
        }
        return parse("yyyy/MM/dd", gregorian);
    }

    /** A Gregorian "yyyy-MM-dd" or "yyyy/MM/dd" as local midnight millis. */
    public static long getMicroTimeFromDate(String date) {
        return parse("yyyy/MM/dd", date.replace("-", "/"));
    }
}
