package com.github.io;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The common reply of a purchase: the bank's numbers for the receipt (tracking, invoice, trace and
 * reference numbers, the score), what the receipt page shows (message, image, link, target screen,
 * whether to skip it) and the transaction row to store. The issue replies extend it with their own
 * data. Keys as in the other payment replies (TransactionResult, NewPaymentResponseDto).
 */
public class BaseModel implements Serializable {
    @SerializedName("TrackingCode")
    public int trackingCode;
    @SerializedName("InvoiceNumber")
    public long invoiceNumber;
    @SerializedName("TraceNo")
    public int traceNumber;
    @SerializedName("ReferenceNumber")
    public long referenceNumber;
    @SerializedName("Score")
    public int score;
    @Nullable
    @SerializedName("TransAmount")
    public String transAmount;
    @Nullable
    @SerializedName("TransMessage")
    public String message;
    @Nullable
    @SerializedName("TicketNo")
    public String ticketNo;
    @Nullable
    @SerializedName("CustomerNo")
    public String customerNo;
    @SerializedName("HideReceipt")
    public boolean hideReceipt;
    @SerializedName("ImageUrl")
    public String imageUrl;
    @SerializedName("TargetId")
    public int targetId;
    @SerializedName("Url")
    public String url;
    /** The transaction's extra fields as JSON, stored with the transaction. */
    @SerializedName("Text")
    public String text;
    @SerializedName("TransactionRecord")
    public com.telnono.lib.mpl.co.model.TransactionInfo transactionRecord;
}
