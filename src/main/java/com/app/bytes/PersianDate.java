/*
 * Holds a calendar date-time in public fields and converts it to and from epoch milliseconds. The
 * fields are year, a zero-based month and day, the time of day, and a zone offset in milliseconds.
 * Splitting an epoch day into year, month and day, splitting milliseconds of the day into time
 * parts, clearing every field, and building the current instant all go through the static dispatch
 * method, which picks a branch from its key, mask and seed arguments. Per-year data comes from
 * MonthOffsets.dispatchState as an extra-day count and a month-offset table. Nearly every method
 * advances the static cursor fields and branches on their parity, so these counters are state
 * shared by all instances and threads.
 */
package com.app.bytes;

import android.graphics.Color;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.github.io.ClosableResource;
import com.cipher.stream.ByteCounter;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.TimeZone;

import unnamed.ReflectionCache;

/**
 * Implementing Cloneable is what lets copy use Object.clone without hitting
 * CloneNotSupportedException.
 */
public final class PersianDate implements ClosableResource, Cloneable {
    /**
     * The four cursor counters are static and stay in 0..127 because each update is taken modulo
     * 128; they are read and written without synchronization.
     */
    private static int cursorA = 0;
    private static int cursorB = 1;
    /**
     * Source characters for decodeString; params select a slice of the decoded array.
     */
    private static char[] encodedChars = new char[] {'\ufcb3'};
    private static int cursorC = 0;
    private static int cursorD = 1;
    /**
     * Fields are public and unchecked, so any caller may store values outside the usual ranges;
     * nextDay tolerates a month outside 0..11.
     */
    public int year;
    /**
     * Zero-based: toString prints month + 1, and the value indexes the month-offset table.
     */
    public int month;
    /**
     * Zero-based day within the month, added directly to the month's start offset to form an epoch
     * day.
     */
    public int day;
    public int hour;
    public int minute;
    public int second;
    public int millisecond;
    /**
     * Offset from UTC in milliseconds, added to an instant to get local time and subtracted again
     * in toMillis.
     */
    public int zoneOffset;

    /**
     * Leaves every field at zero.
     */
    public PersianDate() {
    }

