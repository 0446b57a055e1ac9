/*
 * Carries four strings that Gson fills from the JSON keys QrInfo, ManualUrl, Token and
 * IssuerMessage; being Serializable lets it go into a Bundle.
 */
package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class QrTokenInfo implements Serializable {

    @SerializedName("QrInfo")
    public String qrInfo;
    @SerializedName("ManualUrl")
    public String manualUrl;
    @SerializedName("Token")
    public String token;
    @SerializedName("IssuerMessage")
    public String issuerMessage;
}
