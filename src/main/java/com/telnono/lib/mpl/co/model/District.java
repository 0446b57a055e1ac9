/*
 * District read by Gson that accepts Id/id and District/district. toString returns the district
 * text, so a list showing toString displays it, or null when missing.
 */
package com.telnono.lib.mpl.co.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A municipal district of an insured address.
 */
public class District implements Serializable {
    @SerializedName(value = "Id", alternate = "id")
    private int id;
    @SerializedName(value = "District", alternate = "district")
    private String district;

    public int getId() {
        return id;
    }

    public String getDistrict() {
        return district;
    }

    @Override
    public String toString() {
        return district;
    }
}
