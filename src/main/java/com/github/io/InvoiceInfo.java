package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * An invoice handed to the invoice screen (argument "invoice_info"): its heading, number and date,
 * the total, how many items it has and how many are paid, its installments (items) and its cash
 * item (detailItem).
 */
public class InvoiceInfo implements Serializable {
    @SerializedName("Title")
    public String title;
    @SerializedName("Subtitle")
    public String subtitle;
    @SerializedName("Date")
    public String date;
    @SerializedName("InvoiceNumber")
    public String invoiceNumber;
    @SerializedName("TotalAmount")
    public long totalAmount;
    @SerializedName("ItemCount")
    public int itemCount;
    @SerializedName("PaidCount")
    public int paidCount;
    @SerializedName("Items")
    public ArrayList<InstallmentItem2> items;
    @SerializedName("DetailItem")
    public InstallmentItem2 detailItem;
}
