/*
 * Static helpers that check bill and payment identifiers and read values out of a bill barcode
 * string. Price, type name, logo and the fine check come from the barcode, and type name and logo
 * are passed on to BillType. A month line is cut from free text with a resource pattern, and
 * getPurePrice turns a formatted amount into a long. No state is kept; each method works only on
 * its arguments.
 */
package model.bill;

import android.content.Context;
import ir.quavilin.cynevik.R;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Bill implements Serializable {

    /**
     * Returns true for null or for a length outside 6 to 13, such as 5 or 14 characters; only the
     * length is checked, not the characters.
     */
    public static boolean isBillIdInvalid(String billId) {
        if (billId == null || billId.length() < 6 || billId.length() > 13)
            return true;
        return false;
    }

    public static boolean isPaymentIdInvalid(String paymentId) {
        if (paymentId == null || paymentId.length() < 6 || paymentId.length() > 13)
            return true;
        return false;
    }

    /**
     * Joins the localized word for bill, one space, and the type name that BillType picks from the
     * same barcode.
     */
    public static String getBillTypeName(Context context, String barcodeString) {
        String result = "";
        result += context.getResources().getString(R.string.bill) + " ";
        result += context.getResources().getString(BillType.getBillTypeName(barcodeString));
        return result;
    }

    public static int getBillLogo(String barcodeString) {
        return BillType.getBillLogo(barcodeString);
    }

    public static String getBillPrice(String barcodeString) {
        // Drops the last five digits and scales by 1000, e.g. "1250012345" gives 12500 * 1000 =
        // 12500000. The product is computed in long arithmetic.
        return "" + Long.parseLong(barcodeString.substring(0, barcodeString.length() - 5)) * 1000L;
    }

    public static Boolean isMulctBill(String barcodeString) {
        // Unlike BillType, which reads relative to the end, this reads the two characters at fixed
        // indexes 9 and 10. For example, "02" there gives 2, so the result is true when the
        // second-to-last character is '9'. Strings shorter than 11 characters, or non-digits at
        // those indexes, throw.
        if (barcodeString.charAt(barcodeString.length() - 2) == '9' &&
                (Integer.valueOf(barcodeString.substring(9, 11).toString()) == 1 ||
                Integer.valueOf(barcodeString.substring(9, 11).toString()) == 2))
            return true;
        else
            return false;
    }

    public static String getBillMonth(Context context, String barcodeString) {
        String result = "";
        Pattern pattern = Pattern.compile(context.getResources().getString(R.string.bill_billIdPattern_month));
        Matcher m = pattern.matcher(barcodeString);
        // On a match, the cut starts where the resource text occurs literally and runs to the
        // first newline; with no match the empty string is returned.
        if (m.find()) {
            result = barcodeString.substring(barcodeString.indexOf(context.getResources().getString(R.string.bill_billIdPattern_month)));
            // With no later newline, the rest of the text is kept.
            int end = result.indexOf("\n");
            if (end >= 0)
                result = result.substring(0, end);

        }
        return result;
    }

    public static long getPurePrice(String price) {
        // Strips spaces, colons, commas, dots and question marks, e.g. "12,500 ." gives 12500. Any
        // other character, or an empty result, makes parseLong throw.
        price = price.replace("   ", "");
        price = price.replace("  ", "");
        price = price.replace(" ", "");
        price = price.replace(":", "");
        price = price.replace(",", "");
        price = price.replace(".", "");
        price = price.replace("?", "");

        return Long.parseLong(price);

    }
}
