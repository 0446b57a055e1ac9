/*
 * Holds a bill inquiry reply that Gson fills from JSON, mapping each @SerializedName key onto a
 * public field.
 */
package com.telnono.lib.mpl.ws.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class BillInquiryResponse implements Serializable{
    @SerializedName("InquiryMessage")
    public String InquiryMessage;

    @SerializedName("DetailMessage")
    public String DetailMessage;

    @SerializedName("DetailList")
    public ArrayList<DetailList> detailList;

    /**
     * Gson matches this key exactly as written, so changing the string stops the list from
     * binding.
     */
    @SerializedName("InqueryList")
    public ArrayList<InqueryList> inquiryList;

    @SerializedName("Token")
    public String Token;

    /**
     * Each detail entry pairs a code with its title.
     */
    public class DetailList implements Serializable {
        @SerializedName("Code")
        public String Code;
        @SerializedName("Title")
        public String Title;
    }

}
