/*
 * Read-only pair of account name and balance; the balance stays a string, so any arithmetic needs
 * parsing by the caller.
 */
package com.telnono.lib.mpl.co.model.responses;

import com.google.gson.annotations.SerializedName;

public class GiftCardBalanceResponse {

    @SerializedName("AccountName")
    private String AccountName;
    @SerializedName("BalanceAmount")
    private String BalanceAmount;

    public String getAccountName() {
        return this.AccountName;
    }

    public String getBalanceAmount() {
        return this.BalanceAmount;
    }
}
