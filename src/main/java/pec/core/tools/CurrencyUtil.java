/*
 * Formats integer prices as comma-grouped digit strings, optionally followed by one of two fixed
 * suffixes chosen by the isRial flag. It also rewrites a number's ASCII digits as Persian digits
 * using the offset held in the constants. Every method is static and builds its own formatter, so
 * no state is shared.
 */
package pec.core.tools;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public class CurrencyUtil {
    public static final char DIGIT_DIFF = '\u06c0';
    public static final char PERSIAN_NINE = '\u06f9';
    public static final char PERSIAN_ZERO = '\u06f0';

    public static String priceWithCurrency(int price, boolean isRial) {
        // Locale.US fixes comma grouping and ASCII digits whatever the device locale, so 1234567
        // becomes 1,234,567.
        DecimalFormat formatter = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);
        String formattedPrice = formatter.format((long) price);
        if (isRial) {
            return formattedPrice + " \u0631\u06cc\u0627\u0644";
        }
        return formattedPrice + " \u062a\u0648\u0645\u0627\u0646";
    }

    public static String priceWithCurrency(Long price, boolean isRial) {
        DecimalFormat formatter = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);
        // Formats the boxed value as an Object; a null price is rejected by the formatter
        String formattedPrice = formatter.format(price);
        if (isRial) {
            return formattedPrice + " \u0631\u06cc\u0627\u0644";
        }
        return formattedPrice;
    }

    public static String price(int price) {
        return ((DecimalFormat) NumberFormat.getNumberInstance(Locale.US)).format((long) price);
    }

    public static String persianDigits(int number) {
        String originalText = String.valueOf(number);
        String persianText = "";
        int i = 0;
        while (i < originalText.length()) {
            char numberChar = originalText.charAt(i);
            // Only ASCII digits are shifted, so the minus sign of a negative number is copied
            // unchanged and -12 keeps its leading hyphen.
            if (numberChar >= '0' && numberChar <= '9') {
                // An ASCII digit shifted by DIGIT_DIFF lands on the matching Persian digit
                StringBuilder s = new StringBuilder();
                s.append(persianText);
                // '5' is 0x35, and adding 0x6C0 gives 0x6F5, which lies between PERSIAN_ZERO and
                // PERSIAN_NINE.
                s.append(Character.toString((char) (numberChar + DIGIT_DIFF)));
                persianText = s.toString();
            } else {
                StringBuilder s2 = new StringBuilder();
                s2.append(persianText);
                s2.append(numberChar);
                persianText = s2.toString();
            }
            i++;
        }
        return persianText;
    }
}
