/*
 * Holds calendar fields without a time zone and converts them to and from seconds since the Unix
 * epoch plus nanoseconds. toInstant counts days with closed-form formulas, applies the caller's
 * zone offset and hands seconds and nanos to a caller-supplied builder; the companion's
 * fromInstant reverses this for an EpochInstant using the 4, 100 and 400 year leap rules. Fields
 * are stored as given, with no range checks.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;

@ExperimentalMarker2
final class UnboundLocalDateTime {

    @NotNull
    public static final Companion Companion = new Companion(null);

    private final int day;
    private final int hour;

    private final int minute;

    private final int month;

    private final int nanos;

    private final int second;
    private final int year;

    /**
     * Out-of-range month, day or hour values are kept and go straight into toInstant's arithmetic.
     */
    public UnboundLocalDateTime(int year, int month, int day, int hour, int minute, int second, int nanos) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.minute = minute;
        this.second = second;
        this.nanos = nanos;
    }

    public final int getDay() {
        return this.day;
    }

    public final int getHour() {
        return this.hour;
    }

    public final int getMinute() {
        return this.minute;
    }

    public final int getMonth() {
        return this.month;
    }

    public final int getNanos() {
        return this.nanos;
    }

    public final int getSecond() {
        return this.second;
    }

    public final int getYear() {
        return this.year;
    }

    public final <T> T toInstant(int zoneOffsetSeconds, @NotNull Function2<? super Long, ? super Integer, ? extends T> buildInstant) {
        // For non-negative years, (year+3)/4 - (year+99)/100 + (year+399)/400 counts leap years
        // from year 0 to year-1: year 1970 gives 493 - 20 + 5 = 478, so the count is 719050 + 478
        // = 719528 for month 1, day 1.
        long year = (long) this.getYear();
        // days since year 0, assuming a year of 367-day months, corrected below for February
        long days = (year >= 0L ? 365L * year + ((3L + year) / 4L - (99L + year) / 100L + (year + 399L) / 400L) : 365L * year - (year / -4L - year / -100L + year / -400L))
                + (this.getMonth() * 367 - 362) / 12 + (this.getDay() - 1);
        // (month*367-362)/12 counts the days before a month as if February had 30 days: month 3
        // gives 739/12 = 61, so after February 2 is taken off, or 1 in a leap year, giving 59 or
        // 60.
        if (this.getMonth() > 2) {
            if (!CalendarUtils.isLeapYear(this.getYear())) {
                days = days + -2L;
            } else {
                days = days + -1L;
            }
        }
        // Subtracting 719528, the count for year 1970 month 1 day 1, makes that day 0; the offset
        // is subtracted because local time is ahead of UTC by that many seconds.
        return buildInstant.invoke(86400L * (days - 719528L) + (this.getHour() * 3600 + this.getMinute() * 60 + this.getSecond()) - ((long) zoneOffsetSeconds), this.getNanos());
    }

    @Override
    @NotNull
    public String toString() {
        return "UnboundLocalDateTime(" + year + "-" + month + "-" + day + " " + hour + ":" + minute + ":" + second + "." + nanos + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(UtilityHolder11 defaultConstructorMarker) {
            this();
        }

        @NotNull
        public final UnboundLocalDateTime fromInstant(@NotNull EpochInstant instant) {
            long epochSeconds = instant.getEpochSeconds();
            // floor division and floor modulo by the number of seconds in a day
            long epochDays = epochSeconds / 86400L;
            // XOR with the positive divisor is negative only for negative seconds, and the product
            // test excludes exact multiples, so only then is the truncated quotient lowered: -1
            // gives 0, then -1.
            if (((epochSeconds ^ 86400L) < 0) && ((86400L * epochDays) != epochSeconds)) {
                epochDays += -1L;
            }
            long secondsRemainder = epochSeconds % 86400L;
            // The >> 63 mask is all ones only for a negative non-zero remainder, so 86400 is added
            // just then, as floorMod would: remainder -1 becomes 86399.
            int secondOfDay = (int) (secondsRemainder + (0x15180L & ((secondsRemainder ^ 0x15180L) & (-secondsRemainder | secondsRemainder)) >> 63));
            // days counted from March 1st of year 0
            long zeroDay = epochDays + 719528L - 60L;
            long adjustYears;
            // Negative day counts are lifted by whole 400-year cycles of 146097 days, each worth
            // 400 years, so the divisions below see only non-negative values.
            if (zeroDay < 0L) {
                long daysPerCycle = 146097L;
                long adjustCycles = (zeroDay + 1L) / daysPerCycle - 1L;
                adjustYears = 400L * adjustCycles;
                zeroDay += -adjustCycles * daysPerCycle;
            } else {
                adjustYears = 0L;
            }
            // The estimate may be one year too high; a negative day-of-year shows that, and the
            // year steps back once. Example: epoch second 0 gives zeroDay 719468, estimate 1969
            // and day-of-year 306.
            long yearEstimate = (400L * zeroDay + 591L) / 146097L;
            long dayOfYearEstimate = zeroDay - (365L * yearEstimate + yearEstimate / 4L - yearEstimate / 100L + yearEstimate / 400L);
            if (dayOfYearEstimate < 0L) {
                yearEstimate = yearEstimate + -1L;
                dayOfYearEstimate = zeroDay - (365L * yearEstimate + yearEstimate / 4L - yearEstimate / 100L + yearEstimate / 400L);
            }
            long yearFromMarch = yearEstimate + adjustYears;
            int marchDayOfYear = (int) dayOfYearEstimate;
            // Months here run from 0 for March to 11 for February; day-of-year 306 gives
            // marchMonth 10, which maps to month 1 and day 306 - 306 + 1 = 1.
            int marchMonth = (marchDayOfYear * 5 + 2) / 153;
            int month = (marchMonth + 2) % 12 + 1;
            int dayOfMonth = marchDayOfYear - (marchMonth * 306 + 5) / 10 + 1;
            // marchMonth 10 and 11 fall in the next calendar year, so the example becomes 1969 + 1
            // = 1970.
            int year = (int) (yearFromMarch + marchMonth / 10);
            int hours = secondOfDay / 3600;
            int secondsWithoutHours = secondOfDay - hours * 3600;
            int minutes = secondsWithoutHours / 60;
            return new UnboundLocalDateTime(year, month, dayOfMonth, hours, minutes, secondsWithoutHours - minutes * 60, instant.getNanosOfSecond());
        }
    }
}
