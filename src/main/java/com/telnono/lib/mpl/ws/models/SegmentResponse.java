package com.telnono.lib.mpl.ws.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SegmentResponse  implements Serializable {

    @SerializedName("Title")
    public String Title;

    /**
     * Id is a String, so a numeric JSON Id arrives as its text.
     */
    @SerializedName("Id")
    public String Id;

}
