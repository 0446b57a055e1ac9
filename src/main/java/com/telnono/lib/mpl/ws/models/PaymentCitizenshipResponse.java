package com.telnono.lib.mpl.ws.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PaymentCitizenshipResponse   implements Serializable {
    //region Fields
    @SerializedName("RRN")
    public String RRN;

    /**
     * TraceNo is a String here, unlike the int TraceNo of PaymentResponseDto.
     */
    @SerializedName("TraceNo")
    public String TraceNo;

    //endregion
}
