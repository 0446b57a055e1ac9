/*
 * Serializable Gson model for one layout row: its columns plus a type, a title and a height.
 */
package com.telnono.lib.mpl.co.model.utility.home_layout;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class HomeLayout_Row implements Serializable {

    @SerializedName("ColumnList")
    public ArrayList<HomeLayout_Column> columns;

    /**
     * Defaults to 0, and title defaults to "", when their keys are absent.
     */
    @SerializedName("TypeId")
    public int type = 0;

    @SerializedName("Title")
    public String title = "";

    @SerializedName("Height")
    public int height;

}
