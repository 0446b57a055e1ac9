package ir.hamsaa.persiandatepicker.util;

/**
 * STAND-IN for the Persian date picker library's PersianCalendarUtils (ir.hamsaa.persiandatepicker,
 * not served by Maven Central): Solar Hijri (Jalali) arithmetic for PersianCalendar, with only the
 * members the app calls plus the conversions PersianCalendar needs.
 */
public class PersianCalendarUtils {

    private static final int[] BREAKS = {-61, 9, 38, 199, 426, 686, 756, 818, 1111, 1181, 1210,
            1635, 2060, 2097, 2192, 2262, 2324, 2394, 2456, 3178};

    /** The 33-year cycle rule: true when Esfand of this Persian year has 30 days. */
    public static boolean isPersianLeapYear(int persianYear) {
        return leap(persianYear) == 0;
    }

    /** Years since the last leap year (0 for a leap year), and the March day of Nowruz in [1]. */
    private static int[] cal(int jy) {
        int gy = jy + 621, leapJ = -14, jp = BREAKS[0], jm = 0, jump = 0;
        for (int i = 1; i < BREAKS.length; i++) {
            jm = BREAKS[i];
            jump = jm - jp;
            if (jy < jm) break;
            leapJ = leapJ + (jump / 33) * 8 + ((jump % 33) / 4);
            jp = jm;
        }
        int n = jy - jp;
        leapJ = leapJ + (n / 33) * 8 + (((n % 33) + 3) / 4);
        if ((jump % 33) == 4 && jump - n == 4) leapJ += 1;
        int leapG = (gy / 4) - ((gy / 100 + 1) * 3 / 4) - 150;
        int march = 20 + leapJ - leapG;
        if (jump - n < 6) n = n - jump + ((jump + 4) / 33) * 33;
        int leap = (((n + 1) % 33) - 1) % 4;
        if (leap == -1) leap = 4;
        return new int[]{leap, march};
    }

    private static int leap(int jy) {
        return cal(jy)[0];
    }

    /** Julian day number of a Gregorian date. */
    static long gregorianToJdn(int gy, int gm, int gd) {
        long d = ((gy + 4800 + (gm - 14) / 12) * 1461L) / 4
                + ((gm - 2 - 12 * ((gm - 14) / 12)) * 367L) / 12
                - (3 * ((gy + 4900 + (gm - 14) / 12) / 100)) / 4 + gd - 32075;
        return d;
    }

    /** Gregorian year, month (1-12) and day of a Julian day number. */
    static int[] jdnToGregorian(long jdn) {
        long j = 4 * jdn + 139361631;
        j = j + ((((4 * jdn + 183187720) / 146097) * 3) / 4) * 4 - 3908;
        long i = ((j % 1461) / 4) * 5 + 308;
        int gd = (int) ((i % 153) / 5) + 1;
        int gm = (int) ((i / 153) % 12) + 1;
        int gy = (int) (j / 1461) - 100100 + (8 - gm) / 6;
        return new int[]{gy, gm, gd};
    }

    /** Julian day number of a Persian date (month 1-12). */
    static long persianToJdn(int jy, int jm, int jd) {
        int march = cal(jy)[1];
        return gregorianToJdn(jy + 621, 3, march) + (jm - 1) * 31L - (jm / 7) * (jm - 7) + jd - 1;
    }

    /** Persian year, month (1-12) and day of a Julian day number. */
    static int[] jdnToPersian(long jdn) {
        int gy = jdnToGregorian(jdn)[0];
        int jy = gy - 621;
        long jdn1f = gregorianToJdn(gy, 3, cal(jy)[1]);
        long k = jdn - jdn1f;
        if (k >= 0) {
            if (k <= 185) return new int[]{jy, (int) (1 + k / 31), (int) (k % 31) + 1};
            k -= 186;
        } else {
            jy -= 1;
            k += 179;
            if (leap(jy) == 1) k += 1;
        }
        return new int[]{jy, (int) (7 + k / 30), (int) (k % 30) + 1};
    }
}
