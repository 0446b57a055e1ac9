/*
 * Holds an AvailableBalance and a LedgerBalance object, each from its own key and null when that
 * key is missing.
 */
package com.telnono.lib.mpl.co.model.responses;

import com.google.gson.annotations.SerializedName;

public class KaspianBalanceResponse {

    @SerializedName("AvailableBalance")
    AvailableBalance AvailableBalance;
    @SerializedName("LedgerBalance")
    LedgerBalance LedgerBalance;

    /**
     * Return type is fully qualified; the field shares the type's simple name.
     */
    public com.telnono.lib.mpl.co.model.responses.AvailableBalance getAvailableBalance() {
        return AvailableBalance;
    }

    public com.telnono.lib.mpl.co.model.responses.LedgerBalance getLedgerBalance() {
        return LedgerBalance;
    }
}
