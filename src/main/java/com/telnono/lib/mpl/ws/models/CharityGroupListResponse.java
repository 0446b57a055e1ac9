/*
 * Gson model for one charity group: its integer ID and title.
 */
package com.telnono.lib.mpl.ws.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CharityGroupListResponse implements Serializable {
    @SerializedName("ID")
    public int ID;

    @SerializedName("Title")
    public String Title;
}
