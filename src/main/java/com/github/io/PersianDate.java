/*
 * Converts a Gregorian Date to a Persian year, month, day, month name and weekday name. The inner
 * GregorianToPersian does the work in its constructor and writes every result to static fields of
 * PersianDate. Each conversion therefore overwrites the last one, and the getters, currentDate and
 * formatDate read whatever the latest conversion left. The day of the Gregorian year comes from
 * cumulative month tables. It is then split into six 31-day months, 30-day months from month 7,
 * or, before the Persian year start, months 10 to 12 of the previous Persian year.
 */
package com.github.io;

import java.util.Calendar;
import java.util.Date;

public class PersianDate
{
    /**
     * Static and written only by GregorianToPersian.convert, so every PersianDate instance sees
     * the values of the latest conversion.
     */
    public static int year;

    public static int day;

    /**
     * Stays empty until a conversion sets it.
     */
    public static String monthName = "";

    public static String weekdayName = "";

    public static int month;

    /**
     * The no-argument GregorianToPersian converts the current time, and the result is read back
     * from the static fields as year, month and day numbers separated by single spaces.
     */
    public static String currentDate(){
        PersianDate persianDate = new PersianDate();
        persianDate.new GregorianToPersian();
        return PersianDate.year + " " + PersianDate.month + " " + PersianDate.day ;
    }

    /**
     * Reads the static field through the instance, so the value comes from the most recent
     * conversion by any PersianDate, not one tied to this object.
     */
    public int getDay()
    {

        return this.day;

    }

    public int getMonth()
    {

        return this.month;

    }

    public String getMonthName()
    {

        return this.monthName;

    }

    public String getWeekdayName()
    {

        return this.weekdayName;
    }

    public int getYear()
    {

        return this.year;

    }

    /**
     * Runs the conversion as a side effect of construction, since both constructors call convert;
     * callers create it through an outer instance.
     */
    private class GregorianToPersian
    {
        /**
         * Uses the deprecated Date getters, which read the default time zone. The branch is chosen
         * by whether the Gregorian year is divisible by 4 and whether the day of year is past the
         * Persian year start.
         */
        public void convert(Date date)

