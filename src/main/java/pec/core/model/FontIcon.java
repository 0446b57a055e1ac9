/*
 * Icon font descriptor read from the JSON keys Address, Version and Update, with no setters;
 * dateUpdated holds the Update value.
 */
package pec.core.model;

import com.google.gson.annotations.SerializedName;

public class FontIcon {

    @SerializedName("Address")
    private String address;

    @SerializedName("Version")
    private float version;

    @SerializedName("Update")
    private String dateUpdated;

    public String getAddress() {
        return address;
    }

    public float getVersion() {
        return version;
    }

    public String getDateUpdated() {
        return dateUpdated;
    }
}
