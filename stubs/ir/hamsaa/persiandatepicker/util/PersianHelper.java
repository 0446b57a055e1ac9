package ir.hamsaa.persiandatepicker.util;

/**
 * STAND-IN for the Persian date picker library's PersianHelper (ir.hamsaa.persiandatepicker, not
 * served by Maven Central), with only the member the app calls.
 */
public class PersianHelper {

    /** Replaces the digits 0-9 by the Persian digits. */
    public static String toPersianNumber(String text) {
        StringBuilder builder = new StringBuilder(text.length());
        for (char c : text.toCharArray()) {
            builder.append(c >= '0' && c <= '9' ? (char) ('\u06f0' + (c - '0')) : c);
        }
        return builder.toString();
    }
}
