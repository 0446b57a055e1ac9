/*
 * Holds a province's numeric id and title, filled by Gson from the JSON keys ProvinceId and Title,
 * and is Serializable.
 */
package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Province implements Serializable {
    @SerializedName("ProvinceId")
    public int provinceId;
    @SerializedName("Title")
    public String title;

    public String getTitle() {
        return title;
    }
}
