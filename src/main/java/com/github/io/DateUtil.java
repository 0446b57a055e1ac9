/*
 * Converts between date-time text, epoch milliseconds and Jalali-style slash dates, using
 * SimpleDateFormat for the Gregorian side and JalaliCalendarUtil for calendar conversion. Every
 * formatter is created per call, so no formatter state is shared between methods. Parse failures
 * are printed and swallowed, so callers get a fallback value instead of an exception.
 */
package com.github.io;

import java.util.TimeZone;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DateUtil {

    /**
     * Parses ISO-like text in the default time zone; a trailing Z is matched as a literal
     * character, not read as a zone.
     */
    public static Calendar parseCalendar(String dateTime) {
        Calendar calendar = Calendar.getInstance();
        DateFormat sdf;
        if (dateTime.contains("Z"))
            sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        else
            sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

        try {
            //Setting the date to the given date
            Date d = sdf.parse(dateTime);
            calendar.setTime(d);
        } catch (ParseException e) {
            // On failure the calendar is still the one from Calendar.getInstance, so the caller
            // receives the current time.
            e.printStackTrace();
        }
        return calendar;
    }

    /**
     * Splits "year/month/day" or "year/month/day hour:minute" into integers, so "1/2/3 4:5" with
     * withTime gives [1,2,3,4,5]. Missing parts or non-numeric text throw an unchecked exception
     * rather than being caught.
     */
    private static List<Integer> separateData(String input, boolean withTime) {
        final String[] split = input.split("/");
        List<Integer> result = new ArrayList<>();
        result.add(Integer.valueOf(split[0]));
        result.add(Integer.valueOf(split[1]));
        String split2 = split[2];
        if (withTime) {
            final String[] split1 = split2.split(" ");
            result.add(Integer.valueOf(split1[0]));
            final String[] split3 = split1[1].split(":");
            result.add(Integer.valueOf(split3[0]));
            result.add(Integer.valueOf(split3[1]));
        } else {
            result.add(Integer.valueOf(split2));
        }
        return result;
    }

    /**
     * Same fallback behaviour as parseCalendar, but for a space-separated date and time with
     * seconds.
     */
    private static Calendar parseCalendarPlain(String dateTime) {
        Calendar calendar = Calendar.getInstance();
        DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            //Setting the date to the given date
            Date d = sdf.parse(dateTime);
            calendar.setTime(d);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return calendar;
    }

    /**
     * Also prints the local current time to standard output as a side effect.
     */
    public static String currentUtcTimestamp() {
        final Calendar currentTime = Calendar.getInstance();
        System.out.println("Current time => " + currentTime.getTime());

        final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
        // The instant is rendered in UTC with milliseconds and no zone suffix. The result keeps
        // only the text before the first plus sign.
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        String dateAsISO = dateFormat.format(currentTime.getTime());
        dateAsISO = dateAsISO.split("\\+")[0];
        return dateAsISO;
    }

    public static long parseSlashDateMillis(String slashDate) {
        DateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        long millis = 0L;
        try {
            // Dashes become slashes so both "y-M-d" and "y/M/d" forms parse. A parse failure
            // returns 0, the epoch.
            Date d = sdf.parse(slashDate.replace("-", "/"));
            millis = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millis;
    }


    /**
     * towEnd selects both how the input is split and which pattern reads the converted Gregorian
     * text back, so both must agree with the input's shape.
     */
    public static long jalaliToMillis(String jalaliDate, boolean towEnd) {
        List<Integer> result = separateData(jalaliDate, towEnd);

        final String convertedData;
        // The time branch passes the month as given, while the date-only branch passes it minus
        // one.
        if (towEnd)
            convertedData = JalaliCalendarUtil.toGregorianDateTime(result.get(0), result.get(1), result.get(2), result.get(3), result.get(4));
        else
            convertedData = JalaliCalendarUtil.toGregorianDate(result.get(0), result.get(1) - 1, result.get(2));

        SimpleDateFormat simpleDateFormat;

        if (towEnd)
            simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        else
            simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");

        // Stays 0 if the converted text fails to parse.
        long millis = 0L;
        try {
            Date d = simpleDateFormat.parse(convertedData);
            millis = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millis;
    }

    /**
     * The month from Calendar.MONTH is zero-based, and index 1 of the result is incremented before
     * printing. Despite the flag's name, the time part shows only hours and minutes.
     */
    public static String formatCalendarAsJalali(String date, boolean withSeconds) {
        final Calendar calendar = parseCalendar(date);
        int[] convertedDate = JalaliCalendarUtil.toJalali(calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        convertedDate[1]++;
        if (withSeconds) {
            return +convertedDate[0] + "/" + convertedDate[1] + "/"
                    + convertedDate[2] + " " + String.format("%02d:%02d",
                    calendar.get(Calendar.HOUR_OF_DAY),
                    calendar.get(Calendar.MINUTE));
        } else
            return convertedDate[0] + "/" + convertedDate[1] + "/" + convertedDate[2];
    }

    public static String formatMillisAsJalali(Long date, final boolean hasTime) {
        final Date date1 = new Date(date);
        final Calendar instance = Calendar.getInstance();
        instance.setTime(date1);
        // The zero-based Calendar.MONTH is passed in, and the result is printed without
        // adjustment, zero-padded to two digits.
        final int[] a = JalaliCalendarUtil.toJalali(instance.get(Calendar.YEAR), instance.get(Calendar.MONTH), instance.get(Calendar.DATE));
        final StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(a[0]).append("/");
        if (a[1] < 10)
            stringBuilder.append("0").append(a[1]);
        else
            stringBuilder.append(a[1]);
        stringBuilder.append("/");
        if (a[2] < 10)
            stringBuilder.append("0").append(a[2]);
        else
            stringBuilder.append(a[2]);

        final String date2 = stringBuilder.toString();
        if (hasTime) {
            // Calendar.HOUR is the 12-hour field (0 to 11), so afternoon times carry no AM/PM
            // marker.
            return date2 + " " + formatClockTime(instance.get(Calendar.HOUR), instance.get(Calendar.MINUTE));
        } else
            return date2;
    }

    /**
     * Borrows an hour for a negative minute and wraps a negative hour by 12; for example, hour 0
     * and minute -5 become "11:55". Both parts are zero-padded to two digits.
     */
    private static String formatClockTime(int hour, int minute) {
        if (minute < 0) {
            minute += 60;
            hour -= 1;
        }
        if (hour < 0)
            hour += 12;
        final StringBuilder builder = new StringBuilder();
        if (hour < 10)
            builder.append("0").append(hour);
        else
            builder.append(hour);
        builder.append(":");
        if (minute < 10)
            builder.append("0").append(minute);
        else
            builder.append(minute);
        return builder.toString();
    }
}
