package com.telnono.lib.mpl.ws.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NewMobileResponse implements Serializable {

    /**
     * The JSON key is "cardOwnerToken"; the field name Token plays no part in parsing.
     */
    @SerializedName("cardOwnerToken")
    public String  Token;


}
