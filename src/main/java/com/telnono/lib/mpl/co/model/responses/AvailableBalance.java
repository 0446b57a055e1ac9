/*
 * Amount as a long paired with its currency string; a missing Value key yields 0.
 */
package com.telnono.lib.mpl.co.model.responses;

import com.google.gson.annotations.SerializedName;

public class AvailableBalance {
    @SerializedName("Value")
    long Value;
    @SerializedName("Currency")
     String Currency;

    public String getCurrency() {
        return Currency;
    }

    public long getValue() {
        return Value;
    }
}
