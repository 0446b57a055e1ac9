/*
 * Extends GregorianCalendar so that a Solar Hijri (Persian) year, month and day are kept alongside
 * the Gregorian state. Both directions are converted by day-count arithmetic from fixed epochs,
 * using 33-year Persian and 400/100/4-year Gregorian cycles. Each Gregorian mutator shown calls
 * super and then syncPersianFields, so the Persian fields are always derived from the Gregorian
 * date. setPersianDate goes the other way, writing the converted date with super.set before
 * resyncing. The formatting methods read the Persian fields together with Gregorian time and
 * weekday.
 */
package com.github.io;

import java.time.ZonedDateTime;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

public class PersianCalendar2 extends GregorianCalendar {

  private int day;
  private int month;
  private int year;

  /**
   * Gregorian month lengths for a common year. February's leap day is added separately in each
   * converter.
   */
  private static int[] DAYS_IN_MONTH = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
  /**
   * Persian month lengths: six months of 31 days, five of 30 and a last month of 29. A leap year's
   * 30th day in the last month comes from the loop bounds in gregorianToPersian.
   */
  private static int[] DAYS_IN_LEAP_MONTH = {31, 31, 31, 31, 31, 31, 30, 30, 30, 30, 30, 29};
  private String separator = "/";

  private static DateTriple gregorianToPersian(DateTriple date) {
    // Months outside -11..11 are rejected. The date argument is mutated below, so callers pass a
    // fresh DateTriple.
    if (date.getMonth() > 11 || date.getMonth() < -11) {
      throw new IllegalArgumentException();
    }

    // The day count starts from 1 Jan 1600. Since 1600 is divisible by 400, the leap test on the
    // offset year gives the same answer as on the real year.
    date.setYear(date.getYear() - 1600);
    date.setDay(date.getDay() - 1);

    int shamsiDaysAmount =
            (365 * date.getYear())
                    + ((int) Math.floor((date.getYear() + 3) / 4))
                    - ((int) Math.floor((date.getYear() + 99) / 100))
                    + ((int) Math.floor((date.getYear() + 399) / 400));

    for (int i = 0; i < date.getMonth(); ++i) {
      shamsiDaysAmount += DAYS_IN_MONTH[i];
    }

    if ((date.getMonth() > 1)
            && ((((date.getYear() % 4) == 0) && ((date.getYear() % 100) != 0)) || (((date.getYear() % 400) == 0)))) {
      shamsiDaysAmount += 1;
    }

    shamsiDaysAmount += date.getDay();
    // The 79-day offset puts day 0 at 1 Farvardin 979. Trace for 2021, month 2, day 21: the count
    // is 153847, which becomes 153768 after the offset.
    shamsiDaysAmount -= 79;

    // 12053 = 33*365 + 8 leap days. In the trace, 153768 gives 12 cycles with 9132 days left, and
    // the year becomes 979 + 396 + 4*6 = 1399.
    int shamsiNp = ((int) Math.floor(shamsiDaysAmount / 12053));
    shamsiDaysAmount %= 12053;

    int shamsiYear = (979 + (33 * shamsiNp) + (4 * (shamsiDaysAmount / 1461)));

    shamsiDaysAmount %= 1461;

    // 1461 is a 4-year block whose first year is leap. The 366 days left in the trace add one
    // year, giving 1400 with day 0, so the result is (1400, 0, 1).
    if (shamsiDaysAmount >= 366) {
      shamsiYear += ((int) Math.floor((((double) (shamsiDaysAmount - 1)) / 365)));
      shamsiDaysAmount = (shamsiDaysAmount - 1) % 365;
    }

    int i = 0;
    // Stopping at i < 11 lets the last month absorb any remaining day, including a leap year's
    // 30th.
    while (i < 11 && shamsiDaysAmount >= DAYS_IN_LEAP_MONTH[i]) {
      shamsiDaysAmount -= DAYS_IN_LEAP_MONTH[i];
      ++i;
    }

    return new DateTriple(shamsiYear, i, shamsiDaysAmount + 1);
  }

