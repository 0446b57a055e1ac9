/*
 * Gson model for bill settings: a list of id-and-title categories and a list of integer ids read
 * from InquiryList.
 */
package com.telnono.lib.mpl.ws.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BillConfig {
    @SerializedName("CategoryList")
    public ArrayList<CategoryList> CategoryList;
    @SerializedName("InquiryList")
    public ArrayList<Integer> InquiryList;

    public class CategoryList{
        @SerializedName("Id")
        public int Id;
        @SerializedName("Title")
        public String Title;
    }
}
