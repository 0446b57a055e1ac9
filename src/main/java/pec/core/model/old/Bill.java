/*
 * Static helpers that check bill and payment identifiers, derive a bill's label, logo and amount
 * from its id through BillType and string resources, and turn formatted price text into a number.
 * No state is kept, so the methods can be called in any order.
 */
package pec.core.model.old;

import android.content.Context;

import ir.quavilin.cynevik.R;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Bill implements Serializable {

    /**
     * Null is invalid, and so is any length outside 6 to 13 inclusive.
     */
    public static boolean isBillIdInvalid(String billId) {
        return billId == null || billId.length() < 6 || billId.length() > 13;
    }

    public static boolean isPaymentIdInvalid(String paymentId) {
        return paymentId == null || paymentId.length() < 6 || paymentId.length() > 13;
    }




    public static String getBillTypeName(Context context, String billId) {
      String message =context.getResources().getString(R.string.bill)+" ";
      return message+context.getResources().getString(BillType.getBillTypeName(billId));
    }


    public static int getBillLogo(String billId) {
        return BillType.getBillLogo(billId);
    }

    public static String getBillPrice(String billId) {
        try {
            // Drops the last five digits and scales by 1000, so "12345678" gives "123" and then
            // "123000"; a null, short or non-numeric id throws and yields "".
            return String.valueOf(Long.parseLong(billId.substring(0, billId.length() - 5)) * 1000L);
        } catch (Exception e) {
            return "";
        }
    }

    public static Boolean isMulctBill(String billId) {
        try {
            // True only when the second-to-last digit is '9' and the two digits at index 9 and 10
            // read as 1 or 2; an id too short to index throws and yields false.
            if ((int) (billId.charAt(billId.length() - 2)) == '9' &&
                    (Integer.valueOf(billId.substring(9, 11).toString()) == 1 ||
                    Integer.valueOf(billId.substring(9, 11).toString()) == 2))
                return true;
        } catch (Exception e) {
            return false;
        }
        return false;
    }



    /**
     * Returns the line from the month pattern on, or the rest of the text when that is the last
     * line. Returns "" when the month pattern is not found.
     */
    public static String getBillMonth(Context context, String billId) {
        String Month_Pattern = context.getResources().getString(R.string.bill_billIdPattern_month);
        Pattern pattern = Pattern.compile(Month_Pattern);
        Matcher matcher = pattern.matcher(billId);
        if (matcher.find()) {
            billId = billId.substring(billId.indexOf(context.getResources().getString(R.string.bill_billIdPattern_month)));
            if (billId.indexOf("\n") >= 0)
                billId = billId.substring(0, billId.indexOf("\n"));
            return billId;

        }

        return "";
    }

    public static long getPurePrice(String price) {
        // Removes spaces, colons, commas, dots and question marks before parsing, so "1,250,000"
        // gives 1250000; any other leftover character, or empty text, throws
        // NumberFormatException.
        return Long.parseLong(price
                .replace("   ", "")
                .replace("  ", "")
                .replace(" ", "")
                .replace(":", "")
                .replace(",", "")
                .replace(".", "")
                .replace("?", ""));
    }
}
