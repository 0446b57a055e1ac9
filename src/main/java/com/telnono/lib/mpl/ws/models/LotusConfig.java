package com.telnono.lib.mpl.ws.models;

import com.google.gson.annotations.SerializedName;

/**
 * Unlike most models here it is not Serializable, so Java serialization of it throws
 * NotSerializableException.
 */
public class LotusConfig {
    @SerializedName("Id")
    public int Id;

    @SerializedName("Code")
    public String Code;

    @SerializedName("Title")
    public String Title;

    @SerializedName("Token")
    public String Token;
}
