package com.telnono.lib.mpl.ws.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Either list is null, not empty, when its key is missing.
 */
public class IntialConfigResponse_TrafficPlanConfig {
    @SerializedName("NumberPlateCharList")
    public ArrayList<IntialConfigTrafficNumberPlateCharList> NumberPlateCharList;

    @SerializedName("TypeList")
    public ArrayList<IntialConfigTrafficPlanTypeList> TypeList;
}
