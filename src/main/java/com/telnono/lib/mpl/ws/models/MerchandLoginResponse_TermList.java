package com.telnono.lib.mpl.ws.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MerchandLoginResponse_TermList implements Serializable {
    /**
     * TermNo is an int here but a String in MerchantInfoInquiryResponse.
     */
    @SerializedName("TermNo")
    public int TermNo;

    @SerializedName("MerchantId")
    public String MerchantId;

    @SerializedName("Title")
    public String Title;
}
