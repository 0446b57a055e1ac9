package com.telnono.lib.mpl.co.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One off period (discount period) offered for an insurance, read from OffPeriodData.
 */
public class OffPeriod implements Serializable {
    @SerializedName(value = "Id", alternate = "id")
    private int id;
    @SerializedName(value = "Title", alternate = "title")
    private String title;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public String toString() {
        return title;
    }
}
