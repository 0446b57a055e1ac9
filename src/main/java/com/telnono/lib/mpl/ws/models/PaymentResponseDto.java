package com.telnono.lib.mpl.ws.models;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telnono.lib.mpl.co.model.TransactionInfo;

import java.io.Serializable;

public class PaymentResponseDto implements Serializable {

    //region fields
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

    @SerializedName("Status")
    @Nullable
    public Byte Status;

    @SerializedName("TraceNo")
    public int TraceNo;

    @SerializedName("TrackingCode")
    @Nullable
    public int TrackingCode;

    @SerializedName("VoucherNo")
    @Nullable
    public String VoucherNo;

    @Expose
    @SerializedName("TransactionInfo")
    public TransactionInfo transactionInfo;

    /**
     * The field is primitive, so it stays false when the key is missing or null.
     */
    @SerializedName("HideBill")
    @Nullable
    public boolean HideBill = false ;


    @SerializedName("UrlTitle")
    @Nullable
    public String UrlTitle= "" ;

    /**
     * It defaults to "", and only an explicit JSON null makes it null.
     */
    @SerializedName("Url")
    @Nullable
    public String Url= "" ;

    //endregion
}
