package pec.core.tools;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Server dates ("yyyy-MM-dd'T'HH:mm:ss", with or without a trailing Z, read in the default time
 * zone) shown as Shamsi dates, and picker dates ("yyyy/MM/dd") turned into milliseconds so they can
 * be compared.
 */
public class DateUtil {

    /**
     * The Shamsi date as "1399/1/5"; withTime adds " HH:mm". Unparsable input gives today.
     */
    public static String getPersianDate(String dateTime, boolean withTime) {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat format = new SimpleDateFormat(dateTime.contains("Z") ? "yyyy-MM-dd'T'HH:mm:ss'Z'" : "yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        try {
            calendar.setTime(format.parse(dateTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SolarCalendar solar = new SolarCalendar(calendar.getTime());
        String date = solar.getYear() + "/" + solar.getMonth() + "/" + solar.getDate();
        if (!withTime)
            return date;
        return date + " " + String.format(Locale.US, "%02d:%02d", calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
    }

    /**
     * As getPersianDate, for flight dates that may carry fractions of a second or a zone offset
     * (both dropped).
     */
    public static String getFlightPersianDate(String dateTime, boolean withTime) {
        return getPersianDate(dateTime.length() > 19 ? dateTime.substring(0, 19) : dateTime, withTime);
    }

    /**
     * A Shamsi "yyyy/MM/dd" (withTime: "yyyy/MM/dd HH:mm") date as local milliseconds.
     */
    public static long getMicroTimeFromPersianDate(String persianDate, boolean withTime) {
        String[] parts = persianDate.trim().split("[/ :]+");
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
    }

    /**
     * A Gregorian "yyyy/MM/dd" or "yyyy-MM-dd" date as local midnight in milliseconds; 0 when it
     * cannot be read.
     */
    public static long getMicroTimeFromDate(String date) {
        try {
            Date parsed = new SimpleDateFormat("yyyy/MM/dd", Locale.US).parse(date.replace("-", "/"));
            return parsed.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }
}
