/*
 * Holds one transaction result read from JSON by Gson. Each field is bound to a capitalized key
 * through @SerializedName, and the class is Serializable so the whole object can be passed around.
 */
package com.github.io;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TransactionResult implements Serializable {
    @Nullable
    @SerializedName("Status")
    public Byte status;
    @Nullable
    @SerializedName("TrackingCode")
    public int trackingCode;
    @SerializedName("InvoiceNumber")
    public long invoiceNumber;
    @Nullable
    @SerializedName("TransAmount")
    public String transAmount;
    @SerializedName("Score")
    public int score;
    @SerializedName("TraceNo")
    public int traceNo;
    @Nullable
    @SerializedName("TransMessage")
    public String transMessage;
    @Nullable
    @SerializedName("CustomerNo")
    public String customerNo;
    @Nullable
    @SerializedName("TicketNo")
    public String ticketNo;
}
