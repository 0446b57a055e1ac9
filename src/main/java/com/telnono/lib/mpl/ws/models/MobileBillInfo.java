package com.telnono.lib.mpl.ws.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MobileBillInfo  implements Serializable {

    @SerializedName("BillId")
    public String BillId;

    @SerializedName("PayId")
    public String PayId ;

    /**
     * TypeId is primitive, so a missing key reads as 0.
     */
    @SerializedName("TypeId")
    public int TypeId;
}
