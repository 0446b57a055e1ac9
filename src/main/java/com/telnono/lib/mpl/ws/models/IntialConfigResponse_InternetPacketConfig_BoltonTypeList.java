/*
 * Gson model for one bolton type: its integer ID, title, category ID and list of boltons, the
 * middle level of the internet packet config.
 */
package com.telnono.lib.mpl.ws.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class IntialConfigResponse_InternetPacketConfig_BoltonTypeList {

    @SerializedName("ID")
    public int ID;

    @SerializedName("Title")
    public String Title;

    @SerializedName("CategoryID")
    public int CategoryID;

    @SerializedName("BoltonList")
    public ArrayList<IntialConfigResponse_InternetPacketConfig_BoltonTypeList_BoltonList> BoltonList;
}
