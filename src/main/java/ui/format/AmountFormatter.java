/*
 * Formats amounts for display through one shared Companion instance. The long is turned into its
 * decimal text and passed to Util.Convert.textToNumber.
 */
package ui.format;

import pec.core.tools.Util;

public class AmountFormatter {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        /** The amount with grouping separators, e.g. 1234567 gives "1,234,567". */
        public String format(long amount) {
            return Util.Convert.textToNumber(String.valueOf(amount));
        }
    }
}
