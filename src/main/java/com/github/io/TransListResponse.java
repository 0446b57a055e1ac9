/*
 * Gson-mapped response holding a start message, which defaults to empty, and a list of items that
 * each have an id and a title.
 */
package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class TransListResponse implements Serializable {

    @SerializedName("StartMessage")
    public String startMessage = "";

    @SerializedName("TransList")
    public ArrayList<TransItem> transList;


    public class TransItem implements Serializable{

        @SerializedName("Id")
        public int id;

        @SerializedName("Title")
        public String title;


    }

}
