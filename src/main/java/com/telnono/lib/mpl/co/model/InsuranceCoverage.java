/*
 * Coverage read by Gson that accepts Id/id and Title/title. toString returns the title, so a list
 * or spinner showing toString displays it, or null when missing.
 */
package com.telnono.lib.mpl.co.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One coverage amount offered for an insurance, read from CoverageData.
 */
public class InsuranceCoverage implements Serializable {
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
