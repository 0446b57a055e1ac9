package com.telnono.lib.mpl.ws.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * It has the same keys as PartyViewModel up to Description2, plus Link, and lacks RefCode, UserId
 * and IsRefCodeEditable.
 */
public class PartyAddressInfos  implements Serializable {

    @SerializedName("FirstName")
    public String FirstName;

    @SerializedName("LastName")
    public String LastName;

    /**
     * Sex, CityID and ProvinceID are primitive, so missing keys read as 0.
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

    @SerializedName("Link")
    public String Link;
}
