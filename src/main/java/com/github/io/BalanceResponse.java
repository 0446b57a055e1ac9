/*
 * Gson-mapped holder that exposes the JSON field BalanceAmount as a long through one getter.
 */
package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BalanceResponse implements Serializable {
    @SerializedName("BalanceAmount")
    long balanceAmount;

    public long getBalanceAmount() {
        return balanceAmount;
    }
}
