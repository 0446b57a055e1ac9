package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Reply listing cheque types (and branches), each with its code, name and title.
 */
public class ChequeTypeList implements Serializable {

    @SerializedName("Items")
    public ArrayList<ChequeType> items;

    public static class ChequeType implements Serializable {
        @SerializedName("Code")
        public int code;

        @SerializedName("Name")
        public String name;

        @SerializedName("Title")
        public String title;
    }
}
