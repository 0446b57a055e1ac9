/*
 * Converts a java.util.Date, or the current time, into year, month and day numbers of another
 * calendar using fixed day-count tables and offsets, then formats them as text. Each public method
 * builds a PersianCalendar. That is an inner class, so it needs an enclosing PersianDateUtil2
 * instance. Each method then reads the fields the constructor filled in. setFromDate does all the
 * arithmetic; the formatters only pad month and day and join the parts, and no state is shared
 * between calls.
 */
package com.github.io;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class PersianDateUtil2 {
    /**
     * Returns year, month, day, hour and minute of the current moment in that order; seconds are
     * left out.
     */
    public static Integer[] getCurrentDateParts() {
        Integer res[] = new Integer[5];

        PersianDateUtil2 persianDate = new PersianDateUtil2();
        PersianCalendar calendar = persianDate.new PersianCalendar();

        res[0] = calendar.year;
        res[1] = calendar.month;
        res[2] = calendar.day;
        res[3] = calendar.hour;
        res[4] = calendar.minute;

        return res;
    }

    public static String getCurrentDate() {
        String date;
        Locale locale = new Locale("en_US");
        PersianDateUtil2 persianDate = new PersianDateUtil2();
        PersianCalendar calendar = persianDate.new PersianCalendar();

        // Month and day are zero-padded and the year is not, e.g. 1402/01/05.
        date = String.valueOf(calendar.year) + "/"
                + String.format(locale, "%02d", calendar.month) + "/"
                + String.format(locale, "%02d", calendar.day);

        return date;
    }

    public static String formatDateTime(Date c) {
        String strDate = "";
        String date;
        Locale locale = new Locale("en_US");
        PersianDateUtil2 persianDate = new PersianDateUtil2();
        PersianCalendar calendar = persianDate.new PersianCalendar(c);

        date = String.valueOf(calendar.year) + "/"
                + String.format(locale, "%02d", calendar.month) + "/"
                + String.format(locale, "%02d", calendar.day);
        // The time parts are not padded, so 9:05:03 comes out as 9:5:3.
        strDate = calendar.hour + ":" + calendar.minute + ":" + calendar.second;

        return date + " " + strDate;
    }

    /**
     * Builds exactly the same text as formatDateTime.
     */
    public static String formatDateTimeLong(Date c) {
        String strDate = "";
        String date;
        Locale locale = new Locale("en_US");
        PersianDateUtil2 persianDate = new PersianDateUtil2();
        PersianCalendar calendar = persianDate.new PersianCalendar(c);

        date = String.valueOf(calendar.year) + "/"
                + String.format(locale, "%02d", calendar.month) + "/"
                + String.format(locale, "%02d", calendar.day);
        strDate = calendar.hour + ":" + calendar.minute + ":" + calendar.second;

        return date + " " + strDate;
    }

    public static String formatDate(Date c) {
        String date;
        Locale locale = new Locale("en_US");
        PersianDateUtil2 persianDate = new PersianDateUtil2();
        PersianCalendar calendar = persianDate.new PersianCalendar(c);

        date = String.valueOf(calendar.year) + "/"
                + String.format(locale, "%02d", calendar.month) + "/"
                + String.format(locale, "%02d", calendar.day);

        return date;
    }

    private class PersianCalendar {
        String dayName = "";
        String monthName = "";
        int year;
        int month;
        int day;
        int hour;
        int minute;
        int second;

        /**
         * The no-argument form uses the current time.
         */
        PersianCalendar() {
            setFromDate(new Date());
        }

        PersianCalendar(Date c) {
            setFromDate(c);
        }

        private void setFromDate(Date c) {
            // Reads the fields in the default time zone. Calendar.MONTH is 0-based and DAY_OF_WEEK
            // runs 1 to 7 from Sunday, so dw is 0 for Sunday.
            Calendar cal = new GregorianCalendar();
            cal.setTime(c);

            int y = cal.get(Calendar.YEAR);
            int m = cal.get(Calendar.MONTH);
            int day = cal.get(Calendar.DATE);
            int dw = cal.get(Calendar.DAY_OF_WEEK) - 1;
            hour = cal.get(Calendar.HOUR_OF_DAY);
            minute = cal.get(Calendar.MINUTE);
            second = cal.get(Calendar.SECOND);

            // The entry for the 0-based month is added to the day of the month; months2 is used
            // when the year divides by 4.
            int[] months1 = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};
            int[] months2 = {0, 31, 60, 91, 121, 152, 182, 213, 244, 274, 305, 335};
            int offset = 0;
            // Worked case: 21 March 2023 gives m=2 and day=21+59=80, which is over 79. Day then
            // becomes 1, in the 31-day part, so the result is month 1, day 1, year 1402.
            if (y % 4 != 0) {
                day += months1[m];

                if (day > 79) {
                    day -= 79;
                    // Up to 186 counted days the months are 31 days long. An exact multiple of 31
                    // keeps day 31 instead of 0, e.g. a count of 31 gives month 1, day 31.
                    if (day <= 186) {
                        if (day % 31 != 0) {
                            month = (day / 31) + 1;
                            day = day % 31;
                        } else {
                            month = day / 31;
                            day = 31;
                        }
                        year = y - 621;
                    } else {
                        // Past 186 the remainder is split into 30-day months starting at month 7.
                        // Example: 1 October 2023 gives 1+273-79=195, and 195-186=9, so month 7,
                        // day 9.
                        day -= 186;
                        if (day % 30 != 0) {
                            month = (day / 30) + 6 + 1;
                            day = day % 30;
                        } else {
                            month = (day / 30) + 6;
                            day = 30;
                        }
                        year = y - 621;
                    }
                } else {
                    // Counts up to the threshold fall in the previous year, from month 10 on.
                    // Example: 1 January 2025 has y%4 of 1, so the offset is 11, giving day 12,
                    // month 10, year 1403. For 1 January 2023 the offset is 10, giving month 10,
                    // day 11, year 1401.
                    if ((y > 1996) && (y % 4 == 1))
                        offset += 11;
                    else
                        offset += 10;
                    day += offset;
                    if (day % 30 != 0) {
                        month = (day / 30) + 9 + 1;
                        day = day % 30;
                    } else {
                        month = (day / 30) + 9;
                        day = 30;
                    }
                    year = y - 622;
                }
            } else {
                day += months2[m];

                // The threshold is 79 from 1996 on and 80 before. Example: 20 March 2024 gives
                // 20+60=80, which is over 79, so month 1, day 1, year 1403.
                if (y >= 1996)
                    offset = 79;
                else
                    offset = 80;

                if (day > offset) {
                    day -= offset;
                    if (day <= 186) {
                        if (day % 31 != 0) {
                            month = (day / 31) + 1;
                            day = day % 31;
                        } else {
                            month = day / 31;
                            day = 31;
                        }
                        year = y - 621;
                    } else {
                        day -= 186;
                        if (day % 30 != 0) {
                            month = (day / 30) + 6 + 1;
                            day = day % 30;
                        } else {
                            month = (day / 30) + 6;
                            day = 30;
                        }
                        year = y - 621;
                    }
                } else {
                    // In this branch the offset is always 10, with no case that adds 11.
                    offset = 10;
                    day += offset;
                    if (day % 30 != 0) {
                        month = (day / 30) + 9 + 1;
                        day = day % 30;
                    } else {
                        month = (day / 30) + 9;
                        day = 30;
                    }
                    year = y - 622;
                }
            }
            // monthName follows month; any value outside 1 to 12 leaves it empty.
            switch (month) {
                case 1:
                    monthName = "فروردين";
                    break;
                case 2:
                    monthName = "ارديبهشت";
                    break;
                case 3:
                    monthName = "خرداد";
                    break;
                case 4:
                    monthName = "تير";
                    break;
                case 5:
                    monthName = "مرداد";
                    break;
                case 6:
                    monthName = "شهريور";
                    break;
                case 7:
                    monthName = "مهر";
                    break;
                case 8:
                    monthName = "آبان";
                    break;
                case 9:
                    monthName = "آذر";
                    break;
                case 10:
                    monthName = "دي";
                    break;
                case 11:
                    monthName = "بهمن";
                    break;
                case 12:
                    monthName = "اسفند";
                    break;
            }

            // dayName follows dw, counted from Sunday at 0.
            switch (dw) {
                case 0:
                    dayName = "يکشنبه";
                    break;
                case 1:
                    dayName = "دوشنبه";
                    break;
                case 2:
                    dayName = "سه شنبه";
                    break;
                case 3:
                    dayName = "چهارشنبه";
                    break;
                case 4:
                    dayName = "پنج شنبه";
                    break;
                case 5:
                    dayName = "جمعه";
                    break;
                case 6:
                    dayName = "شنبه";
                    break;
            }
        }
    }
}
