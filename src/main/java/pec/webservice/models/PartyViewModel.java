/*
 * User profile model that Gson fills from JSON, holding identity, contact, referral and location
 * fields; the numeric city and province ids sit beside their CityTitle and ProvinceTitle texts.
 */
package pec.webservice.models;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class PartyViewModel implements Serializable {

    @SerializedName("UserId")
    public String UserId;

    @SerializedName("BirthDate")
    public String BirthDate;

    @SerializedName("Email")
    public String Email;

    @SerializedName("Description")
    public String Description;

    @SerializedName("Description2")
    public String Description2;

    @SerializedName("FirstName")
    public String FirstName;

    @SerializedName("LastName")
    public String LastName;

    @SerializedName("NationalCode")
    public String NationalCode;

    @SerializedName("RefCode")
    public String RefCode;

    @SerializedName("CityID")
    public int CityID;

    @SerializedName("ProvinceID")
    public int ProvinceID;

    /**
     * Sex is an int, so it reads as 0 when the key is absent, as do CityID and ProvinceID.
     */
    @SerializedName("Sex")
    public int Sex;

    @SerializedName("CityTitle")
    public String CityTitle;

    @SerializedName("ProvinceTitle")
    public String ProvinceTitle;

    /**
     * Defaults to true, so the ref code counts as editable unless the JSON sends IsRefCodeEditable
     * as false.
     */
    @SerializedName("IsRefCodeEditable")
    public boolean IsRefCodeEditable = true;
}