        {

            int gyear=date.getYear() + 1900;  // کنور اسال میلادی به 4 رقمی

            // getMonth is zero-based, so it indexes gdm and gldm directly; each entry is the
            // number of days before that month.
            int gmonth=date.getMonth();  // کنور ماه میلادی

            int gday=date.getDate();  // کنور روز میلادی

            // getDay gives 0 for Sunday through 6 for Saturday, the index the weekday switch below
            // uses.
            int weekday = date.getDay();   // گرفتن شماره روز هفته

            int gdm[]={0,31,59,90,120,151,181,212,243,273,304,334};  //  تعداد روزهای ماه هی میلاد در سال معمولی

            int gldm[]={0,31,60,91,121,152,182,213,244,274,305,335};  //  تعداد روزهای ماه هی میلاد در سال کبیسه

            //~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~ gyear%4 ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~//

            if(gyear%4!=0){

                // Day of the Gregorian year; for example, a table entry of 59 plus a day-of-month
                // of 21 gives 80.
                PersianDate.day = (gdm[gmonth]+gday);
                // Past day 79 the date lies in the Persian year that began this Gregorian year: 80
                // - 79 leaves 1, so month = 1 / 31 + 1 = 1, day = 1 % 31 = 1, and year = gyear -
                // 621.
                if(PersianDate.day>79){
                    PersianDate.day = PersianDate.day-79;
                    // The first 186 days form six 31-day months; an exact multiple of 31 means the
                    // last day of a month, e.g. 62 gives month 2, day 31.
                    if(PersianDate.day<=186) {
                        if(PersianDate.day%31!=0){
                            PersianDate.month=(PersianDate.day/31)+1;
                            PersianDate.day= PersianDate.day%31;

                        }else {
                            PersianDate.month=(PersianDate.day/31);
                            PersianDate.day=31;
                        }
                        PersianDate.year=gyear-621;
                    } else {
                        // Beyond 186 the days fill 30-day months from month 7: 200 - 186 = 14, so
                        // month = 14 / 30 + 7 = 7, day = 14.
                        PersianDate.day= PersianDate.day-186;
                        if(PersianDate.day%30!=0){
                            PersianDate.month=(PersianDate.day/30)+7;
                            PersianDate.day= PersianDate.day%30;
                        } else {
                            PersianDate.month=(PersianDate.day/30)+6;
                            PersianDate.day=30;
                        }
                        PersianDate.year=gyear -621;
                    }

                } else {

                    // Up to day 79 the date is still in the previous Persian year, hence gyear -
                    // 622. Adding 10 (11 in the listed case) places it in months 10 to 12: day 1 +
                    // 10 = 11 gives month 11 / 30 + 10 = 10, day 11.
                    if(gyear > 1996 && gyear%4 == 1) PersianDate.day = PersianDate.day+11;
                    else PersianDate.day = PersianDate.day+10;

                    // Sums of exactly 30, 60 or 90 take the +9 path, so 30 gives month 10, day 30.
                    if(PersianDate.day%30!=0){
                        PersianDate.month=(PersianDate.day/30)+10;
                        PersianDate.day= PersianDate.day%30;
                    } else {
                        PersianDate.month=(PersianDate.day/30)+9;
                        PersianDate.day=30;
                    }
                    PersianDate.year=gyear-622;
                }

            }

            else {      //~~~~~~~~~~~~  When year/4, gregorian leap years ~~~~~~~~~~~~//

                // gldm counts one more day from March on; years before 1996 use 80 as the
                // threshold, so here a day of year of 81 maps to month 1, day 1.
                PersianDate.day = (gldm[gmonth]+gday);

                if(gyear < 1996){
                    if(PersianDate.day>80){
                        PersianDate.day =PersianDate.day-80;
                        if(PersianDate.day<=186){
                            if(PersianDate.day%31!=0){
                                PersianDate.month=(PersianDate.day/31)+1;
                                PersianDate.day=PersianDate.day%31;
                            } else {
                                PersianDate.month=(PersianDate.day/31);
                                PersianDate.day=31;
                            }
                            PersianDate.year=gyear-621;
                        } else {
                            PersianDate.day=PersianDate.day-186;
                            if(PersianDate.day%30!=0){
                                PersianDate.month=(PersianDate.day/30)+7;
                                PersianDate.day=PersianDate.day%30;
                            }else{
                                PersianDate.month=(PersianDate.day/30)+6;
                                PersianDate.day=30;
                            }
                            PersianDate.year=gyear-621;
                        }
                    } else {

                        PersianDate.day = PersianDate.day+10;

                        if(PersianDate.day%30!=0){
                            PersianDate.month=(PersianDate.day/30)+10;
                            PersianDate.day= PersianDate.day%30;

                        } else {
                            PersianDate.month=(PersianDate.day/30)+9;
                            PersianDate.day=30;
                        }
                        PersianDate.year=gyear-622;
                    }
                } else {

                    // From 1996 on, years divisible by 4 use threshold 79, the same as common
                    // years.
                    if(PersianDate.day>79){
                        PersianDate.day = PersianDate.day-79;
                        if(PersianDate.day<=186){

                            if(PersianDate.day%31!=0){
                                PersianDate.month=(PersianDate.day/31)+1;
                                PersianDate.day = PersianDate.day%31;
                            } else {
                                PersianDate.month=(PersianDate.day/31);
                                PersianDate.day=31;
                            }
                            PersianDate.year=gyear-621;
                        } else {
                            PersianDate.day = PersianDate.day-186;
                            if(PersianDate.day%30!=0){
                                PersianDate.month=(PersianDate.day/30)+7;
                                PersianDate.day = PersianDate.day%30;
                            } else {
                                PersianDate.month=(PersianDate.day/30)+6;
                                PersianDate.day=30;
                            }
                            PersianDate.year=gyear-621;
                        }
                    } else {
                        // In this branch 10 is always added before the same 30-day split into
                        // months 10 to 12.
                        PersianDate.day = PersianDate.day+10;
                        if(PersianDate.day%30!=0){
                            PersianDate.month=(PersianDate.day/30)+10;
                            PersianDate.day = PersianDate.day%30;
                        } else {
                            PersianDate.month=(PersianDate.day/30)+9;
                            PersianDate.day=30;
                        }

                        PersianDate.year=gyear-622;
                    }
                }
            }

            // There is no default case, so a month outside 1 to 12 leaves monthName as the
            // previous conversion set it.
            switch (PersianDate.month){

                case 1:
                    PersianDate.monthName = "فروردین";
                    break;
                case 2:
                    PersianDate.monthName = "اردیبهشت";
                    break;
                case 3:
                    PersianDate.monthName = "خرداد";
                    break;
                case 4:
                    PersianDate.monthName = "تیر";
                    break;
                case 5:
                    PersianDate.monthName = "مرداد";
                    break;
                case 6:
                    PersianDate.monthName = "شهریور";
                    break;
                case 7:
                    PersianDate.monthName = "مهر";
                    break;
                case 8:
                    PersianDate.monthName = "آبان";
                    break;
                case 9:
                    PersianDate.monthName = "آذر";
                    break;
                case 10:
                    PersianDate.monthName = "دی";
                    break;
                case 11:
                    PersianDate.monthName = "بهمن";
                    break;
                case 12:
                    PersianDate.monthName = "اسفند";
                    break;

            }

            // Each getDay index from 0 to 6 has a case, so weekdayName is always set.
            switch (weekday) {
                case 0:
                    PersianDate.weekdayName = "یکشنبه";
                    break;
                case 1:
                    PersianDate.weekdayName = "دوشنبه";
                    break;
                case 2:
                    PersianDate.weekdayName = "سه شنبه";
                    break;
                case 3:
                    PersianDate.weekdayName = "چهارشنبه";
                    break;
                case 4:
                    PersianDate.weekdayName = "پنج شنبه";
                    break;
                case 5:
                    PersianDate.weekdayName = "جمعه";
                    break;
                case 6:
                    PersianDate.weekdayName = "شنبه";
                    break;

            }
        }

