/*
 * Bill details; amount, bill id, pay id and phone number are longs, so values above 2147483647
 * still parse.
 */
package pec.webservice.models;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class BillInfoResponse implements Serializable {
    @SerializedName("Amount")
    public long Amount;
    @SerializedName("BillID")
    public long BillID;
    @SerializedName("CycleId")
    public int CycleId;
    @SerializedName("PayID")
    public long PayID;
    @SerializedName("TelNo")
    public long TelNo;
    @SerializedName("TypeId")
    public int TypeId;
}
