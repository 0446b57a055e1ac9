package com.telnono.lib.mpl.ws.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MerchantInfoInquiryResponse implements Serializable {

    @SerializedName("MerchantName")
    public String MerchantName;

    /**
     * This is a String, so a numeric JSON TermNo such as 1234 arrives as "1234".
     */
    @SerializedName("TermNo")
    public String TermNo;

}
