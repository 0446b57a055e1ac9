package com.telnono.lib.mpl.ws.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class KeyValueType implements Serializable {

    @SerializedName("Label")
    public String name;

    @SerializedName("Value")
    public String value;

    @SerializedName("TypeId")
    public int type;

    /**
     * Gson uses this constructor, so {"Label":"A"} yields name "A", value "", type 1.
     */
    public KeyValueType() {
        name = "";
        value = "";
        type = 1;
    }
}
