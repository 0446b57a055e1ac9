/*
 * Converts a java.util.Date into Persian-calendar year, month and day-of-month, together with
 * Persian month and weekday names. The whole conversion happens in the constructor through
 * convertDate. The numeric results are package-visible fields read through getters, and the names
 * are public strings that stay "" when no case matches.
 */
package com.github.io;

import java.util.Date;

public class PersianDate2 {
    public String dayOfWeekName = "";
    int dayOfMonth;
    int month;
    public String monthName = "";
    int year;

    public PersianDate2() {
        convertDate(new Date());
    }

    // Converts a Gregorian date to the Persian (Jalali) calendar.
    private void convertDate(Date date) {
        int offset;
        // The deprecated Date getters use specific bases: getYear counts from 1900, getMonth is
        // 0-based and getDay is 0 for Sunday.
        int year = date.getYear();
        int fullYear = year + 1900;
        int month = date.getMonth();
        int dayInMonth = date.getDate();
        int day = date.getDay();
        // These are the cumulative days before each Gregorian month. The leap table adds one day
        // from March onward.
        int[] monthStartDays = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};
        int[] leapMonthStartDays = {0, 31, 60, 91, 121, 152, 182, 213, 244, 274, 305, 335};
        // A year counts as leap exactly when it is divisible by 4.
        int yearRemainder = fullYear % 4;
        if (yearRemainder != 0) {
            int dayOfYear = monthStartDays[month] + dayInMonth;
            this.dayOfMonth = dayOfYear;
            // In a common year, day of year 80 becomes Persian month 1, day 1. For example, 21
            // March 2023 gives 59 + 21 = 80, then 80 - 79 = 1, giving month 1, day 1 and year 123
            // + 1279 = 1402.
            if (dayOfYear > 79) {
                this.dayOfMonth = dayOfYear - 79;
                if (this.dayOfMonth <= 186) {
                    // The first six Persian months have 31 days each (6 × 31 = 186). An exact
                    // multiple lands on day 31, so a count of 62 gives month 2, day 31 rather than
                    // month 3, day 0.
                    if (this.dayOfMonth % 31 != 0) {
                        this.month = (this.dayOfMonth / 31) + 1;
                        this.dayOfMonth %= 31;
                    } else {
                        this.month = this.dayOfMonth / 31;
                        this.dayOfMonth = 31;
                    }
                    this.year = year + 1279;
                } else {
                    // Subtracting 265 (79 + 186) restarts the count at the seventh month, and from
                    // there months have 30 days. Day of year 266 gives 1, so month 0 + 7 = 7, day
                    // 1.
                    this.dayOfMonth = dayOfYear - 265;
                    if (this.dayOfMonth % 30 != 0) {
                        this.month = this.dayOfMonth / 30;
                        this.month += 7;
                        this.dayOfMonth %= 30;
                    } else {
                        this.month = this.dayOfMonth / 30;
                        this.month += 6;
                        this.dayOfMonth = 30;
                    }
                    this.year = year + 1279;
                }
            } else {
                // Before the new year, the date falls in the last Persian months of the previous
                // year. Adding 10 days, or 11 after 1996 in years that leave remainder 1 mod 4,
                // and dividing by 30 from month 10 places it. For 1 January 2023 this gives 1 + 10
                // = 11, so month 10, day 11, year 123 + 1278 = 1401.
                if (fullYear > 1996 && yearRemainder == 1) {
                    offset = 11;
                } else {
                    offset = 10;
                }
                this.dayOfMonth = dayOfYear + offset;
                if (this.dayOfMonth % 30 != 0) {
                    this.month = this.dayOfMonth / 30;
                    this.month += 10;
                    this.dayOfMonth %= 30;
                } else {
                    this.month = this.dayOfMonth / 30;
                    this.month += 9;
                    this.dayOfMonth = 30;
                }
                this.year = year + 1278;
            }
        } else {
            this.dayOfMonth = leapMonthStartDays[month] + dayInMonth;
            int nowruzDay;
            // In leap years the new year starts after day 80 before 1996 and after day 79 from
            // then on.
            if (fullYear < 1996) {
                nowruzDay = 80;
            } else {
                nowruzDay = 79;
            }
            if (this.dayOfMonth > nowruzDay) {
                this.dayOfMonth -= nowruzDay;
                if (this.dayOfMonth <= 186) {
                    if (this.dayOfMonth % 31 != 0) {
                        this.month = (this.dayOfMonth / 31) + 1;
                        this.dayOfMonth %= 31;
                    } else {
                        this.month = this.dayOfMonth / 31;
                        this.dayOfMonth = 31;
                    }
                    this.year = year + 1279;
                } else {
                    this.dayOfMonth -= 186;
                    if (this.dayOfMonth % 30 != 0) {
                        this.month = this.dayOfMonth / 30;
                        this.month += 7;
                        this.dayOfMonth %= 30;
                    } else {
                        this.month = this.dayOfMonth / 30;
                        this.month += 6;
                        this.dayOfMonth = 30;
                    }
                    this.year = year + 1279;
                }
            } else {
                this.dayOfMonth += 10;
                if (this.dayOfMonth % 30 != 0) {
                    this.month = this.dayOfMonth / 30;
                    this.month += 10;
                    this.dayOfMonth %= 30;
                } else {
                    this.month = this.dayOfMonth / 30;
                    this.month += 9;
                    this.dayOfMonth = 30;
                }
                this.year = year + 1278;
            }
        }
        // A month outside 1–12 leaves monthName as "".
        switch (this.month) {
            case 1:
                this.monthName = "فروردین";
                break;
            case 2:
                this.monthName = "اردیبهشت";
                break;
            case 3:
                this.monthName = "خرداد";
                break;
            case 4:
                this.monthName = "تیر";
                break;
            case 5:
                this.monthName = "مرداد";
                break;
            case 6:
                this.monthName = "شهریور";
                break;
            case 7:
                this.monthName = "مهر";
                break;
            case 8:
                this.monthName = "آبان";
                break;
            case 9:
                this.monthName = "آذر";
                break;
            case 10:
                this.monthName = "دی";
                break;
            case 11:
                this.monthName = "بهمن";
                break;
            case 12:
                this.monthName = "اسفند";
                break;
        }
        // Uses getDay's 0–6 numbering, which starts at Sunday, to choose the weekday name.
        switch (day) {
            case 0:
                this.dayOfWeekName = "\u06cc\u06a9\u200c\u200c\u0634\u0646\u0628\u0647";
                return;
            case 1:
                this.dayOfWeekName = "دوشنبه";
                return;
            case 2:
                this.dayOfWeekName = "سه شنبه";
                return;
            case 3:
                this.dayOfWeekName = "چهارشنبه";
                return;
            case 4:
                this.dayOfWeekName = "پنج شنبه";
                return;
            case 5:
                this.dayOfWeekName = "جمعه";
                return;
            case 6:
                this.dayOfWeekName = "شنبه";
                return;
            default:
                return;
        }
    }

    public int getDayOfMonth() {
        return this.dayOfMonth;
    }

    public int getMonth() {
        return this.month;
    }

    public int getYear() {
        return this.year;
    }

    public PersianDate2(Date date) {
        convertDate(date);
    }
}
