/*
 * Converts between Gregorian and Persian calendar dates and formats date and time strings. Parsing
 * uses SimpleDateFormat in the default time zone; Persian conversion goes through PersianDate2 for
 * output and PersianCalendar2 for input, with java.util.Date and milliseconds in between. Methods
 * taking slash-separated Persian dates split on "/" into year, month and day and return an empty
 * string or -1 instead of throwing, while the format methods print a parse error and carry on with
 * the current time. Some entry points take a one-based month and subtract one, others pass the
 * month through unchanged.
 */
package com.github.io;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    @SuppressWarnings("deprecation")
    public static String formatDateTime(String dt) {
        // The date starts as the current time, so an unparsable string yields today's Persian date
        // after the stack trace is printed; year, month and day are joined with "/" exactly as
        // PersianDate2's getters return them.
        Date date = new Date();
        DateFormat mDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            date = mDateFormat.parse(dt);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        PersianDate2 persianDate = new PersianDate2(date);
        return persianDate.getYear() + "/" + persianDate.getMonth() + "/" + persianDate.getDayOfMonth();
    }


    @SuppressWarnings("deprecation")
    public static String formatIsoDateTimeMillis(String dt) {
        Date date = new Date();
        // The first replacement keeps only three fractional digits when an offset like +03:30
        // follows, so ".123456+03:30" becomes ".123+03:30"; the second drops the offset colon to
        // give "+0330", the form the Z pattern letter parses.
        dt = dt.replaceFirst("(\\.\\d{3})\\d*(\\+\\d{2}:\\d{2})","$1$2");
        dt = dt.replaceFirst("(\\+\\d{2}):(\\d{2})","$1$2");
        DateFormat mDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        try {
            date = mDateFormat.parse(dt);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        PersianDate2 persianDate = new PersianDate2(date);
        return persianDate.getYear() + "/" + persianDate.getMonth() + "/" + persianDate.getDayOfMonth();
    }



    @SuppressWarnings("deprecation")
    public static String formatIsoDateTime(String dt) {
        Date date = new Date();
        // Same clean-up as formatIsoDateTimeMillis, but this pattern stops at seconds, so parse
        // reads the leading date-time and ignores any fraction or offset left after it,
        // interpreting the time in the default time zone.
        dt = dt.replaceFirst("(\\.\\d{3})\\d*(\\+\\d{2}:\\d{2})","$1$2");
        dt = dt.replaceFirst("(\\+\\d{2}):(\\d{2})","$1$2");
        DateFormat mDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        try {
            date = mDateFormat.parse(dt);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        PersianDate2 persianDate = new PersianDate2(date);
        return persianDate.getYear() + "/" + persianDate.getMonth() + "/" + persianDate.getDayOfMonth();
    }


    public static Long toTimestamp(int year, int month, int day) throws Exception {
        // Fields are joined without padding and the month is one-based, e.g. day 5 and month 3
        // give "5-3-" plus the year, which SimpleDateFormat still parses. The result is midnight
        // in the default time zone, and a parse failure propagates to the caller.
        String date = String.valueOf(day) + '-' + String.valueOf(month) + '-' + String.valueOf(year);
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
        Date date2 = dateFormat.parse(date);
        return date2.getTime();
    }

    @SuppressWarnings("deprecation")
    public static ArrayList<String> getDateSummary(int year, int month, int day) {
        ArrayList<String> dateItems = new ArrayList<>();
        // On a parse failure the list describes the current date instead. Items always come in the
        // same order: weekday name, day of month, month name, year, each produced by
        // DateFormatter.
        Date date = new Date();
        DateFormat mDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            date = mDateFormat.parse(year + "-" + month + "-" + day);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        DateFormatter date1 = new DateFormatter();
        dateItems.add(DateFormatter.weekdayName(date));
        dateItems.add(DateFormatter.dayOfMonthText(date));
        dateItems.add(DateFormatter.monthName(date));
        dateItems.add(DateFormatter.yearText(date));
        return dateItems;
    }

    public static String normalizeSlashDate(String date) {
        // Reads a Persian "year/month/day" with a one-based month, hands PersianCalendar2 the
        // zero-based month, and returns the Gregorian date as zero-padded yyyy/MM/dd with
        // Locale.US digits. Missing parts, non-numeric text or null input all give an empty
        // string.
        try {
            int persianDay = Integer.parseInt(date.split("/")[2]);
            int persianMonth = Integer.parseInt(date.split("/")[1]);
            int persianYear = Integer.parseInt(date.split("/")[0]);
            PersianCalendar2 persianCalendar = new PersianCalendar2();
            persianCalendar.setPersianDate(persianYear, persianMonth - 1, persianDay);
            Date date2 = new Date(persianCalendar.getTimeInMillis());
            return new SimpleDateFormat("yyyy/MM/dd", Locale.US).format(date2);
        } catch (Exception x) {
            return "";
        }
    }

    public static String normalizeSlashDateV2(String date) {
        // Same conversion as normalizeSlashDate, with the one-based to zero-based month shift
        // applied while parsing instead of at the setPersianDate call.
        try {
            int persianDay = Integer.parseInt(date.split("/")[2]);
            int persianMonth = Integer.parseInt(date.split("/")[1]) - 1;
            int persianYear = Integer.parseInt(date.split("/")[0]);
            PersianCalendar2 persianCalendar = new PersianCalendar2();
            persianCalendar.setPersianDate(persianYear, persianMonth, persianDay);
            Date date2 = new Date(persianCalendar.getTimeInMillis());
            return new SimpleDateFormat("yyyy/MM/dd", Locale.US).format(date2);
        } catch (Exception x) {
            return "";
        }
    }

    public static String nextDay(String date) {
        // Converts the Persian date as normalizeSlashDate does, then adds one day on a
        // java.util.Calendar, which rolls over month and year ends, and returns that following
        // Gregorian date as yyyy/MM/dd; any failure gives an empty string.
        try {
            int persianDay = Integer.parseInt(date.split("/")[2]);
            int persianMonth = Integer.parseInt(date.split("/")[1]);
            int persianYear = Integer.parseInt(date.split("/")[0]);
            PersianCalendar2 persianCalendar = new PersianCalendar2();
            persianCalendar.setPersianDate(persianYear, persianMonth - 1, persianDay);
            Date date2 = new Date(persianCalendar.getTimeInMillis());
            Calendar c = Calendar.getInstance();
            c.setTime(date2);
            c.add(Calendar.DATE, 1);
            date2 = c.getTime();
            return new SimpleDateFormat("yyyy/MM/dd", Locale.US).format(date2);
        } catch (Exception x) {
            return "";
        }
    }

    /**
     * @param startOfDay (true if start, else end)
     * @return milliseconds
     */
    @Deprecated
    public static long getDayBoundaryMillis(int year, int month, int day, boolean startOfDay) {
        try {
            // The month reaches both set and setPersianDate unchanged, so the caller supplies it
            // in whatever base PersianCalendar2 expects. set receives 0:00:00 or 23:59:59
            // depending on startOfDay and setPersianDate is applied after it; any exception yields
            // -1.
            PersianCalendar2 persianCalendar = new PersianCalendar2();
            if (startOfDay)
                persianCalendar.set(year, month, day, 0, 0, 0);
            else
                persianCalendar.set(year, month, day, 23, 59, 59);

            persianCalendar.setPersianDate(year, month, day);
            Date date = new Date(persianCalendar.getTimeInMillis());
            return date.getTime();
        } catch (Exception x) {
            return -1;
        }
    }

    public static long getDateTimeMillis(String date, String time) {
        try {
            // Date must be "year/month/day" and time "hour:minute:second", each part present. The
            // month goes to PersianCalendar2 unchanged, unlike getDateTimeMillisZeroBased which
            // subtracts one; missing parts or bad numbers return -1.
            int persianDay = Integer.parseInt(date.split("/")[2]);
            int persianMonth = Integer.parseInt(date.split("/")[1]);
            int persianYear = Integer.parseInt(date.split("/")[0]);
            int second = Integer.parseInt(time.split(":")[2]);
            int minute = Integer.parseInt(time.split(":")[1]);
            int hour = Integer.parseInt(time.split(":")[0]);

            PersianCalendar2 persianCalendar = new PersianCalendar2();
            persianCalendar.set(persianYear, persianMonth, persianDay, hour, minute, second);
            persianCalendar.setPersianDate(persianYear, persianMonth, persianDay);
            Date date2 = new Date(persianCalendar.getTimeInMillis());
            return date2.getTime();
        } catch (Exception x) {
            return -1;
        }
    }

    public static long getDateTimeMillisZeroBased(String date, String time) {
        try {
            // Takes the same strings as getDateTimeMillis but treats the month as one-based and
            // subtracts one for both calls, so a month part of 7 is passed as 6.
            int persianDay = Integer.parseInt(date.split("/")[2]);
            int persianMonth = Integer.parseInt(date.split("/")[1]);
            int persianYear = Integer.parseInt(date.split("/")[0]);
            int second = Integer.parseInt(time.split(":")[2]);
            int minute = Integer.parseInt(time.split(":")[1]);
            int hour = Integer.parseInt(time.split(":")[0]);

            PersianCalendar2 persianCalendar = new PersianCalendar2();
            persianCalendar.set(persianYear, persianMonth - 1, persianDay, hour, minute, second);
            persianCalendar.setPersianDate(persianYear, persianMonth - 1, persianDay);
            Date date2 = new Date(persianCalendar.getTimeInMillis());
            return date2.getTime();
        } catch (Exception x) {
            return -1;
        }
    }


    /**
     * Only the instant in dt matters; the calendar step just turns milliseconds into a Date for
     * DateFormatter.formatShortDate.
     */
    public static String formatPersianDate(long dt) {
        Calendar mCalendar = Calendar.getInstance(Locale.ENGLISH);
        mCalendar.setTimeInMillis(dt);
        SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return DateFormatter.formatShortDate(mCalendar.getTime());

    }

    public static String formatPersianDateLong(long dt) {
        Calendar mCalendar = Calendar.getInstance(Locale.ENGLISH);
        mCalendar.setTimeInMillis(dt);
        SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return DateFormatter.formatLongDate(mCalendar.getTime());

    }

    /**
     * Formats the instant as 24-hour HH:mm:ss in the default time zone, e.g. 9:05:03 becomes
     * "09:05:03".
     */
    public static String formatTime(long dt) {
        Calendar mCalendar = Calendar.getInstance(Locale.ENGLISH);
        mCalendar.setTimeInMillis(dt);
        SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("HH:mm:ss");
        return mSimpleDateFormat.format(mCalendar.getTime());

    }

    /**
     * Calendar.MONTH is zero-based, hence mFinal, so January gives 1. Fields are not zero-padded,
     * so month 1 and day 5 end the string with "/1/5".
     */
    public static String getCurrentDate() {
        Calendar cal = Calendar.getInstance(); // locale-specific
        int d = cal.get(Calendar.DAY_OF_MONTH);
        int m = cal.get(Calendar.MONTH);
        int m2 = cal.get(Calendar.YEAR);
        int mFinal =  m + 1;
        return String.valueOf(m2) + "/" + String.valueOf(mFinal) + "/" + String.valueOf(d);
    }

    public static String getCurrentHour() {
        Calendar cal = Calendar.getInstance(); // locale-specific
        int h = cal.get(Calendar.HOUR_OF_DAY);
        return String.valueOf(h);
    }

    public static String getCurrentDayOfMonth() {
        Calendar cal = Calendar.getInstance(); // locale-specific
        int d = cal.get(Calendar.DAY_OF_MONTH);
        return String.valueOf(d);
    }


    public static String getCurrentWeekday() {
        Calendar cal = Calendar.getInstance(); // locale-specific
        // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday.
        int d = cal.get(Calendar.DAY_OF_WEEK);
        return String.valueOf(d);
    }


    public static String getCurrentMonth() {
        Calendar cal = Calendar.getInstance(); // locale-specific
        // Returned as the raw zero-based Calendar.MONTH, so January is "0", unlike getCurrentDate
        // which adds one.
        int m = cal.get(Calendar.MONTH);
        return String.valueOf(m);
    }


    public static String getCurrentYear() {
        Calendar cal = Calendar.getInstance(); // locale-specific
        int y = cal.get(Calendar.YEAR);
        return String.valueOf(y);
    }


    public static String getCurrentTime() {
        Calendar cal = Calendar.getInstance();
        int sec = cal.get(Calendar.SECOND);
        int min = cal.get(Calendar.MINUTE);
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        // Fields are not padded, so 9:05:03 comes out as "9:5:3".
        return String.valueOf(hour) + ":" + String.valueOf(min) + ":" + String.valueOf(sec);
    }


    public static String formatHourMinute(String dateString) {
        String hourMinString = "";
        // hour and minute stay 0 if parsing fails, which gives "0:00 ".
        int hour = 0, minute = 0;
        try {
            DateFormat mDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = mDateFormat.parse(dateString);
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(date.getTime());
            hour = calendar.get(Calendar.HOUR_OF_DAY);
            minute = calendar.get(Calendar.MINUTE);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Only the minute is padded and a trailing space is always appended, e.g. 9:05 becomes
        // "9:05 " and 14:30 becomes "14:30 ".
        if (minute < 10)
            hourMinString += hour + ":0" + minute + " ";
        else
            hourMinString += hour + ":" + minute + " ";
        return hourMinString;
    }


    public static boolean hoursDifferenceAtLeast(String hour1, String hour2, int diff) {
        String[] array1 = hour1.split(":");
        String[] array2 = hour2.split(":");
        // Compares only the hour parts, hour1 minus hour2: "14:30" and "11:59" with diff 3 give 14
        // - 11 = 3, so true. Minutes are ignored, a negative difference never meets a positive
        // diff, and non-numeric hours throw NumberFormatException.
        return (Integer.valueOf(array1[0]) - Integer.valueOf(array2[0])) >= diff;
    }


}
