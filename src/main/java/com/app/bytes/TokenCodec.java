/*
 * Converts between text timestamps and PersianDate values, and turns a PersianDate back into ASCII
 * bytes. parse walks the input once with a CharReader: it first measures where the 'T', the zone
 * and the fractional part sit to build a flag word, then reads fields in order and range-checks
 * each one. toBytes sizes a byte array from its flag argument, then fills it left to right with a
 * CharWriter. Each public entry point goes through a static dispatch method whose first two int
 * arguments, added together, pick the private routine.
 */
package com.app.bytes;

import com.github.io.IntMath;
import com.github.io.HexCodec2;

public final class TokenCodec {

    public static PersianDate parse(CharSequence s) {
        // The two selector constants sum to 1, so dispatch routes this call to parseInternal; the
        // last argument is not read by dispatch.
        return (PersianDate) dispatch(new Object[]{s}, 1454496174, -1454496173, (int) System.currentTimeMillis());
    }

    public static byte[] toBytes(PersianDate d, int p) {
        // The selector constants sum to 0, not 1, so dispatch routes this call to toBytesInternal.
        return (byte[]) dispatch(new Object[]{d, p}, -1900229446, 1900229446, p);
    }

    private static Object parseInternal(Object[] args) {
        CharSequence s = (CharSequence) args[0];
        CharReader r = new CharReader(s);
        // The second search character is 0, so in practice this finds the first 'T'. Index 8 fits
        // a compact "yyyyMMdd" date and 10 fits "yyyy-MM-dd"; any other position rejects the
        // input.
        int timeIndex = r.indexOf('T', 0);
        // bit 0: time present, bit 1: milliseconds present, bit 2: zone present
        int flags;
        if (timeIndex == -1) {
            flags = 0;
        } else if (timeIndex == 8 || timeIndex == 10) {
            flags = 1;
        } else {
            return null;
        }
        if (timeIndex > 0) {
            int end = s.length();
            int zoneIndex = end - 1;
            // A trailing 'Z' is taken as a one-character zone. Otherwise the search for '+' or '-'
            // starts after the 'T', so the date's hyphens are never mistaken for a zone sign.
            if (s.charAt(zoneIndex) != 'Z') {
                r.position = timeIndex + 1;
                zoneIndex = r.indexOf('+', '-');
            }
            if (zoneIndex >= 0) {
                // "Z", "+hhmm" or "+hh:mm"
                int zoneLength = end - zoneIndex;
                if (zoneLength != 1 && zoneLength != 5 && zoneLength != 6) {
                    return null;
                }
                // Bit 2 is still clear at this point, so the XOR sets it.
                flags ^= 4;
                end = zoneIndex;
            }
            int timeLength = end - timeIndex - 1;
            // The time part is 6 chars ("hhmmss") or 8 ("hh:mm:ss"), plus 4 for ".SSS" (10 or 12).
            // For "2020-01-02T03:04:05.678Z", end moves to the 'Z' at 23, so the length is 23 - 10
            // - 1 = 12 and the millisecond bit is set.
            if (timeLength != 6 && timeLength != 8) {
                if (timeLength != 10 && timeLength != 12) {
                    return null;
                }
                flags |= 2;
            }
        }
        r.position = 0;
        int year = r.seek(4);
        if (year < 1970 || year > 3475) {
            return null;
        }
        // The test result is ignored, so the hyphen separator is optional. This lets both the
        // compact and the dashed date forms parse through the same steps.
        r.test('-');
        int month = r.seek(2);
        if (month <= 0 || month > 12) {
            return null;
        }
        r.test('-');
        int day = r.seek(2);
        if (day <= 0 || day > 31) {
            return null;
        }
        // cumulative day counts per month of the year
        int[] offsets = (int[]) MonthOffsets.dispatchState(new Object[]{year}, 2007334428, -2007334426, year);
        // The month's length is the difference between adjacent cumulative entries, so offsets
        // must hold 13 values starting at index 0.
        if (day > offsets[month] - offsets[month - 1]) {
            return null;
        }
        if ((flags & 1) == 0) {
            // PersianDate takes a zero-based month and day, hence the subtraction of 1 from each.
            return new PersianDate(year, month - 1, day - 1);
        }
        if (!r.test('T')) {
            return null;
        }
        int hour = r.seek(2);
        if (hour < 0 || hour > 23) {
            return null;
        }
        r.test(':');
        int minute = r.seek(2);
        if (minute < 0 || minute > 59) {
            return null;
        }
        r.test(':');
        int second = r.seek(2);
        if (second < 0 || second > 59) {
            return null;
        }
        int millis;
        if ((flags & 2) != 0) {
            if (!r.test('.')) {
                return null;
            }
            millis = r.seek(3);
        } else {
            millis = 0;
        }
        if ((flags & 4) == 0) {
            return new PersianDate(year, month - 1, day - 1, hour, minute, second, millis);
        }
        int offset;
        // Exactly one character left means the zone can only be 'Z'. A lone '+' or '-' reaches
        // this branch too and fails the test.
        if (s.length() - r.position == 1) {
            if (!r.test('Z')) {
                return null;
            }
            offset = 0;
        } else {
            // read returns -1 at end of input; the sign check below rejects that, along with any
            // character other than '+' or '-'.
            int sign = r.read();
            int offsetHours = r.seek(2);
            if (offsetHours < 0 || offsetHours > 23) {
                return null;
            }
            r.test(':');
            int offsetMinutes = r.seek(2);
            if (offsetMinutes < 0 || offsetMinutes > 59) {
                return null;
            }
            // The offset is stored in milliseconds, e.g. "+03:30" gives (3*60+30)*60000 =
            // 12600000.
            offset = (offsetHours * 60 + offsetMinutes) * 60000;
            if (sign == '-') {
                offset = -offset;
            } else if (sign != '+') {
                return null;
            }
        }
        return new PersianDate(year, month - 1, day - 1, hour, minute, second, millis, offset);
    }

