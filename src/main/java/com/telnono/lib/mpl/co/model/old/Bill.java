/*
 * Static helpers that read, convert and check bill data; the class keeps no state and its
 * constructor does nothing. A bill id is cut out of free text by a pattern held in string
 * resources, an amount string is turned into rials, and names and drawables come from BillType by
 * bill code. The remaining helpers strip separators before parsing a number and check an id's
 * length or a code's digit layout, returning false or an empty string rather than throwing.
 */
package com.telnono.lib.mpl.co.model.old;

import android.content.Context;
import android.content.res.Resources;

import com.telnono.lib.binding.R;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Bill implements Serializable
{

    public Bill()
    {

    }

    public static String extractBillId(Context context, String billCode)
    {
        // The same resource text is used twice: as a regex to test for a match, then as a literal
        // to find where the returned text starts.
        Pattern pattern = Pattern.compile(context.getResources().getString(R.string.bill_billIdPattern_month));
        Matcher matcher = pattern.matcher(billCode);

        if (matcher.find())
        {
            String temp = billCode.
                    substring(billCode.indexOf(context.getResources().getString(R.string.bill_billIdPattern_month)));
            // The result runs from that start to the end of its line.
            int lineEnd = temp.indexOf("\n");
            // the match may sit on the last line, which has no line break
            if (lineEnd < 0)
                return temp;
            return temp.substring(0, lineEnd);
        }
        else
            return "";
    }

    public static int getBillDrawable(String billCode)
    {
        return BillType.getDrawable(billCode);
    }

    public static String getAmountInRials(String amount)
    {
        try
        {
            // Drops the last five characters and multiplies by 1000, so "1234500000" gives "12345"
            // and then "12345000". Null, five or fewer characters, or non-digits give "".
            return "" + Long.parseLong(amount.substring(0, amount.length() - 5)) * 1000L;
        }
        catch (Exception e)
        {
            return "";
        }
    }

    public static String getBillTypeName(Context context, String billCode)
    {
        String result = "";
        try
        {
            // Builds "<bill> <type name>". Only a missing resource is caught and turns into "".
            result += context.getResources().getString(R.string.bill) + " ";
            result += context.getResources().getString(BillType.getNameResource(billCode));
        }
        catch (Resources.NotFoundException e)
        {
            e.printStackTrace();
            return "";
        }
        return result;
    }

    /**
     * Strips spaces, colons, commas, dots and question marks before parsing, so "12 345." gives
     * 12345. Any other character, or a value past long range, throws NumberFormatException.
     */
    public static long parseBillNumber(String billCode)
    {
        return Long.parseLong(billCode.replace("   ", "").
                replace("  ", "").
                replace(" ", "").
                replace(":", "").
                replace(",", "").
                replace(".", "").replace("?", ""));
    }

    public static boolean isBillLengthOutOfRange(String billId)
    {
        if (isBillIdLengthInvalid(billId))
        {
            return true;
        }
        else return false;
    }

    public static boolean isBillIdLengthInvalid(String text)
    {
        // Lengths 6 to 13 inclusive pass; null is invalid.
        if (text == null || text.length() < 6 || text.length() > 13)
            return true;
        return false;
    }

    public static Boolean isValidBillCode(String code)
    {
        try
        {
            // Valid only when the second-to-last character is '9' and characters 9–10 read as 1 or
            // 2. For example "01" parses to 1 and passes. Null, a code shorter than 11 characters,
            // or non-digits there give false.
            if ((code.charAt(code.length() - 2) == '9') &&
                    ((Integer.valueOf(code.substring(9, 11).toString()) == 1) ||
                    (Integer.valueOf(code.substring(9, 11).toString()) == 2)))
                return true;
            else return false;
        }
        catch (Exception e)
        {
            return false;
        }
    }
}
