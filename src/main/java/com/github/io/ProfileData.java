package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** The stored profile (the C3 reply) that ProfileFragment2 and UserInfoPresenter load: the same keys as PartyViewModel. */
public class ProfileData implements Serializable {
    @SerializedName("FirstName")
    public String firstName;
    @SerializedName("LastName")
    public String lastName;
    @SerializedName("Sex")
    public int sex;
    /** yyyyMMdd, e.g. 14020517. */
    @SerializedName("BirthDate")
    public String birthDate;
    @SerializedName("NationalCode")
    public String nationalCode;
    @SerializedName("CityID")
    public int cityId;
    @SerializedName("ProvinceID")
    public int provinceId;
    @SerializedName("RefCode")
    public String refCode;
    /** Stays true when the key is missing. */
    @SerializedName("IsRefCodeEditable")
    public boolean refCodeEditable = true;
}
