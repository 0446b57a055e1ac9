package com.telnono.lib.mpl.ws.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** One bill of a bill inquiry (inquiryList of BillInquiryResponse). */
public class InqueryList implements Serializable {
    @SerializedName("BillId")
    public String BillId;
    @SerializedName("PayId")
    public String PayId;
    @SerializedName("Amount")
    public String Amount;
    @SerializedName("Title")
    public String Title;
}
