package com.telnono.lib.mpl.ws.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ShaparakCycleSettlementDetailResponse  implements Serializable {

    @SerializedName("RRN")
    public String RRN;

    /**
     * LocalDate is an int while RRN is text, and missing numeric keys read as 0.
     */
    @SerializedName("LocalDate")
    public int LocalDate;

    @SerializedName("TermNo")
    public int TermNo;

    @SerializedName("Amount")
    public long Amount;

}
