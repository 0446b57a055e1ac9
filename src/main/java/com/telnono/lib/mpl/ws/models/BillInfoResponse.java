/*
 * Gson model for one bill's identifiers, type, amount, cycle and phone number.
 */
package com.telnono.lib.mpl.ws.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BillInfoResponse implements Serializable {
    /**
     * The ids, amount and phone number are longs, so values past the int limit of 2,147,483,647
     * still parse.
     */
    @SerializedName("BillID")
    public long BillID;

    @SerializedName("PayID")
    public long PayID;

    @SerializedName("TypeId")
    public int TypeId;

    @SerializedName("Amount")
    public long Amount;

    @SerializedName("CycleId")
    public int CycleId;

    @SerializedName("TelNo")
    public long TelNo;
}