        /**
         * Takes a boxed Long that is unboxed for toDate, so a null time throws
         * NullPointerException.
         */
        public GregorianToPersian(Long time)
        {
            convert(toDate(time));
        }

        public GregorianToPersian()
        {
            Date date = new Date();

            convert(date);

        }

    }

    /**
     * Calendar.getInstance uses the default time zone and locale; the returned Date is the same
     * instant as the milliseconds given.
     */
    public Date toDate(long time)
    {
        Calendar cal = Calendar.getInstance();

        cal.setTimeInMillis(time);

        return cal.getTime();
    }


    /**
     * Converts through a fresh PersianDate, then reads the static results. Hours and minutes are
     * not zero-padded, so five minutes past nine prints as 9:5.
     */
    public String formatDate(Long time){
        PersianDate persianDate = new PersianDate();
        persianDate.new GregorianToPersian(time);
        Date date = toDate(time);
        return PersianDate.day + " " + monthNameOf(PersianDate.month) + " ماه " + PersianDate.year + " در ساعت " + date.getHours() + ":" + date.getMinutes();
    }

    /**
     * Returns the same names as convert's month switch instead of storing them; any value outside
     * 1 to 12 yields an empty string.
     */
    public String monthNameOf(int month){

        switch (month){

            case 1:
                return "فروردین";

            case 2:
                return "اردیبهشت";

            case 3:
                return "خرداد";

            case 4:
                return "تیر";

            case 5:
                return "مرداد";

            case 6:
                return "شهریور";

            case 7:
                return "مهر";

            case 8:
                return "آبان";

            case 9:
                return "آذر";

            case 10:
                return "دی";

            case 11:
                return "بهمن";

            case 12:
                return "اسفند";

        }
        return "";
    }


}
