/*
 * Gson model of one saved bill, with its type, owner contact numbers, source value and title.
 */
package pec.webservice.models;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class BillGetListResponse implements Serializable {
    @SerializedName("BillType")
    public int BillType;
    @SerializedName("MobileNo")
    public String MobileNo;
    @SerializedName("NationalCode")
    public String NationalCode;
    /**
     * The JSON key "Id" lands in ServerId, so code must read that field name.
     */
    @SerializedName("Id")
    public String ServerId;

    @SerializedName("SourceValue")
    public String SourceValue;

    @SerializedName("Title")
    public String Title;

    @SerializedName("TypeId")
    public int TypeId;
}
