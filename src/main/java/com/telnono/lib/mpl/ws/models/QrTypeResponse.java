package com.telnono.lib.mpl.ws.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class QrTypeResponse  implements Serializable {

    @SerializedName("Id")
    public int Id;

    @SerializedName("Title")
    public String Title;

    /**
     * The field is named Url but reads the "LogoUrl" key.
     */
    @SerializedName("LogoUrl")
    public String Url;

}
