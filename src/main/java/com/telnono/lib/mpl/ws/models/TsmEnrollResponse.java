package com.telnono.lib.mpl.ws.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Holds an enrollment reply whose JSON Id key is stored in Tid, plus a Url string.
 */
public class TsmEnrollResponse implements Serializable {

    @SerializedName("Id")
    public String Tid;

    @SerializedName("Url")
    public String Url;
}
