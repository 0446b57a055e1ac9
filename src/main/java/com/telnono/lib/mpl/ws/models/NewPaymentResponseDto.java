package com.telnono.lib.mpl.ws.models;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * It has the same keys and types as the first nine fields of PaymentResponseDto.
 */
public class NewPaymentResponseDto implements Serializable {

    @SerializedName("TransMessage")
    @Nullable
    public String TransMessage;

    @SerializedName("TransAmount")
    @Nullable
    public String TransAmount;

    @SerializedName("InvoiceNumber")
    public long InvoiceNumber;

    @SerializedName("Score")
    public int Score;

    @SerializedName("CustomerNo")
    @Nullable
    public String CustomerNo;

    @SerializedName("TicketNo")
    @Nullable
    public String TicketNo;

    /**
     * This is a boxed Byte, so it is null when absent and otherwise within -128..127.
     */
    @SerializedName("Status")
    @Nullable
    public Byte Status;

    @SerializedName("TraceNo")
    public int TraceNo;

    @SerializedName("TrackingCode")
    @Nullable
    public int TrackingCode;
}
