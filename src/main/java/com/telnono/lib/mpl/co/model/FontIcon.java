/*
 * Read-only record of an icon source mapped from the JSON keys Address, Update and Version. With
 * no setters or constructor arguments, only reflective deserialization such as Gson's fills it.
 */
package com.telnono.lib.mpl.co.model;

import com.google.gson.annotations.SerializedName;

public class FontIcon {

    @SerializedName("Address")
    private String address;
    @SerializedName("Update")
    private String dateUpdated;
    @SerializedName("Version")
    private float version;

    public String getAddress() {
        return address;
    }

    public String getDateUpdated() {
        return dateUpdated;
    }

    public float getVersion() {
        return version;
    }
}
