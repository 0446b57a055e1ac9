/*
 * A SearchItem with a Gson-bound ProvinceID; the constructor leaves provinceId at 0 until Gson
 * fills it.
 */
package com.github.io;

import com.google.gson.annotations.SerializedName;

public class Province3 extends SearchItem {
    @SerializedName("ProvinceID")
    private int provinceId;

    public Province3(String title, String code){
        super(title,code);
    }

    public int getProvinceId() {
        return provinceId;
    }
}
