package com.telnono.lib.mpl.ws.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ShaparakSumSettlementResponse  implements Serializable {

    @SerializedName("CycleNo")
    public int CycleNo;

    @SerializedName("CycleType")
    public String CycleType;

    @SerializedName("CycleTypeTitle")
    public String CycleTypeTitle;

    /**
     * This is a long amount, so totals above 2,147,483,647 still fit, and a missing key reads as
     * 0.
     */
    @SerializedName("Amount")
    public long Amount;

    @SerializedName("IBAN")
    public String IBAN;

}
