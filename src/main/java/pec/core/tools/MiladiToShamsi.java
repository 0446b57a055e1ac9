/*
 * Converts a single date between the Gregorian and solar calendars and keeps the result in three
 * fields, which hold 0 until the first conversion. Gregorian to solar goes through SolarCalendar,
 * while solar to Gregorian is computed here by counting days.
 */
package pec.core.tools;

/**
 * Converts one date between the Gregorian and the solar (Shamsi) calendar, months 1-based. The
 * result is read with getYear, getMonth and getDay, or as "year/month/day" with toString.
 */
public class MiladiToShamsi {

    private int year;
    private int month;
    private int day;

    /**
     * Passes the Gregorian month on 1-based, just as a caller supplies it, because SolarCalendar's
     * int constructor expects it that way.
     */
    public void GregorianToPersian(int year, int month, int day) {
        SolarCalendar solar = new SolarCalendar(year, month, day);
        this.year = solar.getYear();
        this.month = solar.getMonth();
        this.day = solar.getDate();
    }

    public void PersianToGregorian(int jy, int jm, int jd) {
        jy += 1595;
        long days = -355668 + 365L * jy + (jy / 33) * 8 + ((jy % 33) + 3) / 4 + jd
                + (jm < 7 ? (jm - 1) * 31 : (jm - 7) * 30 + 186);
        long gy = 400 * (days / 146097);
        days %= 146097;
        if (days > 36524) {
            gy += 100 * (--days / 36524);
            days %= 36524;
            if (days >= 365) days++;
        }
        gy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            gy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        int gd = (int) days + 1;
        boolean leap = (gy % 4 == 0 && gy % 100 != 0) || gy % 400 == 0;
        int[] monthDays = {0, 31, leap ? 29 : 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
        int gm;
        // monthDays[0] is 0, so the first pass subtracts nothing and gm ends up 1-based. For
        // example, gd 60 in a non-leap year subtracts 31 and then 28, leaving month 3, day 1.
        for (gm = 0; gm < 13 && gd > monthDays[gm]; gm++) gd -= monthDays[gm];
        year = (int) gy;
        month = gm;
        day = gd;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    @Override
    public String toString() {
        return year + "/" + month + "/" + day;
    }
}
