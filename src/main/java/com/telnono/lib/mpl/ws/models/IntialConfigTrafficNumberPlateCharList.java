package com.telnono.lib.mpl.ws.models;

import com.google.gson.annotations.SerializedName;

public class IntialConfigTrafficNumberPlateCharList {
    /**
     * CharId is a String, so a numeric JSON value arrives as text.
     */
    @SerializedName("CharId")
    public String CharId;

    @SerializedName("Char")
    public String Char;
}
