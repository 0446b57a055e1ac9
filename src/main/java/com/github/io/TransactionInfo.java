/*
 * Serializable transaction record whose public fields map to the Gson keys TermNo, LocalDate,
 * Amount and RRN.
 */
package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TransactionInfo implements Serializable {

    @SerializedName("TermNo")
    public int termNo;
    @SerializedName("LocalDate")
    public int localDate;
    @SerializedName("Amount")
    public long amount;
    @SerializedName("RRN")
    public String rrn;
}
