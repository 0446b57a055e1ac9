/*
 * Gson model for one city: its integer ID, its title and the integer ID of its province.
 */
package com.telnono.lib.mpl.ws.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CityViewModelResponse implements Serializable {

    @SerializedName("ID")
    public int ID;

    @SerializedName("Title")
    public String Title;

    @SerializedName("ProvinceID")
    public int ProvinceID;
}
