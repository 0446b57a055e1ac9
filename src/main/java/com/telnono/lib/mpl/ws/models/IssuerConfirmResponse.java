package com.telnono.lib.mpl.ws.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * All fields are Strings, so any missing key leaves null.
 */
public class IssuerConfirmResponse implements Serializable {
    @SerializedName("Token")
    public String Token;

    @SerializedName("IssuerMessage")
    public String IssuerMessage;

    @SerializedName("QrInfo")
    public String QrInfo;

    @SerializedName("ManualUrl")
    public String ManualUrl;
}
