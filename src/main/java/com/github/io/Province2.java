/*
 * Serializable Gson model that pairs a ProvinceId number with its Title in public, mutable fields.
 */
package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Province2 implements Serializable {
    @SerializedName("ProvinceId")
    public int provinceId;

    @SerializedName("Title")
    public String title;

}