    private static Object toBytesInternal(Object[] args) {
        PersianDate value = (PersianDate) args[0];
        int flags = ((Number) args[1]).intValue();
        // bit 0: time, bit 1: milliseconds, bit 2: zone, bit 3: write a zero offset as "Z"
        boolean utc = (flags & 8) != 0 && value.zoneOffset == 0;
        // The base length is 10 for "yyyy-MM-dd" and 19 when "Thh:mm:ss" is added. With flags 15
        // and a zero offset the total is 19 + 4 + 1 = 24.
        int length = (flags & 1) != 0 ? 19 : 10;
        if ((flags & 2) != 0) {
            length += 4;
        }
        if ((flags & 4) != 0) {
            // A zero offset with bit 3 set is written as a single 'Z'; every other zone is written
            // as the 6-character "+hh:mm".
            length += utc ? 1 : 6;
        }
        byte[] bytes = new byte[length];
        CharWriter w = new CharWriter(bytes);
        w.putInt(value.year, 4);
        w.putByte('-');
        w.putInt(value.month + 1, 2);
        w.putByte('-');
        w.putInt(value.day + 1, 2);
        if ((flags & 1) != 0) {
            w.putByte('T');
            w.putInt(value.hour, 2);
            w.putByte(':');
            w.putInt(value.minute, 2);
            w.putByte(':');
            w.putInt(value.second, 2);
            if ((flags & 2) != 0) {
                w.putByte('.');
                w.putInt(value.millisecond, 3);
            }
            if ((flags & 4) != 0) {
                if (utc) {
                    w.putByte('Z');
                } else {
                    int offset = value.zoneOffset;
                    if (offset >= 0) {
                        w.putByte('+');
                    } else {
                        w.putByte('-');
                        offset = -offset;
                    }
                    // The offset is split into hours and minutes from its absolute value, e.g.
                    // 12600000 gives 210 minutes, written as 03 and 30.
                    int totalMinutes = offset / 60000;
                    int hours = totalMinutes / 60;
                    w.putInt(hours, 2);
                    w.putByte(':');
                    w.putInt(totalMinutes - hours * 60, 2);
                }
            }
        }
        return bytes;
    }

    public static Object dispatch(Object[] args, int x, int y, int z) {
        // Any selector pair whose sum is not 1 falls through to toBytesInternal.
        if (x + y != 1) {
            return toBytesInternal(args);
        }
        return parseInternal(args);
    }

    /**
     * Holds a cursor over the input. Every operation reads or advances position, so the order of
     * calls determines which field is read.
     */
    static final class CharReader {
        private CharSequence s;
        int position;

        CharReader(CharSequence s) {
            this.s = s;
        }

