package com.telnono.lib.mpl.ws.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Holds the single string Gson reads from the Pan key.
 */
public class TsmCardResponse implements Serializable {

    @SerializedName("Pan")
    public String pan;
}
