package com.github.io;

import java.time.ZonedDateTime;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * GregorianCalendar that keeps Persian year, month and day alongside it. The set, setTimeInMillis
 * and setTimeZone overrides call updateFields, so the Persian fields follow every Gregorian change
 * routed through them.
 */
@Deprecated
public class PersianCalendar3 extends GregorianCalendar {

    private static final long serialVersionUID = 5541422440580682494L;

    /**
     * Non-leap lengths; February's extra day is added separately in each conversion.
     */
    private static int[] gregorianMonthLengths = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};

    /**
     * The last month lists 29 days. The month loop in gregorianToPersian never subtracts it, so
     * day 30 in a leap year stays in that month.
     */
    private static int[] persianMonthLengths = {31, 31, 31, 31, 31, 31, 30, 30, 30, 30, 30, 29};

    private int year;

    /**
     * updateFields stores this zero-based; getMonth adds one.
     */
    private int monthIndex;

    private int dayOfMonth;

    private String separator = "/";

    /**
     * <p>Constructor method for the {@link PersianCalendar3} class.</p>
     *
     * @see java.util.TimeZone
     * @see java.util.Locale
     */
    public PersianCalendar3() {
        super(TimeZone.getDefault(), Locale.getDefault());
    }

    /**
     * <p>Constructor method for the {@link PersianCalendar3} class.</p>
     * @param millis A date value represented as the milliseconds since the epoch.
     */
    public PersianCalendar3(long millis) {
        // The implicit super() runs first. setTimeInMillis then replaces the time and refreshes
        // the Persian fields.
        setTimeInMillis(millis);
    }

    /**
     * Expects a zero-based month. It overwrites the year and day of the passed parts, so callers
     * must not reuse them. Day numbers count from 1600-01-01.
     */
    private static DateParts gregorianToPersian(DateParts parts) {
        if (parts.getMonth() > 11 || parts.getMonth() < -11) throw new IllegalArgumentException();

        parts.setYear(parts.getYear() - 1600);
        parts.setDay(parts.getDay() - 1);

        // Days before the offset year: 365 per year plus the leap years since 1600. For example,
        // offset 1 (1601) gives 365 + 1 - 1 + 1 = 366, because 1600 was leap.
        int gregorianDayNumber = 365 * parts.getYear() + ((int) Math.floor((parts.getYear() + 3) / 4)) - ((int) Math.floor((parts.getYear() + 99) / 100)) + ((int) Math.floor((parts.getYear() + 399) / 400));

        for (int i = 0; i < parts.getMonth(); ++i) {
            gregorianDayNumber += gregorianMonthLengths[i];
        }

        // 1600 is divisible by 400, so testing the offset year gives the same leap answer as the
        // real year. February 29 counts only once the month is past February.
        if (parts.getMonth() > 1 && ((parts.getYear() % 4 == 0 && parts.getYear() % 100 != 0) || (parts.getYear() % 400 == 0)))
            ++gregorianDayNumber;

        gregorianDayNumber += parts.getDay();
        // Day 79 after 1600-01-01 is day 0 of Persian year 979, the base added below.
        int persianDayNumber = gregorianDayNumber - 79;

        // A 33-year cycle is 33*365 + 8 leap days = 12053 days.
        int nowruzDayNumber = (int) Math.floor(persianDayNumber / 12053);
        persianDayNumber = persianDayNumber % 12053;

        // Within a cycle, 4-year blocks are 1461 days (4*365 + 1), and the leap year comes first
        // in each block.
        int persianYear = 979 + 33 * nowruzDayNumber + 4 * (int) Math.floor(persianDayNumber / 1461);
        persianDayNumber = persianDayNumber % 1461;

        // Past the 366-day first year, the rest are 365 days. For example, day 366 becomes the
        // next year, day 0; day 731 becomes two years on, day 0.
        if (persianDayNumber >= 366) {
            persianYear += (int) Math.floor((persianDayNumber - 1) / 365);
            persianDayNumber = (persianDayNumber - 1) % 365;
        }

        int persianMonth;
        // The bound 11 keeps a leftover day in the last month instead of indexing past the table.
        for (persianMonth = 0; persianMonth < 11 && persianDayNumber >= persianMonthLengths[persianMonth]; ++persianMonth)
            persianDayNumber -= persianMonthLengths[persianMonth];

        int persianDay = persianDayNumber + 1;

        // The returned month is zero-based.
        return new DateParts(persianYear, persianMonth, persianDay);
    }


    /**
     * Inverse of gregorianToPersian. It expects a zero-based month and overwrites the passed
     * parts.
     */
    private static DateParts persianToGregorian(DateParts parts) {
        if (parts.getMonth() > 11 || parts.getMonth() < -11) throw new IllegalArgumentException();

        parts.setYear(parts.getYear() - 979);
        parts.setDay(parts.getDay() - 1);

        // Days before offset year y: 8 leap days per full 33-year cycle, plus one for each of
        // offsets 0, 4, ..., 28 already passed in the current cycle. For example, y = 5 gives 1825
        // + 0 + 2 = 1827.
        int persianDayNumber = 365 * parts.getYear() + (parts.getYear() / 33) * 8 + ((int) Math.floor(((parts
            .getYear() % 33) + 3) / 4));

        for (int i = 0; i < parts.getMonth(); ++i)
            persianDayNumber += persianMonthLengths[i];

        persianDayNumber += parts.getDay();

        int gregorianDayNumber = persianDayNumber + 79;

        // 400 Gregorian years are exactly 146097 days.
        int gregorianYear = 1600 + 400 * ((int) Math.floor(gregorianDayNumber / 146097));
        gregorianDayNumber = gregorianDayNumber % 146097;

        // Tracks whether the Gregorian year the day falls in has February 29.
        boolean leap = true;

        // The first century of each 400-year cycle has 36525 days, because its first year is leap;
        // the others have 36524. The decrement and later increment realign the later centuries,
        // whose first 4-year block lacks a leap day.
        if (gregorianDayNumber >= 36525) {
            gregorianDayNumber--;
            gregorianYear += 100 * ((int) Math.floor(gregorianDayNumber / 36524));
            gregorianDayNumber = gregorianDayNumber % 36524;

            // Days in the first, non-leap year of a later century get no shift, and February there
            // has 28 days.
            if (gregorianDayNumber >= 365) gregorianDayNumber++;
            else leap = false;
        }

        gregorianYear += 4 * ((int) Math.floor(gregorianDayNumber / 1461));
        gregorianDayNumber = gregorianDayNumber % 1461;

        // Only the first year of a 1461-day block is leap; the rest are 365 days each.
        if (gregorianDayNumber >= 366) {
            leap = false;

            gregorianDayNumber--;
            gregorianYear += (int) Math.floor(gregorianDayNumber / 365);
            gregorianDayNumber = gregorianDayNumber % 365;
        }

        int i;
        // February (index 1) is 29 days when leap is still set.
        for (i = 0; gregorianDayNumber >= gregorianMonthLengths[i] + ((i == 1 && leap) ? 1 : 0); i++) {
            gregorianDayNumber -= gregorianMonthLengths[i] + (i == 1 && leap ? 1 : 0);
        }

        int gregorianMonth = i;

        // Converts back to a 1-based day of month.
        int gregorianDay = gregorianDayNumber + 1;

        return new DateParts(gregorianYear, gregorianMonth, gregorianDay);
    }

    /**
     * Converts a day number to milliseconds since the epoch, keeping the current time of day.
     *
     * @param dayNumber A day number.
     * @return Milliseconds since the epoch start.
     */
    private long toMillisFromDayNumber(long dayNumber) {
        return dayNumber * 86400000L + -210866803200000L + PersianCalendar.floorMod(getTimeInMillis() - -210866803200000L,
            86400000.0);
    }

    /**
     * Pad value to two digits.
     */
    private String twoDigits(int value) {
        // Pads only 0..9. For example, 5 becomes "05", while a year like 1355 is unchanged.
        return (value <= 9) ? "0" + value : String.valueOf(value);
    }

    /**
     * Obtains a title for the day of the week fetching from the {@link PersianCalendarStrings#WEEKDAY_NAMES} array.
     */
    public String getWeekdayName() {
        // The array starts at Saturday, so Calendar's Sunday-first constants are remapped. The
        // final return covers any value outside the seven cases.
        switch (this.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.SATURDAY:
                return PersianCalendarStrings.WEEKDAY_NAMES[0];
            case Calendar.SUNDAY:
                return PersianCalendarStrings.WEEKDAY_NAMES[1];
            case Calendar.MONDAY:
                return PersianCalendarStrings.WEEKDAY_NAMES[2];
            case Calendar.TUESDAY:
                return PersianCalendarStrings.WEEKDAY_NAMES[3];
            case Calendar.WEDNESDAY:
                return PersianCalendarStrings.WEEKDAY_NAMES[4];
            case Calendar.THURSDAY:
                return PersianCalendarStrings.WEEKDAY_NAMES[5];
            case Calendar.FRIDAY:
                return PersianCalendarStrings.WEEKDAY_NAMES[6];
        }

        return PersianCalendarStrings.WEEKDAY_NAMES[6];
    }

    /**
     * Gets the Persian year.
     */
    public int getYear() {
        return year;
    }

    public boolean isLeapYear() {
        return PersianDateHolder.isValidDay(year);
    }

    /**
     * Sets persian date from a string using the current separator. Note: this method uses the {@link DateStringParser}
     * class.
     * @param persianDate Date to be set.
     */
    public void setFromString(String persianDate) {
        // The string must use this calendar's current separator, or it will not split as expected.
        DateStringParser dsp = new DateStringParser(persianDate, separator);
        PersianCalendar3 p = dsp.parse();
        setPersianDate(p.getYear(), p.getMonth(), p.getDayOfMonth());
    }

    /**
     * Sets the separator used by the date getter methods.
     * @param separator Separator to be set.
     */
    public void setSeparator(String separator) {
        this.separator = separator;
    }

    /**
     * Sets the current date using the parameters as Persian year, Persian month and Persian day of month.
     * @param persianYear Year to be set.
     * @param persianMonth Month to be set. Note: the first month is 1 (not 0 as the {@link java.util.GregorianCalendar} class)
     * @param persianDay Day to be set.
     */
    public void setPersianDate(int persianYear, int persianMonth, int persianDay) {
        // persianMonth is 1-based here.
        year = persianYear; monthIndex = persianMonth; dayOfMonth = persianDay;

        DateParts date = new DateParts(persianYear, persianMonth - 1, persianDay);
        // The three fields are set together before updateFields runs, which then rewrites year,
        // monthIndex and dayOfMonth from the Gregorian date.
        date = persianToGregorian(date);

        super.set(Calendar.YEAR, DateParts.yearOf(date));
        super.set(Calendar.MONTH, DateParts.monthOf(date));
        super.set(Calendar.DAY_OF_MONTH, DateParts.dayOf(date));
        updateFields();
    }

    /**
     * Increments the current date a given period. Years and months are added in the Persian calendar,
     * other fields are passed to {@link #add(int, int)}.
     * @param field Calendar field to increment.
     * @param value Amount to be incremented.
     */
    public void addPersianField(int field, int value) {
        // A zero amount leaves the date untouched, even for an otherwise rejected field.
        if (value == 0) return; // If there is no amount to increment, return.

        // Accepts field ids 0 through 14; ZONE_OFFSET (15) and DST_OFFSET (16) throw.
        if (field < 0 || field >= 15) throw new IllegalArgumentException();

        if (field == Calendar.YEAR) { // YEAR case.
            // Keeps the Persian month and day; the day is not clamped to the new year's month
            // length.
            setPersianDate(year + value, getMonth(), dayOfMonth);

            return;
        }

        if (field == Calendar.MONTH) { // MONTH case.
            // Carries whole years out of the month sum. For example, month 11 plus 3 goes past
            // month 12, so the year goes up by one and the month becomes 2.
            setPersianDate(year + Math.floorDiv(getMonth() - 1 + value, 12), Math.floorMod(getMonth() - 1 + value, 12) + 1, dayOfMonth);

            return;
        }

        this.add(field, value);

        // Refreshes the Persian fields after the Gregorian add.
        updateFields();
    }

    public boolean equals(Object compared) {
        // Equality comes from GregorianCalendar alone, so the separator and cached Persian fields
        // are ignored.
        return super.equals(compared);
    }

    /**
     * Update the Persian date from the GregorianCalendar fields.
     */
    protected void updateFields() {
        // get forces the Gregorian fields to be computed before converting. The month passed on is
        // zero-based.
        DateParts date = new DateParts(get(Calendar.YEAR), get(Calendar.MONTH), get(Calendar.DAY_OF_MONTH));

        date = gregorianToPersian(date);

        year = DateParts.yearOf(date); monthIndex = DateParts.monthOf(date); dayOfMonth = DateParts.dayOf(date);
    }

    @Override
    public int hashCode() {
        // Kept consistent with equals: derived only from the Gregorian state.
        return super.hashCode();
    }

    /**
     * Returns the separator used by the date getter methods.
     */
    public String getSeparator() {
        return separator;
    }

    public int getDayOfMonth() {
        return dayOfMonth;
    }

    /**
     * Returns a much more friendly Persian date as: sunday 4 khordad 1332
     */
    public String toShortString() {
        return getWeekdayName() + "  " + dayOfMonth + "  " + getMonthName() + "  " + year;
    }

    /**
     * Returns the friendly Persian date followed by the time as hour:minute:second.
     */
    public String toFullString() {
        // The time parts are not zero-padded here, unlike in toDateTimeString.
        return toShortString() + " \u0633\u0627\u0639\u062a " + get(HOUR_OF_DAY) + ":" + get(MINUTE) + ":" + get(SECOND);
    }

    public void set(int field, int value) {
        // Every single-field set refreshes the Persian fields right away.
        super.set(field, value);

        updateFields();
    }

    public void setTimeInMillis(long millis) {
        super.setTimeInMillis(millis);

        updateFields();
    }

    public void setTimeZone(TimeZone zone) {
        super.setTimeZone(zone);

        updateFields();
    }

    /**
     * Returns the {@link java.util.GregorianCalendar} representation with the Persian date appended.
     */
    @Override
    public String toString() {
        String string = super.toString();
        // Relies on GregorianCalendar.toString ending with "]".
        string = string.substring(0, string.length() - 1); // Removes last bracket.

        string += ",PersianDate=" + toDateString() + "]";

        return string;
    }

    @Override
    public ZonedDateTime toZonedDateTime()
    {
        return super.toZonedDateTime();
    }

    /**
     * Obtains the Persian month (1-12).
     */
    public int getMonth() {
        return monthIndex + 1;
    }

    /**
     * Obtains a title for the current month fetching from the
     * {@link PersianCalendarStrings#MONTH_NAMES} array.
     */
    public String getMonthName() {
        return PersianCalendarStrings.MONTH_NAMES[monthIndex];
    }

    /**
     * Obtains a date string formated as "1355/01/01" where "(1355)/(01)/(01)" are ("year")/("month")/("day").
     *
     * @return A formated string date.
     */
    public String toDateString() {
        // Uses the current separator. For example, with "-" the result is "1355-01-01".
        return twoDigits(year) + separator + twoDigits(getMonth()) + separator + twoDigits(dayOfMonth);
    }

    /**
     * Obtains a datetime string formated as "1355/01/01 00:00:00" where "(1355)/(01)/(01) (00):(00):(00)" are
     * ("year")/("month")/("day") ("hour"):("minute"):("second").
     *
     * @return A formated string datetime.
     */
    public String toDateTimeString() {
        return twoDigits(year) + separator + twoDigits(getMonth()) + separator + twoDigits(dayOfMonth) + " " + twoDigits(get(HOUR_OF_DAY)) + ":" + twoDigits(get(MINUTE)) + ":" + twoDigits(get(SECOND));
    }

    /**
     * Year, zero-based month and day of a date.
     */
    static class DateParts {
        private int year;

        private int month;

        private int day;

        DateParts(int year, int month, int day) {
            this.year = year; this.month = month; this.day = day;
        }

        static int dayOf(DateParts p) {
            return p.day;
        }

        static int monthOf(DateParts p) {
            return p.month;
        }

        static int yearOf(DateParts p) {
            return p.year;
        }

        public int getDay() {
            return day;
        }

        public int getMonth() {
            return month;
        }

        public int getYear() {
            return year;
        }


        public void setDay(int day) {
            this.day = day;
        }

        public void setMonth(int month) {
            this.month = month;
        }

        public void setYear(int year) {
            this.year = year;
        }

        public String toString() {
            return getYear() + "/" + getMonth() + "/" + getDay();
        }
    }
}
