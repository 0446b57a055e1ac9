/*
 * Carries a person's identity and address fields, read from JSON by Gson into public fields.
 */
package pec.model.trainTicket;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class PartyAddressInfos implements Serializable {
    /**
     * ProvinceID, Sex and CityID are ints, so absent keys become 0, not null; the rest are Strings
     * and stay null when absent, and BirthDate is kept as text with no parsing here.
     */
    @SerializedName("ProvinceID")
    public int ProvinceID;
    @SerializedName("ProvinceTitle")
    public String ProvinceTitle;
    @SerializedName("Description")
    public String Description;
    @SerializedName("Description2")
    public String Description2;
    @SerializedName("NationalCode")
    public String NationalCode;
    @SerializedName("FirstName")
    public String FirstName;
    @SerializedName("BirthDate")
    public String BirthDate;
    @SerializedName("LastName")
    public String LastName;
    @SerializedName("Sex")
    public int Sex;
    @SerializedName("CityID")
    public int CityID;
    @SerializedName("CityTitle")
    public String CityTitle;
    @SerializedName("Link")
    public String Link;
    @SerializedName("Email")
    public String Email;
}
