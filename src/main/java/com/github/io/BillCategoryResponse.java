/*
 * Gson-mapped response with bill categories as id and title pairs plus two integer lists named for
 * inquiry and auto-pay support; every class here implements Serializable so a response can be
 * written with Java serialization.
 */
package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class BillCategoryResponse implements Serializable {

    @SerializedName("CategoryList")
    public ArrayList<Category> categoryList;

    @SerializedName("InquiryList")
    public ArrayList<Integer> inquiryList;

    @SerializedName("SupportedAutoPayList")
    public ArrayList<Integer> supportedAutoPayList;

    /**
     * Not a static nested class, so each Category instance holds a reference to its enclosing
     * response.
     */
    public class Category implements Serializable {
        @SerializedName("Id")
        public int categoryId;

        @SerializedName("Title")
        public String categoryTitle;
    }
}