    // Decodes a string from encodedChars; params holds offset, length, shift and roll.
    private static void decodeString(boolean reverse, int[] params, String salt, Object[] out) {
        // Any failure, including a checked exception from reflection, is passed to rethrow so that
        // it leaves without being wrapped.
        try {
            // A null salt skips the per-character mixing pass entirely.
            byte[] saltBytes = null;
            if (salt != null) {
                saltBytes = salt.getBytes("ISO-8859-1");
            }
            // The index field of this counter drives the salt, reverse and shift loops.
            ByteCounter c = new ByteCounter();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int roll = params[3];
            char[] arr = encodedChars;
            Class<Integer> intType = int.class;
            Throwable failure;

            decode: {
                // First pass: each source character is mapped through a reflectively obtained
                // one-argument method. That method is looked up in ReflectionCache by id and is
                // loaded only when the lookup returns null.
                if (arr != null) {
                    cursorD = (cursorC + 119) % 128;
                    int n = arr.length;
                    char[] dec = cursorD % 2 == 0 ? new char[n] : new char[n];
                    int i = 0;
                    while (i < n) {
                        cursorC = (cursorD + 101) % 128;
                        if (cursorC % 2 != 0) {
                            char encoded = arr[i];
                            char decoded;
                            try {
                                Object[] args = {(int) encoded};
                                Object method = ReflectionCache.find(1549794255);
                                if (method == null) {
                                    int size = View.MeasureSpec.getSize(0);
                                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                    method = ReflectionCache.load(size,
                                            (char) ((packedPosition < 0L ? -1
                                            : packedPosition == 0L ? 0 : 1) + 14167),
                                            (ViewConfiguration.getDoubleTapTimeout() >> 16) + 16, 1004002514, false,
                                            "v", new Class[]{intType});
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                // Jumps past the normal return to the error handling that follows
                                // the labelled block.
                                break decode;
                            }
                            dec[i] = decoded;
                            i >>= 1;
                            continue;
                        }
                        char encoded = arr[i];
                        char decoded;
                        try {
                            Object[] args = {(int) encoded};
                            Object method = ReflectionCache.find(1549794255);
                            if (method == null) {
                                long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                method = ReflectionCache.load((actionKeyTimeout < 0L ? -1
                                        : actionKeyTimeout == 0L ? 0 : 1) - 1,
                                        (char) ((ViewConfiguration.getTapTimeout() >> 16) + 14167),
                                        16 - (ViewConfiguration.getScrollDefaultDelay() >> 16), 1004002514, false, "v",
                                        new Class[]{intType});
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        dec[i] = decoded;
                        i++;
                    }
                    // From here on, arr holds decoded characters rather than source characters.
                    arr = dec;
                }

                // Keeps only the slice [offset, offset + length), so offset + length must not
                // exceed the decoded array length or arraycopy throws.
                char[] result = new char[length];
                System.arraycopy(arr, offset, result, 0, length);

                // Second pass: a salt byte equal to 1 selects one two-argument method and any
                // other byte selects the other. Each call also receives the previous output
                // character, so each output depends on the one before it. Position i reads
                // saltBytes[i], so the salt must be at least length bytes long.
                if (saltBytes != null) {
                    cursorD = (cursorC + 25) % 128;
                    char[] mixed;
                    if (cursorD % 2 == 0) {
                        mixed = new char[length];
                        c.index = 1;
                    } else {
                        mixed = new char[length];
                        c.index = 0;
                    }
                    char prev = 0;
                    // The loop stops only when c.index reaches length, and nothing in this method
                    // advances c.index inside the loop except the reflective call at its end.
                    while (true) {
                        int i = c.index;
                        if (i >= length) {
                            result = mixed;
                            break;
                        }
                        if (saltBytes[i] == 1) {
                            char current = result[i];
                            char decoded;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) prev;
                                args[0] = (int) current;
                                Object method = ReflectionCache.find(115240898);
                                if (method == null) {
                                    method = ReflectionCache.load(android.os.Process.myTid() >> 22,
                                            (char) (14166 - android.os.Process.getGidForName("")),
                                            (ViewConfiguration.getEdgeSlop() >> 16) + 16, 1633044703, false, "B",
                                            new Class[]{intType, intType});
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            mixed[i] = decoded;
                            cursorD = (cursorC + 37) % 128;
                        } else {
                            char current = result[i];
                            char decoded;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) prev;
                                args[0] = (int) current;
                                Object method = ReflectionCache.find(1002744579);
                                if (method == null) {
                                    int tapTimeout = ViewConfiguration.getTapTimeout() >> 16;
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    method = ReflectionCache.load(tapTimeout,
                                            (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)
                                            + 14166), 16 - Color.argb(0, 0, 0, 0), 1548520478, false, "C",
                                            new Class[]{intType, intType});
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            mixed[i] = decoded;
                        }
                        // Chains the character just produced into the next position's call.
                        prev = mixed[c.index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = c;
                            args[0] = c;
                            Object method = ReflectionCache.find(-751326399);
                            if (method == null) {
                                method = ReflectionCache.load(Color.blue(0),
                                        (char) (14167 - View.combineMeasuredStates(0, 0)),
                                        ExpandableListView.getPackedPositionChild(0L) + 17, -1262515108, false, "A",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                }

                // Rotates left by roll. With length 5, "abcde" and roll 2, split is 3: "ab" is
                // copied to positions 3 and 4 and "cde" to positions 0 to 2, giving "cdeab".
                if (roll > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(result, 0, copy, 0, length);
                    int split = length - roll;
                    System.arraycopy(copy, 0, result, split, roll);
                    System.arraycopy(copy, roll, result, 0, split);
                }
                // Reverses the slice end for end, so position k takes the character at length - k
                // - 1.
                if (reverse) {
                    cursorD = (cursorC + 79) % 128;
                    char[] rev;
                    if (cursorD % 2 == 0) {
                        rev = new char[length];
                        c.index = 1;
                    } else {
                        rev = new char[length];
                        c.index = 0;
                    }
                    for (; c.index < length; c.index++) {
                        rev[c.index] = result[length - c.index - 1];
                    }
                    result = rev;
                }
                // Subtracts the shift value from every character code, with char arithmetic
                // wrapping modulo 65536.
                if (shift > 0) {
                    for (c.index = 0; c.index < length; c.index++) {
                        cursorC = ( cursorD + 59 ) % 128;
                        result[c.index] -= params[2];
                    }
                }
                out[0] = new String(result);
                return;
            }
            // Reflective invocation wraps exceptions from the target, so the cause is rethrown
            // when present, which surfaces the exception the invoked method itself threw.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Counts days from the epoch year to the first day of the given month: 365 per whole year
     * since 1970, plus the extra-day count for the year, plus the month's entry in the offset
     * table. For year 1971 and month 0 that is 365 plus the extra-day count. month must index the
     * returned table.
     */
    private static int daysFromEpoch(int year, int month) {
        int step = cursorB + 61;
        cursorA = step % 128;
        if (step % 2 != 0) {
            int leapDays = ((Integer) MonthOffsets.dispatchState(new Object[]{year}, -1883169834, 1883169834, year)).intValue();
            int[] offsets = (int[]) MonthOffsets.dispatchState(new Object[]{year}, 2007334428, -2007334426, year);
            return (year + 48092) / leapDays >> offsets[month];
        }
        return (year - 1970) * 365
                + ((Integer) MonthOffsets.dispatchState(new Object[]{year}, -1883169834, 1883169834, year)).intValue()
                + ((int[]) MonthOffsets.dispatchState(new Object[]{year}, 2007334428, -2007334426, year))[month];
    }

    /**
     * Converts time parts to milliseconds since midnight. For example, 01:01:01.001 gives
     * ((1*60+1)*60+1)*1000+1 = 3,661,001. No range checks are made, so out-of-range parts simply
     * add up.
     */
    private static int toMillisOfDay(int hour, int minute, int second, int millisecond) {
        int hour0 = hour;
        int minute0 = minute;
        int second0 = second;
        int millisecond0 = millisecond;
        int step = cursorB + 99;
        int ms = ((hour0 * 60 + minute0) * 60 + second0) * 1000 + millisecond0;
        cursorA = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return ms;
    }

    /**
     * Passes 1 as the offset, which makes setMillis use the default time zone's offset for that
     * instant.
     */
    private static PersianDate fromMillis(long millis) {
        PersianDate value = new PersianDate(millis, 1);
        int step = cursorB + 119;
        cursorA = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return value;
    }

    /**
     * The seed is the current time cast to int, so only its low 32 bits are passed. createNow
     * reads the clock again itself.
     */
    public static PersianDate now() {
        return (PersianDate) dispatch(new Object[0], -1885784242, 1885784244, (int) System.currentTimeMillis());
    }

    /**
     * Returns a date in the default time zone for the moment of the call.
     */
    private static Object createNow(Object[] params) {
        int step = cursorB + 119;
        cursorA = step % 128;
        int parity = step % 2;
        long millis = System.currentTimeMillis();
        if (parity != 0) {
            fromMillis(millis);
            throw null;
        }
        PersianDate value = fromMillis(millis);
        cursorB = (cursorA + 37) % 128;
        return value;
    }

    /**
     * Takes the same dispatch path as now, so it keeps the time of day rather than truncating to
     * midnight.
     */
    public static PersianDate today() {
        cursorA = (cursorB + 73) % 128;
        PersianDate today = (PersianDate) dispatch(new Object[0], -1885784242, 1885784244, (int) System.currentTimeMillis());
        cursorB = (cursorA + 39) % 128;
        return today;
    }

    /**
     * Offset 0 keeps the fields in UTC, without consulting the default time zone.
     */
    public static PersianDate ofUtcMillis(long utcMillis) {
        PersianDate obj = new PersianDate(utcMillis, 0);
        int step = cursorA + 39;
        cursorB = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return obj;
    }

    /**
     * Epoch day of the stored date: the start of the month plus the zero-based day.
     */
    private int epochDay() {
        cursorA = (cursorB + 117) % 128;
        int epochDay0 = daysFromEpoch(year, month) + day;
        int step = cursorA + 67;
        cursorB = step % 128;
        if (step % 2 == 0) {
            int trap = 89 / 0;
        }
        return epochDay0;
    }

    /**
     * Clears all eight fields, like close.
     */
    private void reset() {
        dispatch(new Object[]{this}, 366623426, -366623426, System.identityHashCode(this));
    }

    private void setDayNumber(int epochDay) {
        dispatch(new Object[]{this, epochDay}, 48975675, -48975672, epochDay);
    }

    private void setMillisOfDay(int millisOfDay) {
        dispatch(new Object[]{this, millisOfDay}, 250526727, -250526726, millisOfDay);
    }

    /**
     * Splits milliseconds since midnight using integer division. For 3,661,001: seconds 3661,
     * minutes 61, hours 1, leaving minute 1, second 1 and millisecond 1. A negative input yields
     * negative parts, because Java division truncates toward zero. Only the time fields change.
     */
    private static Object splitMillis(Object[] params) {
        PersianDate self = (PersianDate) params[0];
        int millisOfDay = ((Number) params[1]).intValue();
        int counter = cursorA;
        cursorB = (counter + 31) % 128;
        int seconds = millisOfDay / 1000;
        int minutes = seconds / 60;
        int hours = minutes / 60;
        self.hour = hours;
        self.minute = minutes - hours * 60;
        self.second = seconds - minutes * 60;
        self.millisecond = millisOfDay - seconds * 1000;
        int step = counter + 57;
        cursorB = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return null;
    }

    /**
     * Works out the default zone's offset for a local wall time. p is the offset when the local
     * time is read as UTC. q is the offset at the instant that is p earlier, which is close to the
     * real UTC instant.
     */
    private void applyZoneOffset(int epochDay, int millisOfDay) {
        long instant = (long) epochDay * 86400000L + (long) millisOfDay;
        TimeZone tz = TimeZone.getDefault();
        int p = tz.getOffset(instant);
        int q = tz.getOffset(instant - p);
        // The two offsets differ only when a zone transition lies between the two instants. Only a
        // positive difference moves the time of day.
        int delta = q - p;

        if (delta > 0) {
            int step = cursorB + 83;
            cursorA = step % 128;
            if (step % 2 != 0) {
                int shifted = millisOfDay << delta;
                dispatch(new Object[]{this, shifted}, 250526727, -250526726, shifted);
            } else {
                // Moves the local time forward by the difference through the millis-of-day branch,
                // which rewrites hour, minute, second and millisecond.
                int shifted = millisOfDay + delta;
                dispatch(new Object[]{this, shifted}, 250526727, -250526726, shifted);
            }
        }

        // q is stored even when no shift was applied.
        zoneOffset = q;
        cursorB = (cursorA + 119) % 128;
    }

    // Routes to reset, day-number, millis-of-day or current-time handling, chosen by the key arguments.
    public static Object dispatch(Object[] params, int key, int mask, int seed) {
        int notKey = ~key;
        int notMask = ~mask;
        int route = key * -661 + mask * -661 + (~seed | ~(notKey | notMask)) * 1324
                + (~(seed | mask) | ~(key | seed)) * -1324
                + (~(key | notMask) | ~(mask | notKey)) * 662;
        // Route 1 splits milliseconds of the day, route 2 builds the current instant, route 3
        // splits an epoch day, and every other value clears all fields.
        if (route != 1) {
            if (route != 2) {
                if (route != 3) {
                    PersianDate self = (PersianDate) params[0];
                    int counter = cursorB = (cursorA + 65) % 128;
                    self.year = 0;
                    self.month = 0;
                    self.day = 0;
                    self.hour = 0;
                    self.minute = 0;
                    self.second = 0;
                    self.millisecond = 0;
                    self.zoneOffset = 0;
                    cursorA = (counter + 101) % 128;
                    return null;
                }
                PersianDate self = (PersianDate) params[0];
                int epochDay = ((Number) params[1]).intValue();
                // Estimates the year by assuming 365-day years, then subtracts the days that
                // precede that estimated year.
                int years = epochDay / 365;
                int year = years + 1970;
                int dayOfYear = epochDay
                        - (years * 365 + ((Integer) MonthOffsets.dispatchState(new Object[]{year}, -1883169834, 1883169834, year)).intValue());
                // A negative remainder means the estimate overshot by a year, so the previous year
                // is used. The remainder is then made positive by adding offsets[12], which this
                // code treats as the length of that year.
                if (dayOfYear < 0) {
                    year = years + 1969;
                    cursorA = (cursorB + 7) % 128;
                }
                int[] offsets = (int[]) MonthOffsets.dispatchState(new Object[]{year}, 2007334428, -2007334426, year);
                if (dayOfYear < 0) {
                    dayOfYear += offsets[12];
                    cursorB = (cursorA + 73) % 128;
                }
                // offsets must be sorted for binarySearch. An exact hit is the first day of a
                // month. Otherwise the result is -(insertion point) - 1, and -2 - result picks the
                // month whose start precedes dayOfYear. If the offsets began 0, 31, 62, a
                // dayOfYear of 40 returns -3, giving month 1 and day 40 - 31 = 9.
                int month = Arrays.binarySearch(offsets, dayOfYear);
                if (month < 0) {
                    cursorA = (cursorB + 125) % 128;
                    month = -2 - month;
                }
                int day = dayOfYear - offsets[month];
                self.year = year;
                self.month = month;
                self.day = day;
                return null;
            }
            return createNow(params);
        }
        return splitMillis(params);
    }

    /**
     * Returns UTC milliseconds: epoch day times 86,400,000, plus milliseconds of the day, minus
     * the zone offset. For epoch day 1, 01:01:01.001 and an offset of 3,600,000, that is
     * 86,400,000 + 3,661,001 - 3,600,000 = 86,461,001.
     */
    public final long toMillis() {
        int step = cursorB + 13;
        cursorA = step % 128;
        long millis;
        if (step % 2 != 0) {
            long dayRemainder = (long) epochDay() % 86400000L;
            millis = ((long) toMillisOfDay(hour, minute, second, millisecond) ^ dayRemainder) / (long) zoneOffset;
        } else {
            millis = (long) epochDay() * 86400000L + (long) toMillisOfDay(hour, minute, second, millisecond) - (long) zoneOffset;
        }
        int next = cursorA + 17;
        cursorB = next % 128;
        if (next % 2 == 0) {
            int trap = 28 / 0;
        }
        return millis;
    }

    /**
     * Object.clone copies all eight int fields, so the copy shares no mutable state with the
     * original. CloneNotSupportedException cannot occur while the class implements Cloneable.
     */
    public final PersianDate copy() {
        cursorB = (cursorA + 67) % 128;
        PersianDate cloned;
        try {
            cloned = (PersianDate) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }

        int step = cursorB + 83;
        cursorA = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return cloned;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        int step = cursorA + 111;
        cursorB = step % 128;
        PersianDate cloned;
        if (step % 2 == 0) {
            cloned = this.copy();
            int trap = 31 / 0;
        } else {
            cloned = this.copy();
        }
        cursorA = (cursorB + 45) % 128;
        return cloned;
    }

    /**
     * Closing does not release anything; it zeroes every field through the clearing branch of
     * dispatch.
     */
    @Override
    public final void close() {
        cursorA = (cursorB + 59) % 128;
        dispatch(new Object[]{this}, 366623426, -366623426, System.identityHashCode(this));

        int step = cursorB + 87;
        cursorA = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    public final void setMillis(long millis, int zoneOffset) {
        // An offset of 1 selects the default time zone's offset
        if (zoneOffset == 1) {
            cursorA = (cursorB + 25) % 128;
            zoneOffset = TimeZone.getDefault().getOffset(millis);

            cursorB = (cursorA + 105) % 128;
        }

        // Moves the instant to local time before splitting it into days. Division truncates toward
        // zero, so a local time before the epoch gives day 0 and a negative millisOfDay.
        millis += (long) zoneOffset;
        // For example, 90,061,001 ms with offset 0 gives epoch day 1 and millisOfDay 3,661,001,
        // which is 01:01:01.001 on the zero-based day after the epoch date.
        long epochDay = millis / 86400000L;
        int dayNumber = (int) epochDay;

        dispatch(new Object[]{this, dayNumber}, 48975675, -48975672, dayNumber);

        millis -= epochDay * 86400000L;
        int millisOfDay = (int) millis;

        dispatch(new Object[]{this, millisOfDay}, 250526727, -250526726, millisOfDay);
        // Stores the resolved offset, not the sentinel 1, so toMillis can subtract it later.
        this.zoneOffset = zoneOffset;
    }

    /**
     * Advances by one calendar day. An out-of-range month is first folded into the year: month 13
     * gives carry 1 and month 1, and month -1 becomes 11 with the year lowered by 1.
     */
    public final void nextDay() {
        int step = (cursorB + 1) % 128;
        cursorA = step;
        int normalizedYear = year;
        int normalizedMonth = month;
        if (normalizedMonth < 0 || normalizedMonth >= 12) {
            int yearCarry = normalizedMonth / 12;
            normalizedMonth -= yearCarry * 12;
            if (normalizedMonth < 0) {
                step += 63;
                cursorB = step % 128;
                if (step % 2 == 0) {
                    normalizedMonth += 107;
                    yearCarry += 127;
                } else {
                    normalizedMonth += 12;
                    yearCarry--;
                }
            }
            normalizedYear += yearCarry;
        }

        // day + 1 may run past the month's end. Re-splitting the epoch day through setDayNumber
        // carries it into the next month or year.
        int nextDay = day + 1;
        int dayNumber = daysFromEpoch(normalizedYear, normalizedMonth) + nextDay;

        // Recomputes the zone offset for the new day before the date fields are rewritten.
        applyZoneOffset(dayNumber, toMillisOfDay(hour, minute, second, millisecond));

        setDayNumber(dayNumber);
    }

    /**
     * Equal only for the exact same class with all eight fields equal, so equal wall times with
     * different offsets are different values.
     */
    @Override
    public final boolean equals(Object other) {
        int step = (cursorB + 71) % 128;
        cursorA = step;
        if (this == other) {
            return true;
        }
        if (other != null) {
            step += 53;
            cursorB = step % 128;
            if (step % 2 == 0) {
                Class<?> type = other.getClass();
                int trap = 91 / 0;
                if (PersianDate.class != type) {
                    return false;
                }
            } else {
                Class<?> type = other.getClass();
                if (PersianDate.class != type) {
                    return false;
                }
            }
            PersianDate that = (PersianDate) other;
            if (year != that.year) {
                int next = (cursorB = (cursorA + 61) % 128) + 77;
                cursorA = next % 128;
                if (next % 2 != 0) {
                    throw null;
                }
                return false;
            }
            if (month != that.month) {
                return false;
            }
            if (day != that.day) {
                return false;
            }
            if (hour != that.hour) {
                int next = cursorA + 123;
                cursorB = next % 128;
                if (next % 2 == 0) {
                    int trap = 42 / 0;
                }
                return false;
            }
            if (minute != that.minute) {
                return false;
            }
            if (second != that.second) {
                return false;
            }
            if (millisecond != that.millisecond) {
                return false;
            }
            if (zoneOffset == that.zoneOffset) {
                cursorA = (cursorB + 25) % 128;
                return true;
            }
        }
        return false;
    }

    /**
     * Folds the same eight fields as equals with multiplier 31, so equal objects get equal hashes.
     */
    @Override
    public final int hashCode() {
        int counter = cursorB;
        int h = year;

        h = 31 * h + month;
        h = 31 * h + day;
        h = 31 * h + hour;
        h = 31 * h + minute;
        h = 31 * h + second;
        h = 31 * h + millisecond;
        h = 31 * h + zoneOffset;

        int step = counter + 5;
        cursorA = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return h;
    }

    /**
     * Formats as DD.MM.YYYY HH:MM:SS.mmm followed by the offset, with day and month printed
     * one-based.
     */
    @Override
    public final String toString() {
        StringBuilder b = new StringBuilder();
        // Pads when the printed day + 1 is a single digit; for example, day 4 prints as "05".
        if (day < 9) b.append('0');
        b.append(day + 1).append('.');

        if (month < 9) b.append('0');
        b.append(month + 1).append('.');
        b.append(year).append(' ');

        if (hour < 10) {
            cursorA = (cursorB + 91) % 128;
            b.append('0');
        }
        b.append(hour).append(':');

        if (minute < 10) b.append('0');
        b.append(minute).append(':');

        if (second < 10) {
            int step = cursorB + 35;
            cursorA = step % 128;
            b.append(step % 2 != 0 ? ',' : '0');
        }
        b.append(second).append('.');

        // Pads milliseconds to three digits; for example, 7 prints as "007".
        if (millisecond < 10) b.append('0');
        if (millisecond < 100) b.append('0');
        b.append(millisecond).append(' ');

        // A zero offset is written as a decoded label. Any other offset is written as a sign plus
        // hours and minutes.
        int offset = zoneOffset;
        if (offset == 0) {
            int step = cursorA + 47;
            cursorB = step % 128;
            String out;
            if (step % 2 == 0) {
                int[] params = new int[] {0, 1, 0, 0};
                Object[] result = new Object[1];
                decodeString(false, params, "\0", result);
                out = (String) result[0];
            } else {
                int[] params = new int[] {0, 1, 0, 0};
                Object[] result = new Object[1];
                decodeString(true, params, "\0", result);
                out = (String) result[0];
            }

            b.append(out.intern());
        } else {
            // For example, -19,800,000 ms is 330 minutes, which prints as "-05:30".
            int totalMinutes = Math.abs(offset) / 60000;
            int hour2 = totalMinutes / 60;
            int min2 = totalMinutes - hour2 * 60;

            b.append(zoneOffset >= 0 ? '+' : '-');

            if (hour2 < 10) b.append('0');
            b.append(hour2).append(':');

            if (min2 < 10) {
                int step = cursorA + 5;
                cursorB = step % 128;
                b.append(step % 2 == 0 ? '\u001c' : '0');
            }
            b.append(min2);
        }

        return b.toString();
    }

    /**
     * Resolves the default zone's offset for midnight of the given date. The time fields stay
     * zero.
     */
    public PersianDate(int year, int month, int day) {
        applyZoneOffset(daysFromEpoch(year, month) + day, 0);
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public PersianDate(int year, int month, int day, int hour, int minute, int second, int millisecond) {
        // Passes the sentinel offset 1, so the default time zone is used.
        this(year, month, day, hour, minute, second, millisecond, 1);
    }

    public PersianDate(int year, int month, int day, int hour, int minute, int second, int millisecond,
                       int zoneOffset) {
        // With the sentinel, applyZoneOffset may rewrite the time fields while resolving the
        // offset, but the assignments below then overwrite them with the given values.
        if (zoneOffset == 1) {
            applyZoneOffset(daysFromEpoch(year, month) + day, toMillisOfDay(hour, minute, second, millisecond));
        } else {
            this.zoneOffset = zoneOffset;
        }
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.minute = minute;
        this.second = second;
        this.millisecond = millisecond;
    }

    /**
     * An offset of 1 means the default time zone. Any other value is applied as given.
     */
    public PersianDate(long millis, int zoneOffset) {
        setMillis(millis, zoneOffset);
    }

    /**
     * The unchecked cast to the inferred type T lets any Throwable, including a checked one,
     * propagate without being declared. The declared RuntimeException return lets callers write
     * throw rethrow(...), although the method never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
