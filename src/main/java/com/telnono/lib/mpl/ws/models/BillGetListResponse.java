/*
 * Gson model for one saved bill entry with its type, title, source value, mobile number, bill type
 * and national code.
 */
package com.telnono.lib.mpl.ws.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BillGetListResponse implements Serializable {
    /**
     * The JSON key Id lands in ServerId; the field can be renamed, but the key must stay as it is.
     */
    @SerializedName("Id")
    public String ServerId;
    @SerializedName("TypeId")
    public int TypeId;
    @SerializedName("Title")
    public String Title;
    @SerializedName("SourceValue")
    public String SourceValue;
    @SerializedName("MobileNo")
    public String MobileNo;
    @SerializedName("BillType")
    public int BillType;
    @SerializedName("NationalCode")
    public String NationalCode;
}
