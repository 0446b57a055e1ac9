package com.telnono.lib.mpl.ws.models;

import com.google.gson.annotations.SerializedName;

public class IntialConfigTrafficPlanTypeList {
    @SerializedName("TypeId")
    public String TypeId;

    @SerializedName("TypeTitle")
    public String TypeTitle;

    /**
     * Amount is text, so a JSON number 5000 becomes the string "5000".
     */
    @SerializedName("Amount")
    public String Amount;
}
