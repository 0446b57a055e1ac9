/*
 * Serializable contact and postal address record. The constructor fills every field, and
 * afterwards only the province and the city can be replaced.
 */
package com.telnono.lib.mpl.co.model.responses;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InsuranceThirdAddress implements Serializable {

    @SerializedName(value = "NationalCode")
    private String NationalCode;
    @SerializedName(value = "Email")
    private String Email;
    @SerializedName(value = "Mobile")
    private String Mobile;
    @SerializedName(value = "Tel")
    private String Tel;
    /**
     * JSON keys differ from the field names here: Province is read and written under
     * StatesResponse and City under CitiesResponse, so payloads must use those keys.
     */
    @SerializedName(value = "StatesResponse")
    private StatesResponse Province;
    @SerializedName(value = "CitiesResponse")
    private CitiesResponse City;
    @SerializedName(value = "PostalCode")
    private String PostalCode;
    @SerializedName(value = "Address")
    private String Address;

    /**
     * Arguments are stored as given, with no null or format checks, so any field may be null.
     */
    public InsuranceThirdAddress(String nationalCode, String email, String mobile, String tel, StatesResponse province, CitiesResponse city, String postalCode, String address) {
        NationalCode = nationalCode;
        Email = email;
        Mobile = mobile;
        Tel = tel;
        Province = province;
        City = city;
        PostalCode = postalCode;
        Address = address;
    }

    public String getAddress() {
        return Address;
    }

    public CitiesResponse getCity() {
        return City;
    }

    public String getEmail() {
        return Email;
    }

    public String getMobile() {
        return Mobile;
    }

    public String getNationalCode() {
        return NationalCode;
    }

    public String getPostalCode() {
        return PostalCode;
    }

    public StatesResponse getProvince() {
        return Province;
    }

    public String getTel() {
        return Tel;
    }

    /**
     * City and province have separate setters, so updating one leaves the other unchanged.
     */
    public void setCity(CitiesResponse city) {
        City = city;
    }

    public void setProvince(StatesResponse province) {
        Province = province;
    }
}
