/*
 * Gson model for internet packet settings: the list of bolton types, read from BoltonTypelist.
 */
package com.telnono.lib.mpl.ws.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class IntialConfigResponse_InternetPacketConfig {

    @SerializedName("BoltonTypelist")
    public ArrayList<IntialConfigResponse_InternetPacketConfig_BoltonTypeList> BoltonTypelist;

}
