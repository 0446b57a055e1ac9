package com.telnono.lib.mpl.co.model.responses;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Holds the single "Token" string.
 */
public class KaspianLogin implements Serializable {
    @SerializedName("Token")
     public String Token;
}
