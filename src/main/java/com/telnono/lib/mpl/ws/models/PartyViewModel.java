package com.telnono.lib.mpl.ws.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PartyViewModel  implements Serializable {
    //region fields
    @SerializedName("FirstName")
    public String FirstName;

    @SerializedName("LastName")
    public String LastName;

    /**
     * Sex, CityID and ProvinceID read as 0 when their keys are missing.
     */
    @SerializedName("Sex")
    public int Sex;

    @SerializedName("BirthDate")
    public String BirthDate;

    @SerializedName("NationalCode")
    public String NationalCode;

    @SerializedName("CityID")
    public int CityID;
    @SerializedName("CityTitle")
    public String CityTitle;

    @SerializedName("ProvinceID")
    public int ProvinceID;

    @SerializedName("ProvinceTitle")
    public String ProvinceTitle;

    @SerializedName("Email")
    public String Email;

    @SerializedName("Description")
    public String Description;

    @SerializedName("Description2")
    public String Description2;

    @SerializedName("RefCode")
    public String RefCode;

    @SerializedName("UserId")
    public String UserId;

    /**
     * The true default holds when the key is missing, and because the field is primitive a JSON
     * null also leaves it true.
     */
    @SerializedName("IsRefCodeEditable")
    public boolean IsRefCodeEditable = true;
    //endregion
}
