/*
 * Read-only Gson model that holds the AvailableBalance and LedgerBalance keys as strings; it has
 * no setters, so the values come only from parsing.
 */
package com.telnono.lib.mpl.co.model.responses;

import com.google.gson.annotations.SerializedName;

public class LedgerBalance {

    @SerializedName("AvailableBalance")
    private String AvailableBalance;
    @SerializedName("LedgerBalance")
    private String LedgerBalance;

    public String getAvailableBalance() {
        return AvailableBalance;
    }

    public String getLedgerBalance() {
        return LedgerBalance;
    }
}
