package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The reply of a bill inquiry: the bills to pay, the bill's detail lines grouped by type, and the server's texts.
 */
public class BillData implements Serializable {

    @SerializedName("Items")
    public ArrayList<BillPaymentItem> items;

    @SerializedName("BillItems")
    public ArrayList<BillItem> billItems;

    @SerializedName("BillTypes")
    public ArrayList<BillPaymentItem> billTypes;

    @SerializedName("Message")
    public String message;

    @SerializedName("Description")
    public String description;

    @SerializedName("TrackingCode")
    public String trackingCode;

    @SerializedName("Summary")
    public String summary;

    @SerializedName("Token")
    public String token;

    /**
     * One detail line: a title with a value, or with a link when the value holds "http".
     */
    public static class BillItem implements Serializable {

        @SerializedName("TypeId")
        public int typeId;

        @SerializedName("Title")
        public String title;

        @SerializedName("Link")
        public String link;
    }

    /**
     * A group of detail lines (BillItem.typeId) with its amount.
     */
    public static class BillType implements Serializable {

        @SerializedName("Id")
        public int id;

        @SerializedName("Title")
        public String title;

        @SerializedName("Amount")
        public String amount;
    }
}
