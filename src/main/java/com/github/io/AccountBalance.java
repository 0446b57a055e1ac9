/*
 * Serializable holder for an account name and a balance amount, both kept as strings and filled by
 * Gson from the AccountName and BalanceAmount JSON keys.
 */
package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AccountBalance implements Serializable {

    @SerializedName("AccountName")
    private String accountName;
    @SerializedName("BalanceAmount")
    private String balanceAmount;

    public String getAccountName() {
        return accountName;
    }

    public String getBalanceAmount() {
        return balanceAmount;
    }
}
