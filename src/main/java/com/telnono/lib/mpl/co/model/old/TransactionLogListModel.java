/*
 * Serializable transaction log entry that Gson fills from the JSON keys in the annotations.
 */
package com.telnono.lib.mpl.co.model.old;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TransactionLogListModel implements Serializable
{
    @SerializedName("CardNo")
    public String CardNo;
    @SerializedName("Score")
    public int Score;
    @SerializedName("RRN")
    public String RRN;
    @SerializedName("TraceNo")
    public int TraceNo;
    @SerializedName("CarTag")
    public String carTag;
    /**
     * The JSON key and the field name differ; lookups by key must use "FavaRRN".
     */
    @SerializedName("FavaRRN")
    public String fabaRrn;
    /**
     * Boxed Long, so a missing timestamp stays null, while the int fields default to 0.
     */
    @SerializedName("TransDateTime")
    public Long TransDateTime;
    @SerializedName("TransDate")
    public String TransDate;
    @SerializedName("Amount")
    public int Amount;
    @SerializedName("TransStatus")
    public int TransStatus;
    @SerializedName("TransType")
    public int TransType;
    @SerializedName("TransTypeTitle")
    public String TransTypeTitle;
    /**
     * Declared as Object, so Gson builds generic maps, lists, strings or doubles for this field.
     */
    @SerializedName("AdditionalData")
    public Object AdditionalData;
    @SerializedName("FinalAmount")
    public int FinalAmount;
}