  private static DateTriple persianToGregorian(DateTriple date) {
    if (date.getMonth() > 11 || date.getMonth() < -11) {
      throw new IllegalArgumentException();
    }

    // Inverse of gregorianToPersian. For 1400/0/1 the day count is 153768 + 79 = 153847, and one
    // 146097-day 400-year cycle gives year 2000 with 7750 days left.
    date.setYear(date.getYear() - 979);
    date.setDay(date.getDay() - 1);

    int shamsiDaysAmount =
            (365 * date.getYear())
                    + ((date.getYear() / 33) * 8)
                    + ((int) Math.floor(((date.getYear() % 33) + 3) / 4));

    for (int i = 0; i < date.getMonth(); ++i) {
      shamsiDaysAmount += DAYS_IN_LEAP_MONTH[i];
    }

    shamsiDaysAmount += (date.getDay() + 79);

    int gregorianYear = (1600 + (400 * ((int) Math.floor(shamsiDaysAmount / 146097))));
    shamsiDaysAmount = shamsiDaysAmount % 146097;

    boolean leap = true;
    // The first century of each 400-year cycle has 36525 days and the later ones 36524. A date in
    // the first 365 days of a later century falls in a non-leap century year.
    if (shamsiDaysAmount >= 36525) {
      shamsiDaysAmount -= 1;
      gregorianYear += (100 * (int) Math.floor(((double) shamsiDaysAmount) / 36524));
      shamsiDaysAmount = shamsiDaysAmount % 36524;

      if (shamsiDaysAmount >= 365) {
        shamsiDaysAmount += 1;
      } else {
        leap = false;
      }
    }

    gregorianYear += (4 * ((int) Math.floor(shamsiDaysAmount / 1461)));
    shamsiDaysAmount %= 1461;

    // In the trace, 7750 gives 5 four-year blocks (year 2020) with 445 days left. Going past the
    // 366-day leap year gives 2021 with day 79, which is not a leap year.
    if (shamsiDaysAmount >= 366) {
      leap = false;

      shamsiDaysAmount -= 1;
      gregorianYear += (int) Math.floor(((double) shamsiDaysAmount) / 365);
      shamsiDaysAmount = shamsiDaysAmount % 365;
    }

    int i = 0;
    // The term (i == 1 && leap) ? i : 0 adds 1 to February in leap years. Day 79 minus 31 and 28
    // leaves 20, so the result is (2021, 2, 21).
    while (shamsiDaysAmount
            >= (DAYS_IN_MONTH[i] + ((i == 1 && leap == true) ? i : 0))) {

      shamsiDaysAmount -= (DAYS_IN_MONTH[i] + ((i == 1 && leap == true) ? i : 0));
      ++i;
    }

    return new DateTriple(gregorianYear, i, shamsiDaysAmount + 1);
  }

  private long dayNumberToMillis(long dayNumber) {
    final long MILLIS_IN_DAY = 86400000L;
    final long dayForTimeZeroClock = 2440588L;
    // 2440588 is the Julian Day Number of the Unix epoch. The time-of-day part of
    // getTimeInMillis(), reduced modulo 8.64E07 ms by PersianDateUtil.floorMod, is added to the
    // day's start.
    return MILLIS_IN_DAY * (dayNumber - dayForTimeZeroClock) +
            PersianDateUtil.floorMod((getTimeInMillis() + MILLIS_IN_DAY * dayForTimeZeroClock), 8.64E07);
  }

  private String twoDigits(int n) {

    // Pads values under 10 with a leading zero, so 5 becomes "05".
    if (n < 10) return "0" + n;

    return String.valueOf(n);
  }


  public PersianCalendar2() {
    super(TimeZone.getDefault(), Locale.getDefault());
  }

  public int getYear() {
    return year;
  }

  /**
   * @return true if the calendar year is a leap year
   */
  public boolean isLeapYear() {
    return PersianDateUtil.isLeapPersianYear(year);
  }

  public void parseFrom(String date) {
    // The string is parsed with the current separator, so setSeparator must be called first if the
    // format differs.
    PersianCalendar2 c = new PersianDateParser(date, separator).getPersianDate();
    setPersianDate(c.getYear(), c.getMonth(), c.getDay());
  }

  public void setSeparator(String s) {
    separator = s;
  }

  /**
   *
   * @param year The year to set
   * @param month zero based
   */
  public void setPersianDate(int year, int month, int day) {
    // These three assignments are replaced by syncPersianFields at the end, which stores the
    // zero-based month from the round trip.
    this.year = year;
    this.month = month + 1;
    this.day = day;
    DateTriple dateAfterConvert =
            persianToGregorian(new DateTriple(year,
                    month, day));
    // super.set skips this class's set override, so the Persian fields are not resynced from a
    // half-updated date.
    super.set(Calendar.YEAR, dateAfterConvert.getYear());
    super.set(Calendar.MONTH, dateAfterConvert.getMonth());
    super.set(Calendar.DATE, dateAfterConvert.getDay());
    syncPersianFields();
  }

