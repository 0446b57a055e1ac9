/*
 * Pairs a currency string with a long amount, each read from its JSON key; unlike LedgerBalance,
 * the value is numeric.
 */
package pec.core.model.responses;

import com.google.gson.annotations.SerializedName;

public class AvailableBalance {

    @SerializedName("Currency")
    String Currency;

    public String getCurrency() {
        return Currency;
    }

    public long getValue() {
        return Value;
    }

    @SerializedName("Value")
    long Value;

}
