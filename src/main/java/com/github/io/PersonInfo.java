/*
 * Holds a person's profile and location fields for Gson, whose @SerializedName keys map the
 * capitalised JSON names onto these fields. Serializable lets the object be passed as a
 * Serializable extra.
 */
package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PersonInfo implements Serializable {

    /**
     * Province and city are each kept as a numeric id plus a display title.
     */
    @SerializedName("ProvinceID")
    public int provinceId;
    @SerializedName("ProvinceTitle")
    public String provinceTitle;
    @SerializedName("CityID")
    public int cityId;
    @SerializedName("CityTitle")
    public String cityTitle;
    @SerializedName("Sex")
    public int sex;
    @SerializedName("FirstName")
    public String firstName;
    @SerializedName("LastName")
    public String lastName;
    @SerializedName("NationalCode")
    public String nationalCode;
    @SerializedName("Email")
    public String email;
    @SerializedName("BirthDate")
    public String birthDate;
    @SerializedName("Description")
    public String description;
    @SerializedName("Description2")
    public String description2;
    @SerializedName("Link")
    public String link;
}
