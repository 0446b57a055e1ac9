/*
 * Gson model for one banner item: an integer code, a title and a string id.
 */
package com.telnono.lib.mpl.ws.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BannerListResponse implements Serializable {
    @SerializedName("Code")
    public int Code;
    @SerializedName("Title")
    public String Title;
    @SerializedName("Id")
    public String Id;
}
