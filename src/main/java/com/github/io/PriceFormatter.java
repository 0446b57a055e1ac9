package com.github.io;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * Amounts with thousands grouped by commas (Locale.US, whatever the device locale), with or without
 * the currency word: rial when isRial, else toman for the int form.
 */
public class PriceFormatter {

    public static String format(int price, boolean isRial) {
        String formattedPrice = format(price);
        if (isRial) {
            return formattedPrice + " \u0631\u06cc\u0627\u0644";
        }
        return formattedPrice + " \u062a\u0648\u0645\u0627\u0646";
    }

    public static String format(Long price, boolean isRial) {
        String formattedPrice = ((DecimalFormat) NumberFormat.getNumberInstance(Locale.US)).format(price);
        if (isRial) {
            return formattedPrice + " \u0631\u06cc\u0627\u0644";
        }
        return formattedPrice;
    }

    public static String format(int price) {
        return ((DecimalFormat) NumberFormat.getNumberInstance(Locale.US)).format((long) price);
    }
}
