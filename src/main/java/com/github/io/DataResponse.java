/*
 * Serializable holder for a list of ProductInfo2 items. Gson fills it from the JSON field "Data"
 * and leaves it null if that field is absent.
 */
package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class DataResponse implements Serializable {


    @SerializedName("Data")
    private ArrayList<ProductInfo2> data;

    public ArrayList<ProductInfo2> getData() {
        return data;
    }
}
