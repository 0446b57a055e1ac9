package base.util;

import android.content.Context;

import pec.core.tools.DeviceUtils;
import pec.core.tools.Util;

public class NumberUtils {
    /** The text with its digits written as Persian digits. */
    public static String formatDigits(Context context, String text) {
        return DeviceUtils.persianDigits(text);
    }

    /** The number the digits of the text make; 0 when it has none. */
    public static long toNumber(String text) {
        String digits = digitsOnly(text);
        return digits.isEmpty() ? 0 : Long.parseLong(digits);
    }

    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    public static String digitsOnly(String text) {
        return Util.Convert.extractNumber(text);
    }
}
