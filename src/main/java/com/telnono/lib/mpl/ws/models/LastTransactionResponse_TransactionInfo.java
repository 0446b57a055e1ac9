package com.telnono.lib.mpl.ws.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LastTransactionResponse_TransactionInfo implements Serializable {
    @SerializedName("Amount")
    public String Amount;

    /**
     * TraceNo is an int while RRN is a String, and a TraceNo above 2,147,483,647 fails parsing.
     */
    @SerializedName("TraceNo")
    public int TraceNo;

    @SerializedName("TransactionDate")
    public String TransactionDate;

    @SerializedName("RRN")
    public String RRN;

    @SerializedName("StatusText")
    public String StatusText;
}
