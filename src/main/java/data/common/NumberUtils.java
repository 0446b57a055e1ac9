package data.common;

import pec.core.tools.Util;

public class NumberUtils {
    /** The digits of an amount as typed (grouping separators dropped); 0 when it holds none. */
    public static int parseAmount(String text) {
        String digits = Util.Convert.extractNumber(Util.Convert.persianNumberToEng(text));
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }
}
