/*
 * Transaction record filled by Gson, where each @SerializedName maps a capitalised JSON key onto a
 * public field; it also implements Serializable.
 */
package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Transaction5 implements Serializable {

    @SerializedName("TransactionId")
    public int transactionId;
    @SerializedName("Amount")
    public int amount;
    /**
     * Kept as the raw JSON string with no parsing, so any date handling is left to callers.
     */
    @SerializedName("TransactionDateTime")
    public String transactionDateTime;
    @SerializedName("ProcessCode")
    public int processCode;
    @SerializedName("ProcessCodeTitle")
    public String processCodeTitle;
}
