package com.telnono.lib.mpl.ws.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Both fields start as "", but a key sent as JSON null still yields null.
 */
public class LabelValue  implements Serializable {
    @SerializedName("Label")
    public String Label = "";

    @SerializedName("Value")
    public String Value = "";
}
