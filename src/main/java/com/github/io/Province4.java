/*
 * Serializable record that Gson fills from the JSON fields ID, Title and ProvinceID; only title
 * has a getter.
 */
package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Province4 implements Serializable {
    @SerializedName("ID")
    public int id;

    @SerializedName("Title")
    public String title;

    @SerializedName("ProvinceID")
    public int provinceId;

    public String getTitle() {
        return title;
    }
}
