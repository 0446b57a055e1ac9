/*
 * Gson model for one destination card entry with a string code, an integer id and a title;
 * GetPartyInfoResponseModel holds a list of these.
 */
package com.telnono.lib.mpl.ws.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DestinationCardNoListModel implements Serializable {
    @SerializedName("Code")
    public String Code;
    @SerializedName("Id")
    public int Id;
    @SerializedName("Title")
    public String Title;
}
