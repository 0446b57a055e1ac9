/*
 * Payment result that Gson fills from JSON: score, message, trace and tracking numbers, status,
 * invoice number and amount, optional link text, a voucher number and a nested TransactionInfo.
 */
package pec.webservice.models;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import pec.core.model.TransactionInfo;

public class PaymentResponseDto implements Serializable {

    @SerializedName("Score")
    public int Score;

    @SerializedName("TransMessage")
    public String TransMessage;

    @SerializedName("TraceNo")
    public int TraceNo;

    /**
     * HideBill, UrlTitle and Url keep their defaults of false and empty text when the keys are
     * absent.
     */
    @SerializedName("HideBill")
    public boolean HideBill = false;

    @SerializedName("Status")
    public Byte Status;

    @SerializedName("UrlTitle")
    public String UrlTitle = "";

    @SerializedName("Url")
    public String Url = "";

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

    @SerializedName("VoucherNo")
    public String VoucherNo;

    @Expose
    @SerializedName("TransactionInfo")
    public TransactionInfo transactionInfo;

}
