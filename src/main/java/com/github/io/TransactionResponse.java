/*
 * Gson-mapped transaction result. Each field reads the JSON key named in its SerializedName, and
 * the class is Serializable.
 */
package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TransactionResponse implements Serializable {
    @SerializedName("StatusText")
    public String statusText;
    @SerializedName("RRN")
    public String rrn;

    @SerializedName("TraceNo")
    public int traceNo;
    @SerializedName("Amount")
    public String amount;

    @SerializedName("TransactionDate")
    public String transactionDate;

}
