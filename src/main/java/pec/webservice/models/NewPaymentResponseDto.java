/*
 * Payment result with the same keys as PaymentResponseDto, minus HideBill, UrlTitle, Url,
 * VoucherNo and TransactionInfo.
 */
package pec.webservice.models;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class NewPaymentResponseDto implements Serializable {
    @SerializedName("Score")
    public int Score;
    @SerializedName("TransMessage")
    public String TransMessage;
    @SerializedName("TraceNo")
    public int  TraceNo;
    /**
     * Status is a boxed Byte, so an absent key leaves it null, and unboxing it then throws
     * NullPointerException.
     */
    @SerializedName("Status")
    public Byte Status;
    @SerializedName("InvoiceNumber")
    public long InvoiceNumber;
    @SerializedName("TransAmount")
    public String TransAmount;
    @SerializedName("TrackingCode")
    public int TrackingCode;
    @SerializedName("CustomerNo")
    public String CustomerNo;
    @SerializedName("TicketNo")
    public String TicketNo;
}
