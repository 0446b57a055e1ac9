/*
 * Gson model for one bolton: an integer id, a title, and an amount kept as a string.
 */
package com.telnono.lib.mpl.ws.models;

import com.google.gson.annotations.SerializedName;

public class IntialConfigResponse_InternetPacketConfig_BoltonTypeList_BoltonList {

    @SerializedName("BoltonID")
    public int BoltonID;

    @SerializedName("Title")
    public String Title;

    @SerializedName("Amount")
    public String Amount;
}
