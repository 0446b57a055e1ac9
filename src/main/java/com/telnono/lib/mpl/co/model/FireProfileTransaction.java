/*
 * Carries a person's profile and address as public fields that Gson maps from JSON. Each string
 * field reads either its capitalised key or its lower-camel alternate, and is written under the
 * capitalised one. The three int ids have no annotation, so they bind only to the keys DistrictId,
 * StateId and CityId exactly, and stay 0 when absent.
 */
package com.telnono.lib.mpl.co.model;

import com.google.gson.annotations.SerializedName;

public class FireProfileTransaction {
    @SerializedName(value = "FullName", alternate = "fullName")
    public String fullName;
    @SerializedName(value = "BirthDate", alternate = "birthDate")
    public String birthDate;
    @SerializedName(value = "NationalCode", alternate = "nationalCode")
    public String nationalCode;
    @SerializedName(value = "Email", alternate = "email")
    public String email;
    @SerializedName(value = "Mobile", alternate = "mobile")
    public String mobile;

    @SerializedName(value = "Address", alternate = "address")
    public String address;
    @SerializedName(value = "TelephoneNo", alternate = "telephoneNo")
    public String telephoneNo;
    @SerializedName(value = "PostalCode", alternate = "postalCode")
    public String postalCode;
    @SerializedName(value = "City", alternate = "city")
    public String city;
    @SerializedName(value = "District", alternate = "district")
    public String district;
    @SerializedName(value = "State", alternate = "state")
    public String state;

    public int DistrictId;
    public int StateId;
    public int CityId;
}
