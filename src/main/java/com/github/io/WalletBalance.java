/*
 * Serializable balance pair that Gson fills from the JSON keys "AvailableBalance" and "Balance",
 * read through two getters.
 */
package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WalletBalance implements Serializable {
    public WalletBalance() {
    }

    public long getAvailableBalance() {
        return this.availableBalance;
    }

    public long getBalance() {
        return this.balance;
    }

    @SerializedName("AvailableBalance")
    long availableBalance;
    @SerializedName("Balance")
    long balance;
}
