/*
 * Gson model for customer QR data: the QR info string, an issuer message, a manual URL and a
 * token.
 */
package com.telnono.lib.mpl.ws.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CustomerQrInfoResponse implements Serializable {
    @SerializedName("QrInfo")
    public String QrInfo;
    @SerializedName("IssuerMessage")
    public String IssuerMessage;
    @SerializedName("ManualUrl")
    public String ManualUrl;
    @SerializedName("Token")
    public String Token;
}
