package o;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Date parsing for the server's transaction dates.
 */
public final class wd {

    public static final class msc {
        /**
         * Reads "yyyy-MM-dd'T'HH:mm:ss", with or without a trailing Z, in the default time zone.
         * An unreadable date gives the current time.
         */
        public static Calendar getDate(String dateTime) {
            Calendar calendar = Calendar.getInstance();
            String pattern = dateTime.endsWith("Z") ? "yyyy-MM-dd'T'HH:mm:ss'Z'" : "yyyy-MM-dd'T'HH:mm:ss";
            try {
                calendar.setTime(new SimpleDateFormat(pattern, Locale.US).parse(dateTime));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return calendar;
        }
    }
}
