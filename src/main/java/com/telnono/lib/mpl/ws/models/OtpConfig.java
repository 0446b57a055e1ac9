package com.telnono.lib.mpl.ws.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class OtpConfig {

    public class CategoryList {
        @SerializedName("Id")
        public int Id;

        @SerializedName("Title")
        public String Title;
    }


    @SerializedName("StartMessage")
    public String StartMessage = "";

    /**
     * The JSON key is "TransList", and the field shares its name with the inner class.
     */
    @SerializedName("TransList")
    public ArrayList<CategoryList> CategoryList;
}
