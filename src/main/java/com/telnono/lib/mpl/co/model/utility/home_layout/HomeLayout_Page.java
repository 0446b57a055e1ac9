/*
 * Serializable Gson model for one layout page, holding its rows from the RowList key.
 */
package com.telnono.lib.mpl.co.model.utility.home_layout;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class HomeLayout_Page implements Serializable {

    @SerializedName("RowList")
    public ArrayList<HomeLayout_Row> rows;

}
