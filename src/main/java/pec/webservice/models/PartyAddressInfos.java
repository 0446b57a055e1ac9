/*
 * Party profile and address data parsed from JSON: names, national code, birth date, email, two
 * descriptions, city and province by id and title, plus a Link. Most keys are shared with
 * PartyViewModel, which lacks Link and adds UserId, RefCode and IsRefCodeEditable.
 */
package pec.webservice.models;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class PartyAddressInfos implements Serializable{

    @SerializedName("Description")
    public String Description;

    /**
     * Sex, CityID and ProvinceID are ints, so an absent key reads as 0.
     */
    @SerializedName("Sex")
    public int Sex;

    @SerializedName("CityID")
    public int CityID;

    @SerializedName("ProvinceID")
    public int ProvinceID;

    @SerializedName("NationalCode")
    public String NationalCode;

    @SerializedName("BirthDate")
    public String BirthDate;

    @SerializedName("Email")
    public String Email;

    @SerializedName("Description2")
    public String Description2;

    @SerializedName("FirstName")
    public String FirstName;

    @SerializedName("LastName")
    public String LastName;

    @SerializedName("CityTitle")
    public String CityTitle;

    @SerializedName("ProvinceTitle")
    public String ProvinceTitle;

    @SerializedName("Link")
    public String Link;
}