  public void addToField(int field, int value) {

    if (value == 0) return;

    // A value of 0 returns before this check. Fields from ZONE_OFFSET upward, and negative fields,
    // throw.
    if (field < 0 || field >= Calendar.ZONE_OFFSET) {
      throw new IllegalArgumentException();
    }

    if (field == Calendar.YEAR) {
      setPersianDate(year + value, getMonth(), day);
    } else if (field == Calendar.MONTH) {
      // Month arithmetic carries into the year. For example, month 10 plus 3 gives year + 1 and
      // month 1, and month 0 minus 1 gives year - 1 and month 11. A day past the target month's
      // length rolls into the next month.
      setPersianDate(year + Math.floorDiv(getMonth() + value, 12), Math.floorMod(getMonth() + value, 12), day);
    } else {
      // Other fields use Gregorian arithmetic, and the Persian fields are then recomputed.
      add(field, value);
      syncPersianFields();
    }
  }

  @Override
  public boolean equals(Object obj) {
    // Only the Gregorian state is compared; the Persian fields are derived from it.
    return super.equals(obj);
  }

  /**
   * Sync persian calendar fields with this gregorian calendar
   */
  protected void syncPersianFields() {
    // The Gregorian MONTH is zero-based, and so is the Persian month stored here.
    DateTriple dateAfterConvert = gregorianToPersian(new DateTriple(get(Calendar.YEAR),
            get(Calendar.MONTH), get(Calendar.DATE)));

    year = dateAfterConvert.getYear();
    month = dateAfterConvert.getMonth();
    day = dateAfterConvert.getDay();
  }

  @Override
  public int hashCode() {
    return super.hashCode();
  }

  public String getSeparator() {
    return this.separator;
  }

  /**
   * @return day of the Persian month
   */
  public int getDay() {
    return day;
  }

  public String formatLong() {
    return getWeekdayName() + "  " + twoDigits(day) + "  " + getMonthName() + "  " + year;
  }

  public String formatDateTime() {
    return formatLong()
            + " " + "ساعت"
            + " " + get(java.util.Calendar.HOUR_OF_DAY) + ":"
            + get(java.util.Calendar.MINUTE) + ":"
            + get(java.util.Calendar.SECOND);
  }

  @Override
  public void set(int field, int value) {
    // Each single-field set resyncs the Persian fields right away.
    super.set(field, value);
    syncPersianFields();
  }

  @Override
  public void setTimeInMillis(long millis) {
    super.setTimeInMillis(millis);
    syncPersianFields();
  }

  @Override
  public void setTimeZone(TimeZone zone) {
    super.setTimeZone(zone);
    syncPersianFields();
  }

  @Override
  public String toString() {
    String s = super.toString();
    // Drops the closing bracket of the superclass string so the Persian date can be appended
    // inside it.
    return s.substring(0, s.length() - 1) + ",PersianDate=" + formatNumeric() + "]";
  }

  @Override
  public ZonedDateTime toZonedDateTime() {
    return super.toZonedDateTime();
  }

  public int getMonth() {
    return month;
  }

  public String getMonthName() {
    // Indexes MONTH_NAMES directly with the month field.
    return PersianCalendarStrings.MONTH_NAMES[month];
  }

  public String formatNumeric() {
    return twoDigits(year) + separator + twoDigits(getMonth() + 1) + separator + twoDigits(day);
  }

  public String getWeekdayName() {

    //java week starts on sunday
    int i = get(Calendar.DAY_OF_WEEK);

    // Names are ordered from Saturday (index 0) to Friday (index 6). FRIDAY has no case and
    // reaches the final return.
    switch (i) {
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
      case Calendar.SATURDAY:
        return PersianCalendarStrings.WEEKDAY_NAMES[0];
    }

    return PersianCalendarStrings.WEEKDAY_NAMES[6];
  }


  /**
   * Mutable holder; both converters change the instance they are given.
   */
  static class DateTriple {

    private int day;
    private int month;
    private int year;

    DateTriple(int year, int month, int day) {
      this.year = year;
      this.month = month;
      this.day = day;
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

    @Override
    public String toString() {
      return getYear() + "/" + getMonth() + "/" + getDay();
    }
  }

}