        final int read() {
            // Selector sum 3 routes to readChar. Sum 2 reads digits, sum 1 runs the index scan,
            // and any other sum runs the single-character match.
            return (int) invoke(new Object[]{this}, 1808055247, -1808055244, System.identityHashCode(this));
        }

        final int seek(int set) {
            return (int) invoke(new Object[]{this, set}, 931212879, -931212877, set);
        }

        final int indexOf(int ch, int alt) {
            return (int) invoke(new Object[]{this, ch, alt}, -2042132046, 2042132047, ch);
        }

        final boolean test(int ch) {
            return (boolean) invoke(new Object[]{this, ch}, 1377006036, -1377006036, ch);
        }

        public static Object invoke(Object[] args, int x, int y, int z) {
            int selector = x + y;
            if (selector != 1) {
                if (selector != 2) {
                    if (selector != 3) {
                        return matchesNext(args);
                    }
                    return readChar(args);
                }
                // reads a decimal number of the given digit count
                CharReader c = (CharReader) args[0];
                int count = ((Number) args[1]).intValue();
                int start = c.position;
                // The count characters from the cursor are passed to Invoker, and the returned
                // Long is narrowed to int.
                int value = (int) ((Long) Invoker.invoke(new Object[]{c.s.subSequence(start, start + count), -1L},
                        -1481739606, 1481739621, (int) System.currentTimeMillis())).longValue();
                // The cursor advances by count no matter what value was returned.
                c.position = c.position + count;
                return value;
            }
            return scanIndexInternal(args);
        }

        private static Object scanIndexInternal(Object[] args) {
            CharReader c = (CharReader) args[0];
            int i = ((Number) args[1]).intValue();
            int v = ((Number) args[2]).intValue();

            int p = c.position;
            int len = c.s.length();
            // The scan starts at the current position and returns the first index holding either
            // character, or -1 if neither occurs. The cursor itself is not moved.
            while (p < len) {
                char ch = c.s.charAt(p);
                if (ch == i || ch == v) {
                    return p;
                }
                p++;
            }
            return -1;
        }

        private static Object matchesNext(Object[] args) {
            CharReader c = (CharReader) args[0];
            int ch = ((Number) args[1]).intValue();
            // The cursor only moves on a match, so callers can use this to skip an optional
            // separator.
            if (c.position < c.s.length()) {
                if (c.s.charAt(c.position) == ch) {
                    c.position = c.position + 1;
                    return Boolean.TRUE;
                }
            }
            return Boolean.FALSE;
        }

        private static Object readChar(Object[] args) {
            CharReader c = (CharReader) args[0];
            if (c.position >= c.s.length()) {
                return -1;
            }
            char ret = c.s.charAt(c.position);
            c.position = c.position + 1;
            return (int) ret;
        }
    }

    /**
     * Writes ASCII into a buffer sized in advance by the caller, with no bounds handling of its
     * own.
     */
    static final class CharWriter {
        private byte[] buffer;
        private int position;

        CharWriter(byte[] b) {
            this.buffer = b;
        }

        final void putByte(int ch) {
            dispatch(new Object[]{this, ch}, -1307365373, 1307365374, ch);
        }

        final void putInt(int v, int f) {
            dispatch(new Object[]{this, v, f}, -456663569, 456663569, v);
        }

        public static Object dispatch(Object[] args, int k, int match, int k2) {
            // A selector sum of 1 writes a single byte; putInt's constants sum to 0 and go to
            // putWide.
            if (k + match != 1) {
                return putWide(args);
            }
            CharWriter w = (CharWriter) args[0];
            int ch = ((Number) args[1]).intValue();
            w.buffer[w.position++] = (byte) ch;
            return null;
        }

        private static Object putWide(Object[] args) {
            CharWriter w = (CharWriter) args[0];
            int v = ((Number) args[1]).intValue();
            int f = ((Number) args[2]).intValue();

            byte[] buffer = w.buffer;
            int pos = w.position;
            // digits of v, aligned to whole bytes when the digit count is odd
            long digits = ((Long) IntMath.dispatch(new Object[]{v, f}, 962200406, -962200402, v)).longValue()
                    << ((f & 1) << 2);
            HexCodec2.writeLongHex(buffer, pos, digits, (f + 1) >> 1);
            // The cursor advances by the digit count f, not by the number of bytes passed to
            // writeLongHex.
            w.position = w.position + f;

            return null;
        }
    }
}
