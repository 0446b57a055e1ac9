package pec.core.tools;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Server timestamps shown as solar (Shamsi) dates, and solar or Gregorian dates turned into
 * milliseconds for comparison.
 */
public class DateUtil {

    /**
     * "yyyy-MM-ddTHH:mm:ss" with or without a trailing Z (parsed in the default zone) as
     * "year/month/day", with " HH:mm" when withTime. Unparsable input gives the current time.
     */
    public static String getPersianDate(String dateTime, boolean withTime) {
        Calendar calendar = Calendar.getInstance();
        DateFormat sdf = new SimpleDateFormat(dateTime.contains("Z") ? "yyyy-MM-dd'T'HH:mm:ss'Z'" : "yyyy-MM-dd'T'HH:mm:ss");
        try {
            calendar.setTime(sdf.parse(dateTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String date = ShamsiCalendar.getSpecificShamsidateString(calendar.getTime());
        if (!withTime) return date;
        return date + " " + String.format("%02d:%02d", calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
    }

    /** The same for the flight API's timestamps. */
    public static String getFlightPersianDate(String dateTime, boolean withTime) {
        return getPersianDate(dateTime, withTime);
    }

    /**
     * A solar "year/month/day" (with " HH:mm" when withTime) as local milliseconds; 0 when the text
     * is not such a date.
     */
    public static long getMicroTimeFromPersianDate(String persianDate, boolean withTime) {
        try {
            String[] parts = persianDate.trim().split("[/ :]");
            MiladiToShamsi converter = new MiladiToShamsi();
            converter.PersianToGregorian(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            calendar.set(converter.getYear(), converter.getMonth() - 1, converter.getDay());
            if (withTime) {
                calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(parts[3]));
                calendar.set(Calendar.MINUTE, Integer.parseInt(parts[4]));
            }
            return calendar.getTimeInMillis();
        } catch (RuntimeException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    /** A Gregorian "yyyy-MM-dd" or "yyyy/MM/dd" as local midnight in milliseconds; 0 when unparsable. */
    public static long getMicroTimeFromDate(String date) {
        try {
            Date d = new SimpleDateFormat("yyyy/MM/dd").parse(date.replace("-", "/"));
            return d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }
}
