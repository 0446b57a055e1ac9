/*
 * Converts the ASCII digits in a string to Persian digits by shifting each one by a fixed
 * code-point offset.
 */
package pec.core.tools;

public class DeviceUtils {
    public static final char PERSIAN_DECIMAL_POINT = '\u066b';
    public static final char PERSIAN_ZERO = '\u06f0';
    /**
     * Adding this offset to '7' gives PERSIAN_ZERO plus seven, which is the Persian seven.
     */
    public static final char DIGIT_DIFF = (char) (PERSIAN_ZERO - '0');

    // Replaces ASCII digits with their Persian counterparts, leaving other characters unchanged.
    public static String persianDigits(String str) {

        String res = "";
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            if (c >= '0' && c <= '9') {
                res += Character.toString((char) (c + DIGIT_DIFF));
            } else {
                res += c;
            }
        }
        return res;
    }
}
