/*
 * Gson model for one history entry: a pay message, an amount kept as text, and a token.
 */
package com.telnono.lib.mpl.ws.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class IceHistory implements Serializable {
    @SerializedName("PayMessage")
    public String PayMessage;
    @SerializedName("Amount")
    public String Amount;
    @SerializedName("Token")
    public String Token;
}
