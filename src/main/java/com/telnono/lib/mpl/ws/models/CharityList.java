/*
 * Gson model for one charity entry: its integer term number and title.
 */
package com.telnono.lib.mpl.ws.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CharityList implements Serializable {
    @SerializedName("TermNo")
    public int TermNo;
    @SerializedName("Title")
    public String Title;
}
