/*
 * Recursive node: DetailList holds more GiftCardList objects, so Gson builds a tree as deep as the
 * JSON nesting.
 */
package com.telnono.lib.mpl.co.model.responses;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class GiftCardList implements Serializable{

    @SerializedName("Title")
    public String Title;
    @SerializedName("TermNo")
    public int TermNo;
    @SerializedName("DetailList")
    public ArrayList<GiftCardList> DetailList;

    @SerializedName("IsVIP")
    public String IsVIP;
}
