/*
 * Gson holder whose four String fields take the JSON keys named in their annotations, staying null
 * when absent.
 */
package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class QrTokenResponse implements Serializable {
    @SerializedName("IssuerMessage")
    public String issuerMessage;
    @SerializedName("ManualUrl")
    public String manualUrl;
    @SerializedName("QrInfo")
    public String qrInfo;
    @SerializedName("Token")
    public String token;
}
