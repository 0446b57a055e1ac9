package com.telnono.lib.mpl.ws.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class KeyValue  implements Serializable {

    @SerializedName("Key")
    public int Key;

    /**
     * The "" default holds only while the key is absent; an explicit JSON null overwrites it.
     */
    @SerializedName("Value")
    public String Value = "";
}
