package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * An invoice handed to the invoice screen (argument "invoice_info"), under the field names
 * InvoicePresenter reads; the keys are the invoice reply's (version A's InvoiceInfoResponse): card
 * number (title), invoice number (subtitle), holder (date), morabehe (invoiceNumber), total, due date
 * (itemCount), sequence (paidCount), installments (items) and the cash item (detailItem).
 */
public class InvoiceInfo implements Serializable {
    @SerializedName("CardNumber")
    public String title;
    @SerializedName("InvoiceNumber")
    public String subtitle;
    @SerializedName("CardHolderName")
    public String date;
    @SerializedName("MorabehehAmount")
    public Long invoiceNumber;
    @SerializedName("InvoiceAmount")
    public long totalAmount;
    @SerializedName("InvoiceDueDate")
    public int itemCount;
    @SerializedName("Sequence")
    public int paidCount;
    @SerializedName("InstallmentPayInfo")
    public ArrayList<InstallmentItem2> items;
    @SerializedName("CashPayInfo")
    public InstallmentItem2 detailItem;
}
