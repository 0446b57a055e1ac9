package com.github.io;

public class PersianDigits {

    /**
     * Unicode representation for persian zero digit.
     */
    public static final char ZERO_DIGIT = '\u06F0';

    /**
     * Unicode representation for persian decimal separator.
     */
    public static final char DECIMAL_SEPARATOR = '\u066B';

    /**
     * Unicode representation for persian HEH_WITH_YEH character.
     */
    public static final char HEH_WITH_YEH = '\u06C0';

    /**
     * A null value throws NullPointerException; an empty string returns empty.
     */
    public static String toPersianDigits(String value) {
        String r = "";
        int length = value.length();
        for (int i = 0; i < length; ++i) {
            char c = value.charAt(i);
            // ASCII digits 48–57 shift by 1728 into U+06F0–U+06F9. For example, '5' (53) becomes
            // 1781, U+06F5. Other characters copy unchanged.
            if (c >= 48 && c <= 57) {
                c += 1728;
                r = r + Character.toString(c);
            } else {
                r = r + c;
            }
        }
        return r;
    }
}
